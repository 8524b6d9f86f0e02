/*
 * Holds typed references to a summary layout's LinearLayout root and its eight child views. bind
 * checks that every child exists under the given root, casts the root and wraps them all, and
 * getRoot hands the root back. There is no inflate method, so a caller inflates the layout itself
 * and passes the result to bind.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.chart.ChartDoughnut;

/**
 * Binds the views of layout item_hems_analysis_summary.
 */
public final class HemsAnalysisSummaryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView autarkyValue;
    public final TextView selfConsumptionValue;
    public final ChartDoughnut autarkyChart;
    public final ChartDoughnut selfConsumptionChart;
    public final TextView autarkyUnit;
    public final TextView selfConsumptionUnit;
    /**
     * Typed only as View, so any view class is accepted for the two click areas; bind checks only
     * that they are present.
     */
    public final View autarkyClickArea;
    public final View selfConsumptionClickArea;

    public HemsAnalysisSummaryBinding(LinearLayout rootView, TextView autarkyValue, TextView selfConsumptionValue, ChartDoughnut autarkyChart, ChartDoughnut selfConsumptionChart, TextView autarkyUnit, TextView selfConsumptionUnit, View autarkyClickArea, View selfConsumptionClickArea) {
        this.rootView = rootView;
        this.autarkyValue = autarkyValue;
        this.selfConsumptionValue = selfConsumptionValue;
        this.autarkyChart = autarkyChart;
        this.selfConsumptionChart = selfConsumptionChart;
        this.autarkyUnit = autarkyUnit;
        this.selfConsumptionUnit = selfConsumptionUnit;
        this.autarkyClickArea = autarkyClickArea;
        this.selfConsumptionClickArea = selfConsumptionClickArea;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HemsAnalysisSummaryBinding bind(View view) {
        // Holds the id of the lookup in progress; when a lookup fails it still holds that id,
        // which the error message then names.
        int id;
        missingId: {
            id = R.id.autarkyValue;
            // findChildViewById searches below the root and never matches the root itself; a root
            // that is not a ViewGroup yields null, so bind fails here on autarkyValue. A found
            // view of another class throws ClassCastException at this assignment instead of the
            // missing-view error.
            TextView autarkyValue = ViewBindings.findChildViewById(view, id);
            if (autarkyValue == null) {
                break missingId;
            }
            id = R.id.selfConsumptionValue;
            TextView selfConsumptionValue = ViewBindings.findChildViewById(view, id);
            if (selfConsumptionValue == null) {
                break missingId;
            }
            id = R.id.autarkyChart;
            ChartDoughnut autarkyChart = ViewBindings.findChildViewById(view, id);
            if (autarkyChart == null) {
                break missingId;
            }
            id = R.id.selfConsumptionChart;
            ChartDoughnut selfConsumptionChart = ViewBindings.findChildViewById(view, id);
            if (selfConsumptionChart == null) {
                break missingId;
            }
            id = R.id.autarkyUnit;
            TextView autarkyUnit = ViewBindings.findChildViewById(view, id);
            if (autarkyUnit == null) {
                break missingId;
            }
            id = R.id.selfConsumptionUnit;
            TextView selfConsumptionUnit = ViewBindings.findChildViewById(view, id);
            if (selfConsumptionUnit == null) {
                break missingId;
            }
            id = R.id.autarkyClickArea;
            View autarkyClickArea = ViewBindings.findChildViewById(view, id);
            if (autarkyClickArea == null) {
                break missingId;
            }
            id = R.id.selfConsumptionClickArea;
            View selfConsumptionClickArea = ViewBindings.findChildViewById(view, id);
            if (selfConsumptionClickArea == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new HemsAnalysisSummaryBinding((LinearLayout) view, autarkyValue, selfConsumptionValue, autarkyChart, selfConsumptionChart, autarkyUnit, selfConsumptionUnit, autarkyClickArea, selfConsumptionClickArea);
        }
        // For example, a layout without selfConsumptionChart passes the first three checks and
        // breaks out with id set to R.id.selfConsumptionChart, so that name is reported.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
