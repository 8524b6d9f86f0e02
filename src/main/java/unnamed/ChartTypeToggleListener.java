/*
 * Turns a check in the chart-type toggle group into a presenter call on the advanced reports
 * fragment: the bar and donut button ids select Bar or Donut, and any other id is reported as an
 * error without changing the chart.
 */
package unnamed;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsFragment;
import com.zenbetor.viconnect.logic.analysis.reports.ChartTypeSelection;

public final class ChartTypeToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final AdvancedReportsFragment fragment;

    public ChartTypeToggleListener(AdvancedReportsFragment advancedReportsFragment) {
        this.fragment = advancedReportsFragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int n, boolean bl) {
        // Unchecked events are dropped, so only the newly checked button sets the type.
        if (!bl) {
            return;
        }
        ChartTypeSelection type = n == R.id.barGraph ? ChartTypeSelection.Bar : (n == R.id.donutGraph ? ChartTypeSelection.Donut : null);
        if (type != null) {
            ((ReportAnalysisView) this.fragment.getPresenter()).setChartType(type);
            return;
        }
        ErrorReporter.report("Unknown id");
    }
}
