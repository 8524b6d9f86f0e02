/*
 * Wraps the savings_overview_history layout. inflate builds the view tree and passes it to bind,
 * which looks up eleven required children in a fixed order and wraps the five included sub-layouts
 * in their own binding classes. bind then either returns the finished binding or throws, naming
 * the first id it could not find. The public fields are the typed entry points the screen uses
 * afterwards.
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

/**
 * Binds the views of layout savings_overview_history.
 */
public final class SavingsOverviewHistoryBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Holds a binding object built by ChartBinding.bind from the included view, not the view
     * itself.
     */
    public final ChartBinding chart;
    public final ChartSelectionControlsBinding chartSelectionControls;
    public final CrossSellingCardBinding crossSellingCard;
    public final LinearLayout crossSellingLayout;
    public final LinearLayout emptyDataLayout;
    public final CategoriesBinding pickedCategories;
    public final RecyclerView resolutions;
    public final TextView resolutionsHeadline;
    public final RecyclerView summary;
    public final SwipeRefreshLayout swipeRefresh;
    public final TimeRangePickerBinding timeRangePicker;

    public SavingsOverviewHistoryBinding(LinearLayout rootView, ChartBinding chart, ChartSelectionControlsBinding chartSelectionControls, CrossSellingCardBinding crossSellingCard, LinearLayout crossSellingLayout, LinearLayout emptyDataLayout, CategoriesBinding pickedCategories, RecyclerView resolutions, TextView resolutionsHeadline, RecyclerView summary, SwipeRefreshLayout swipeRefresh, TimeRangePickerBinding timeRangePicker) {
        this.rootView = rootView;
        this.chart = chart;
        this.chartSelectionControls = chartSelectionControls;
        this.crossSellingCard = crossSellingCard;
        this.crossSellingLayout = crossSellingLayout;
        this.emptyDataLayout = emptyDataLayout;
        this.pickedCategories = pickedCategories;
        this.resolutions = resolutions;
        this.resolutionsHeadline = resolutionsHeadline;
        this.summary = summary;
        this.swipeRefresh = swipeRefresh;
        this.timeRangePicker = timeRangePicker;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching, so the caller must add
     * the returned root to a parent itself.
     */
    public static SavingsOverviewHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SavingsOverviewHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching is requested, and adds the root
        // afterwards. This way bind always receives the layout's own root, never the parent that
        // inflate would return when attaching. parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.savings_overview_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SavingsOverviewHistoryBinding bind(View view) {
        // Holds the id of the current lookup so that the code after the labelled block can name
        // the view that caused the break.
        int id;
        missingId: {
            id = R.id.chart;
            View chartView = ViewBindings.findChildViewById(view, id);
            if (chartView == null) {
                break missingId;
            }
            // The nested binding is built as soon as its view is found, before the later ids are
            // looked up. Anything ChartBinding.bind throws therefore surfaces ahead of a
            // missing-view error for a later id.
            ChartBinding chart = ChartBinding.bind(chartView);
            id = R.id.chartSelectionControls;
            View chartSelectionControlsView = ViewBindings.findChildViewById(view, id);
            if (chartSelectionControlsView == null) {
                break missingId;
            }
            ChartSelectionControlsBinding chartSelectionControls = ChartSelectionControlsBinding.bind(chartSelectionControlsView);
            id = R.id.crossSellingCard;
            View crossSellingCardView = ViewBindings.findChildViewById(view, id);
            if (crossSellingCardView == null) {
                break missingId;
            }
            CrossSellingCardBinding crossSellingCard = CrossSellingCardBinding.bind(crossSellingCardView);
            id = R.id.crossSellingLayout;
            LinearLayout crossSellingLayout = ViewBindings.findChildViewById(view, id);
            if (crossSellingLayout == null) {
                break missingId;
            }
            id = R.id.emptyDataLayout;
            LinearLayout emptyDataLayout = ViewBindings.findChildViewById(view, id);
            if (emptyDataLayout == null) {
                break missingId;
            }
            id = R.id.pickedCategories;
            View pickedCategoriesView = ViewBindings.findChildViewById(view, id);
            if (pickedCategoriesView == null) {
                break missingId;
            }
            CategoriesBinding pickedCategories = CategoriesBinding.bind(pickedCategoriesView);
            id = R.id.resolutions;
            RecyclerView resolutions = ViewBindings.findChildViewById(view, id);
            if (resolutions == null) {
                break missingId;
            }
            id = R.id.resolutionsHeadline;
            TextView resolutionsHeadline = ViewBindings.findChildViewById(view, id);
            if (resolutionsHeadline == null) {
                break missingId;
            }
            id = R.id.summary;
            RecyclerView summary = ViewBindings.findChildViewById(view, id);
            if (summary == null) {
                break missingId;
            }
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
            TimeRangePickerBinding timeRangePicker = TimeRangePickerBinding.bind(timeRangePickerView);
            // Arguments follow the constructor's order, not the lookup order. The root comes
            // first, cast to LinearLayout, so the view passed to bind must be that root.
            return new SavingsOverviewHistoryBinding((LinearLayout) view, chart, chartSelectionControls, crossSellingCard, crossSellingLayout, emptyDataLayout, pickedCategories, resolutions, resolutionsHeadline, summary, swipeRefresh, timeRangePicker);
        }
        // getResourceName gives the full package:type/entry name, so a missing timeRangePicker
        // yields a message ending in id/timeRangePicker. The exception thrown is a
        // NullPointerException, not a resource error.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
