package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.chart.LabeledChartDonut;

/**
 * Binds the views of layout advanced_reports_donut_chart.
 * The donut of the advanced reports chart card (AdvancedReportsFragment.showDonut).
 */
public final class AdvancedReportsDonutChartBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LabeledChartDonut chart;

    public AdvancedReportsDonutChartBinding(FrameLayout rootView, LabeledChartDonut chart) {
        this.rootView = rootView;
        this.chart = chart;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AdvancedReportsDonutChartBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.chart;
            LabeledChartDonut chart = ViewBindings.findChildViewById(view, id);
            if (chart == null) {
                break missingId;
            }
            return new AdvancedReportsDonutChartBinding((FrameLayout) view, chart);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
