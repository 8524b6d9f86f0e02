package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout advanced_reports_comparison_chart.
 * The chart card of the comparison screen (AdvancedReportsComparisonBinding.chart): the grouped bar chart and the two
 * donuts, one of which is shown at a time (AdvancedReportsComparisonFragment.setChartType).
 */
public final class AdvancedReportsComparisonChartBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AdvancedReportsComparisonBarChartBinding bar;
    public final AdvancedReportsComparisonDonutChartBinding donut;

    public AdvancedReportsComparisonChartBinding(FrameLayout rootView, AdvancedReportsComparisonBarChartBinding bar, AdvancedReportsComparisonDonutChartBinding donut) {
        this.rootView = rootView;
        this.bar = bar;
        this.donut = donut;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AdvancedReportsComparisonChartBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.bar;
            View barView = ViewBindings.findChildViewById(view, id);
            if (barView == null) {
                break missingId;
            }
            AdvancedReportsComparisonBarChartBinding bar = AdvancedReportsComparisonBarChartBinding.bind(barView);
            id = R.id.donut;
            View donutView = ViewBindings.findChildViewById(view, id);
            if (donutView == null) {
                break missingId;
            }
            AdvancedReportsComparisonDonutChartBinding donut = AdvancedReportsComparisonDonutChartBinding.bind(donutView);
            return new AdvancedReportsComparisonChartBinding((FrameLayout) view, bar, donut);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
