/*
 * Gives typed access to the root and eight child views of the chart layout. bind checks the
 * children in field order and throws, naming the first id it cannot find; it builds the binding
 * only when all eight are present.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.chart.ChartLayout;
import com.zenbetor.vicare.view.chart.part.scale.samples.ChartTaggedPeriodSamplesScale;
import com.zenbetor.vicare.view.chart.part.temperature.CurrentTemperatureDot;
import com.zenbetor.vicare.view.gauge.GaugeView;

/**
 * Binds the views of layout chart.
 */
public final class ChartBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout without a lookup; a root of another class
     * throws ClassCastException in bind.
     */
    public final LinearLayout rootView;
    public final TextView unit;
    public final GaugeView part;
    /**
     * Held as a plain View, so only the View API is reachable through it; any view class with this
     * id satisfies the lookup.
     */
    public final View chart;
    /**
     * scrollChartLayout and chartLayout are checked separately; the binding records no nesting
     * between them.
     */
    public final NestedScrollView scrollChartLayout;
    public final ChartLayout chartLayout;
    public final CurrentTemperatureDot currentTemperatureDot;
    public final ChartTaggedPeriodSamplesScale datesScale;
    public final TextView dayRange;

    public ChartBinding(LinearLayout rootView, TextView unit, GaugeView part, View chart, NestedScrollView scrollChartLayout, ChartLayout chartLayout, CurrentTemperatureDot currentTemperatureDot, ChartTaggedPeriodSamplesScale datesScale, TextView dayRange) {
        this.rootView = rootView;
        this.unit = unit;
        this.part = part;
        this.chart = chart;
        this.scrollChartLayout = scrollChartLayout;
        this.chartLayout = chartLayout;
        this.currentTemperatureDot = currentTemperatureDot;
        this.datesScale = datesScale;
        this.dayRange = dayRange;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ChartBinding bind(View view) {
        // Updated before each lookup, so the throw below reports the id that failed.
        int id;
        missingId: {
            id = R.id.unit;
            // Order matters only for the message: when several views are missing, the earliest in
            // this sequence is the one named.
            TextView unit = ViewBindings.findChildViewById(view, id);
            if (unit == null) {
                break missingId;
            }
            id = R.id.part;
            // The typed lookups cast at assignment, so a view of the wrong class under this id
            // fails with ClassCastException instead of the missing-view error.
            GaugeView part = ViewBindings.findChildViewById(view, id);
            if (part == null) {
                break missingId;
            }
            id = R.id.chart;
            View chart = ViewBindings.findChildViewById(view, id);
            if (chart == null) {
                break missingId;
            }
            id = R.id.scrollChartLayout;
            NestedScrollView scrollChartLayout = ViewBindings.findChildViewById(view, id);
            if (scrollChartLayout == null) {
                break missingId;
            }
            id = R.id.chartLayout;
            ChartLayout chartLayout = ViewBindings.findChildViewById(view, id);
            if (chartLayout == null) {
                break missingId;
            }
            id = R.id.currentTemperatureDot;
            CurrentTemperatureDot currentTemperatureDot = ViewBindings.findChildViewById(view, id);
            if (currentTemperatureDot == null) {
                break missingId;
            }
            id = R.id.datesScale;
            ChartTaggedPeriodSamplesScale datesScale = ViewBindings.findChildViewById(view, id);
            if (datesScale == null) {
                break missingId;
            }
            id = R.id.dayRange;
            TextView dayRange = ViewBindings.findChildViewById(view, id);
            if (dayRange == null) {
                break missingId;
            }
            // Runs only when no lookup broke out of the block.
            return new ChartBinding((LinearLayout) view, unit, part, chart, scrollChartLayout, chartLayout, currentTemperatureDot, datesScale, dayRange);
        }
        // getResourceName maps the numeric id back to its name for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
