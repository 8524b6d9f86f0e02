/*
 * Wraps fragment_savings_overview_redesigned. inflate creates the view tree and hands it to bind,
 * which looks up ten required children in a fixed order and wraps the included time range picker
 * and cross-selling card in their own bindings. bind then returns the complete binding or throws,
 * naming the first id it could not find. No lookups happen after that; the public fields are the
 * typed references the screen keeps.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.chart.ChartLayout;
import com.zenbetor.vicare.view.chart.part.ChartSeriesBarsWithIcons;
import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale;

/**
 * Binds the views of layout fragment_savings_overview_redesigned.
 */
public final class SavingsOverviewRedesignedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TimeRangePickerBinding timeRangePicker;
    public final TextView dayRange;
    public final ChartLayout chartLayout;
    /**
     * Found under R.id.stacked_chart; the field name does not follow the id, so look for
     * stacked_chart in the layout.
     */
    public final ChartSeriesBarsWithIcons stackedBarsWithIcons;
    public final TextView valuesScaleUnit;
    public final ChartValuesScale valuesScale;
    public final RecyclerView summary;
    public final LinearLayout crossSellingLayout;
    public final CrossSellingCardBinding crossSellingCard;

    public SavingsOverviewRedesignedBinding(LinearLayout rootView, SwipeRefreshLayout swipeRefresh, TimeRangePickerBinding timeRangePicker, TextView dayRange, ChartLayout chartLayout, ChartSeriesBarsWithIcons stackedBarsWithIcons, TextView valuesScaleUnit, ChartValuesScale valuesScale, RecyclerView summary, LinearLayout crossSellingLayout, CrossSellingCardBinding crossSellingCard) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.timeRangePicker = timeRangePicker;
        this.dayRange = dayRange;
        this.chartLayout = chartLayout;
        this.stackedBarsWithIcons = stackedBarsWithIcons;
        this.valuesScaleUnit = valuesScaleUnit;
        this.valuesScale = valuesScale;
        this.summary = summary;
        this.crossSellingLayout = crossSellingLayout;
        this.crossSellingCard = crossSellingCard;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching and adds the root afterwards when asked, so bind gets the layout
     * root rather than the parent. attachToParent true requires a non-null parent; a null parent
     * with false leaves the root unattached for the caller.
     */
    public static SavingsOverviewRedesignedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_savings_overview_redesigned, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SavingsOverviewRedesignedBinding bind(View view) {
        // Updated before every lookup. Its value at a break is the id that came back null, for
        // example R.id.dayRange when dayRange is absent.
        int id;
        missingId: {
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.timeRangePicker;
            View timeRangePickerView = ViewBindings.findChildViewById(view, id);
            if (timeRangePickerView == null) {
                break missingId;
            }
            // Built right after its container is found, ahead of the remaining lookups. The
            // picker's own binding is therefore created even when a later id turns out to be
            // missing and the call then throws.
            TimeRangePickerBinding timeRangePicker = TimeRangePickerBinding.bind(timeRangePickerView);
            id = R.id.dayRange;
            TextView dayRange = ViewBindings.findChildViewById(view, id);
            if (dayRange == null) {
                break missingId;
            }
            id = R.id.chartLayout;
            // Looked up directly as a ChartLayout. findChildViewById searches the children of the
            // root, not the root itself, and a view of another type with this id fails with a
            // ClassCastException.
            ChartLayout chartLayout = ViewBindings.findChildViewById(view, id);
            if (chartLayout == null) {
                break missingId;
            }
            id = R.id.stacked_chart;
            ChartSeriesBarsWithIcons stackedBarsWithIcons = ViewBindings.findChildViewById(view, id);
            if (stackedBarsWithIcons == null) {
                break missingId;
            }
            id = R.id.valuesScaleUnit;
            TextView valuesScaleUnit = ViewBindings.findChildViewById(view, id);
            if (valuesScaleUnit == null) {
                break missingId;
            }
            id = R.id.valuesScale;
            ChartValuesScale valuesScale = ViewBindings.findChildViewById(view, id);
            if (valuesScale == null) {
                break missingId;
            }
            id = R.id.summary;
            RecyclerView summary = ViewBindings.findChildViewById(view, id);
            if (summary == null) {
                break missingId;
            }
            id = R.id.crossSellingLayout;
            LinearLayout crossSellingLayout = ViewBindings.findChildViewById(view, id);
            if (crossSellingLayout == null) {
                break missingId;
            }
            id = R.id.crossSellingCard;
            View crossSellingCardView = ViewBindings.findChildViewById(view, id);
            if (crossSellingCardView == null) {
                break missingId;
            }
            CrossSellingCardBinding crossSellingCard = CrossSellingCardBinding.bind(crossSellingCardView);
            // The root is cast to LinearLayout here, so bind must be given this layout's root;
            // passing the swipe-refresh view or any other child would fail the cast.
            return new SavingsOverviewRedesignedBinding((LinearLayout) view, swipeRefresh, timeRangePicker, dayRange, chartLayout, stackedBarsWithIcons, valuesScaleUnit, valuesScale, summary, crossSellingLayout, crossSellingCard);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
