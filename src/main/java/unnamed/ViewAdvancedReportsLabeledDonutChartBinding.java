/*
 * Holds the views of a labeled donut chart layout: the selectable donut and the two texts, value
 * and subValue, shown with it. There is only bind, so the layout must already be inflated, and
 * bind requires the root view to be a LabeledChartDonut.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.chart.LabeledChartDonut;
import com.zenbetor.vicare.view.chart.SelectableChartDoughnut;

/**
 * Binds the views of layout view_advanced_reports_labeled_donut_chart.
 */
public final class ViewAdvancedReportsLabeledDonutChartBinding implements ViewBinding {
    /**
     * Typed as LabeledChartDonut rather than a plain layout, so getRoot gives callers the chart
     * view without a cast.
     */
    public final LabeledChartDonut rootView;
    public final SelectableChartDoughnut donut;
    public final TextView subValue;
    public final TextView value;

    public ViewAdvancedReportsLabeledDonutChartBinding(LabeledChartDonut rootView, SelectableChartDoughnut donut, TextView subValue, TextView value) {
        this.rootView = rootView;
        this.donut = donut;
        this.subValue = subValue;
        this.value = value;
    }

    @Override
    public LabeledChartDonut getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ViewAdvancedReportsLabeledDonutChartBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.donut;
            SelectableChartDoughnut donut = ViewBindings.findChildViewById(view, id);
            if (donut == null) {
                break missingId;
            }
            id = R.id.subValue;
            TextView subValue = ViewBindings.findChildViewById(view, id);
            if (subValue == null) {
                break missingId;
            }
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(view, id);
            if (value == null) {
                break missingId;
            }
            // The cast needs the root itself to be a LabeledChartDonut. A root of another type
            // passes all three lookups and then throws ClassCastException here.
            return new ViewAdvancedReportsLabeledDonutChartBinding((LabeledChartDonut) view, donut, subValue, value);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
