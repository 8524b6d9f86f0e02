/*
 * Binds the comparison bar chart layout's views. bind takes a root that has already been inflated,
 * looks up seven children under it by id and passes them to the constructor, which only stores
 * them. There is no inflate method, so the root comes from
 * AdvancedReportsComparisonChartBinding.bind, which calls this bind on its bar child. Every field
 * is final and set once, so one binding describes one view tree.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.chart.ChartLayout;
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedBars;
import com.zenbetor.vicare.view.chart.part.scale.samples.ChartSamplesScale;
import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale;

/**
 * Binds the views of layout advanced_reports_comparison_bar_chart.
 * The bar chart of the comparison chart card, with its value scale and its two date scales
 * (AdvancedReportsComparisonFragment.showChart).
 */
public final class AdvancedReportsComparisonBarChartBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to LinearLayout. findChildViewById searches below it,
     * so the root itself is never matched by id.
     */
    public final LinearLayout rootView;
    public final ChartSeriesStackedBars stackedBars;
    public final ChartLayout chart;
    public final LinearLayout valuesFirstScaleLayout;
    public final TextView valuesFirstScaleUnit;
    public final ChartValuesScale valuesFirstScale;
    /**
     * datesScale and datesContextScale have the same type but separate ids, so bind requires both
     * to be present.
     */
    public final ChartSamplesScale datesScale;
    public final ChartSamplesScale datesContextScale;

    public AdvancedReportsComparisonBarChartBinding(LinearLayout rootView, ChartSeriesStackedBars stackedBars, ChartLayout chart, LinearLayout valuesFirstScaleLayout, TextView valuesFirstScaleUnit, ChartValuesScale valuesFirstScale, ChartSamplesScale datesScale, ChartSamplesScale datesContextScale) {
        this.rootView = rootView;
        this.stackedBars = stackedBars;
        this.chart = chart;
        this.valuesFirstScaleLayout = valuesFirstScaleLayout;
        this.valuesFirstScaleUnit = valuesFirstScaleUnit;
        this.valuesFirstScale = valuesFirstScale;
        this.datesScale = datesScale;
        this.datesContextScale = datesContextScale;
    }

    /**
     * The return type narrows getRoot to LinearLayout, so callers get the concrete root type
     * without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AdvancedReportsComparisonBarChartBinding bind(View view) {
        // id is declared outside the labeled block so that after a break it still holds the id of
        // the lookup that failed.
        int id;
        missingId: {
            // findChildViewById is generic, so this assignment casts the found view. A view of
            // another type under this id throws ClassCastException here rather than being reported
            // as missing.
            id = R.id.stackedBars;
            ChartSeriesStackedBars stackedBars = ViewBindings.findChildViewById(view, id);
            if (stackedBars == null) {
                break missingId;
            }
            id = R.id.chart;
            ChartLayout chart = ViewBindings.findChildViewById(view, id);
            if (chart == null) {
                break missingId;
            }
            id = R.id.valuesFirstScaleLayout;
            LinearLayout valuesFirstScaleLayout = ViewBindings.findChildViewById(view, id);
            if (valuesFirstScaleLayout == null) {
                break missingId;
            }
            id = R.id.valuesFirstScaleUnit;
            TextView valuesFirstScaleUnit = ViewBindings.findChildViewById(view, id);
            if (valuesFirstScaleUnit == null) {
                break missingId;
            }
            id = R.id.valuesFirstScale;
            ChartValuesScale valuesFirstScale = ViewBindings.findChildViewById(view, id);
            if (valuesFirstScale == null) {
                break missingId;
            }
            id = R.id.datesScale;
            ChartSamplesScale datesScale = ViewBindings.findChildViewById(view, id);
            if (datesScale == null) {
                break missingId;
            }
            id = R.id.datesContextScale;
            ChartSamplesScale datesContextScale = ViewBindings.findChildViewById(view, id);
            if (datesContextScale == null) {
                break missingId;
            }
            // This is reached only when all seven lookups succeed. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new AdvancedReportsComparisonBarChartBinding((LinearLayout) view, stackedBars, chart, valuesFirstScaleLayout, valuesFirstScaleUnit, valuesFirstScale, datesScale, datesContextScale);
        }
        // For example, if every view up to datesScale is found but datesScale is not, the break
        // leaves id equal to R.id.datesScale. getResourceName then puts its full resource name
        // into the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
