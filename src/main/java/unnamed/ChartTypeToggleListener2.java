/*
 * Maps a toggle-group button id to a chart type and hands it to the comparison fragment's
 * presenter, which is cast to AnalysisView. A bar or donut button selects the matching
 * ChartTypeSelection.
 */
package unnamed;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonFragment;
import com.zenbetor.viconnect.logic.analysis.reports.ChartTypeSelection;

public final class ChartTypeToggleListener2 implements MaterialButtonToggleGroup.b {
    public final AdvancedReportsComparisonFragment fragment;

    public ChartTypeToggleListener2(AdvancedReportsComparisonFragment advancedReportsComparisonFragment) {
        this.fragment = advancedReportsComparisonFragment;
    }

    /**
     * Called by the toggle group with the button id and whether it is now checked.
     */
    @Override // com.google.android.material.button.MaterialButtonToggleGroup.b
    public final void a(int i, boolean z) {
        int i2 = AdvancedReportsComparisonFragment.DEFAULT_REQUEST_CODE;
        // Only a button becoming checked changes the chart type; unchecked events do nothing.
        if (z) {
            ChartTypeSelection type;
            if (i == R.id.barGraph) {
                type = ChartTypeSelection.Bar;
            } else if (i == R.id.donutGraph) {
                type = ChartTypeSelection.Donut;
            } else {
                // Any other id goes to Checks.fail, and the presenter is left unchanged.
                Checks.fail("Unknown id");
                return;
            }

            ((AnalysisView) this.fragment.getPresenter())
                    .setChartType(type);
        }
    }
}
