package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout advanced_reports_chart.
 * The chart card of the advanced reports screen (FragmentAdvancedReportsBinding.chart): the bar chart and the donut,
 * one of which is shown at a time (AdvancedReportsFragment.setChartType).
 */
public final class AdvancedReportsChartBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AdvancedReportsBarChartBinding bar;
    public final AdvancedReportsDonutChartBinding donut;

    public AdvancedReportsChartBinding(FrameLayout rootView, AdvancedReportsBarChartBinding bar, AdvancedReportsDonutChartBinding donut) {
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
    public static AdvancedReportsChartBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.bar;
            View barView = ViewBindings.findChildViewById(view, id);
            if (barView == null) {
                break missingId;
            }
            AdvancedReportsBarChartBinding bar = AdvancedReportsBarChartBinding.bind(barView);
            id = R.id.donut;
            View donutView = ViewBindings.findChildViewById(view, id);
            if (donutView == null) {
                break missingId;
            }
            AdvancedReportsDonutChartBinding donut = AdvancedReportsDonutChartBinding.bind(donutView);
            return new AdvancedReportsChartBinding((FrameLayout) view, bar, donut);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
