/*
 * Gives typed access to the root and eight child views of the chart_layout layout: a chart, its
 * primary and secondary sample scales, a value scale, a title and three plain views. bind resolves
 * them in field order and builds the binding only if every one is found; otherwise it throws,
 * naming the first missing id.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.chart.ChartLayout;
import com.zenbetor.vicare.view.chart.part.scale.samples.ChartSamplesScale;
import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale;

/**
 * Binds the views of layout chart_layout.
 */
public final class ChartLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ChartLayout chart;
    /**
     * highlightAxis, rangeOverlay and secondaryHighlightAxis are typed as plain View, so any view
     * class with these ids binds.
     */
    public final View highlightAxis;
    /**
     * Both sample labels share the ChartSamplesScale type; the fields differ only by the id each
     * was found under.
     */
    public final ChartSamplesScale primarySampleLabel;
    public final View rangeOverlay;
    public final View secondaryHighlightAxis;
    public final ChartSamplesScale secondarySampleLabel;
    public final TextView titleView;
    public final ChartValuesScale valueLabel;

    /**
     * Takes the views as given; the fields are non-null only for instances built by bind.
     */
    public ChartLayoutBinding(LinearLayout rootView, ChartLayout chart, View highlightAxis, ChartSamplesScale primarySampleLabel, View rangeOverlay, View secondaryHighlightAxis, ChartSamplesScale secondarySampleLabel, TextView titleView, ChartValuesScale valueLabel) {
        this.rootView = rootView;
        this.chart = chart;
        this.highlightAxis = highlightAxis;
        this.primarySampleLabel = primarySampleLabel;
        this.rangeOverlay = rangeOverlay;
        this.secondaryHighlightAxis = secondaryHighlightAxis;
        this.secondarySampleLabel = secondarySampleLabel;
        this.titleView = titleView;
        this.valueLabel = valueLabel;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the root that bind received, as the ViewBinding contract asks.
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ChartLayoutBinding bind(View view) {
        int id;
        // Each failed lookup leaves this block with id still set to the failing id, which then
        // reaches the throw.
        missingId: {
            id = R.id.chart;
            // chart is looked up first, so it is the one named when several views are missing.
            ChartLayout chart = ViewBindings.findChildViewById(view, id);
            if (chart == null) {
                break missingId;
            }
            id = R.id.highlightAxis;
            View highlightAxis = ViewBindings.findChildViewById(view, id);
            if (highlightAxis == null) {
                break missingId;
            }
            id = R.id.primarySampleLabel;
            ChartSamplesScale primarySampleLabel = ViewBindings.findChildViewById(view, id);
            if (primarySampleLabel == null) {
                break missingId;
            }
            id = R.id.rangeOverlay;
            View rangeOverlay = ViewBindings.findChildViewById(view, id);
            if (rangeOverlay == null) {
                break missingId;
            }
            id = R.id.secondaryHighlightAxis;
            View secondaryHighlightAxis = ViewBindings.findChildViewById(view, id);
            if (secondaryHighlightAxis == null) {
                break missingId;
            }
            id = R.id.secondarySampleLabel;
            ChartSamplesScale secondarySampleLabel = ViewBindings.findChildViewById(view, id);
            if (secondarySampleLabel == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.valueLabel;
            // This is the last lookup; it requires a ChartValuesScale, and a view of another class
            // under this id throws ClassCastException at assignment.
            ChartValuesScale valueLabel = ViewBindings.findChildViewById(view, id);
            if (valueLabel == null) {
                break missingId;
            }
            // The root is cast, not looked up; a root that is not a LinearLayout fails here.
            return new ChartLayoutBinding((LinearLayout) view, chart, highlightAxis, primarySampleLabel, rangeOverlay, secondaryHighlightAxis, secondarySampleLabel, titleView, valueLabel);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
