package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.chart.LabeledChartDonut;

/**
 * Binds the views of layout advanced_reports_comparison_donut_chart.
 * The two donuts of the comparison chart card: the reference period and the compared one
 * (AdvancedReportsComparisonFragment.showComparison).
 */
public final class AdvancedReportsComparisonDonutChartBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LabeledChartDonut reference;
    public final LabeledChartDonut comparison;

    public AdvancedReportsComparisonDonutChartBinding(LinearLayout rootView, LabeledChartDonut reference, LabeledChartDonut comparison) {
        this.rootView = rootView;
        this.reference = reference;
        this.comparison = comparison;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AdvancedReportsComparisonDonutChartBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.reference;
            LabeledChartDonut reference = ViewBindings.findChildViewById(view, id);
            if (reference == null) {
                break missingId;
            }
            id = R.id.comparison;
            LabeledChartDonut comparison = ViewBindings.findChildViewById(view, id);
            if (comparison == null) {
                break missingId;
            }
            return new AdvancedReportsComparisonDonutChartBinding((LinearLayout) view, reference, comparison);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
