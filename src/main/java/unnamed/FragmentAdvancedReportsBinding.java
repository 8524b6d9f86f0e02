/*
 * Gives typed access to every view of the advanced reports screen. Eight included sub-layouts are
 * exposed as their own binding objects and the other nine children as plain widgets. inflate
 * always inflates unattached, adds the root to the parent itself when asked, and then passes the
 * root to bind. bind resolves the seventeen children in a fixed order: for each included layout it
 * first finds the container view by id and then hands that view to the layout's own bind. The
 * holder is constructed only after every lookup has succeeded.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_advanced_reports.
 */
public final class FragmentAdvancedReportsBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout at the very end of the lookups.
     */
    public final LinearLayout rootView;
    /**
     * Binding objects rather than Views: the widgets inside each included layout are reached
     * through the fields of that binding, not looked up here.
     */
    public final AdvancedReportsChartBinding chart;
    public final ChartSelectionControlsBinding chartSelectionControls;
    public final ChartTypePickerBinding chartTypePicker;
    public final ExtendedFloatingActionButton optionsButton;
    public final PickedCategoriesBinding pickedCategories;
    public final PickedMinMaxTimeFramesBinding pickedMinMaxTimeFrames;
    /**
     * Bound with HeaderBinding, so its children are the ones that binding's layout declares,
     * whatever the field name suggests.
     */
    public final HeaderBinding resolutionPicker;
    public final SwipeRefreshLayout swipeRefresh;
    public final AdvancedReportsTimeRangePickerBinding timeRangePicker;
    public final MaterialToolbar toolbar;
    /**
     * helpButton and previousButton are ImageViews while nextButton is a Button, so code that
     * handles them together can rely only on the View API they share.
     */
    public final ImageView helpButton;
    public final Button nextButton;
    public final ImageView previousButton;
    public final AdvancedReportsEmptyDataBinding emptyData;
    /**
     * summary and minMax are two separate RecyclerViews, and each one needs its own adapter and
     * layout manager.
     */
    public final RecyclerView summary;
    public final RecyclerView minMax;
    public final NestedScrollView scrollView;

    /**
     * Stores all eighteen references without checks; bind is the path that makes sure none of them
     * is null.
     */
    public FragmentAdvancedReportsBinding(LinearLayout rootView, AdvancedReportsChartBinding chart, ChartSelectionControlsBinding chartSelectionControls, ChartTypePickerBinding chartTypePicker, ExtendedFloatingActionButton optionsButton, PickedCategoriesBinding pickedCategories, PickedMinMaxTimeFramesBinding pickedMinMaxTimeFrames, HeaderBinding resolutionPicker, SwipeRefreshLayout swipeRefresh, AdvancedReportsTimeRangePickerBinding timeRangePicker, MaterialToolbar toolbar, ImageView helpButton, Button nextButton, ImageView previousButton, AdvancedReportsEmptyDataBinding emptyData, RecyclerView summary, RecyclerView minMax, NestedScrollView scrollView) {
        this.rootView = rootView;
        this.chart = chart;
        this.chartSelectionControls = chartSelectionControls;
        this.chartTypePicker = chartTypePicker;
        this.optionsButton = optionsButton;
        this.pickedCategories = pickedCategories;
        this.pickedMinMaxTimeFrames = pickedMinMaxTimeFrames;
        this.resolutionPicker = resolutionPicker;
        this.swipeRefresh = swipeRefresh;
        this.timeRangePicker = timeRangePicker;
        this.toolbar = toolbar;
        this.helpButton = helpButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.emptyData = emptyData;
        this.summary = summary;
        this.minMax = minMax;
        this.scrollView = scrollView;
    }

    /**
     * Returns the root as LinearLayout, so callers get that type without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent. As a result, the layout_ attributes on the layout's root element
     * are not turned into LayoutParams until the root is added to some parent.
     */
    public static FragmentAdvancedReportsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calling attachToParent with a null parent fails at addView with a NullPointerException.
     */
    public static FragmentAdvancedReportsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to size the root's LayoutParams. attachToRoot stays false
        // because LayoutInflater would otherwise return the parent, while bind needs the inflated
        // layout's own root.
        View root = inflater.inflate(R.layout.fragment_advanced_reports, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentAdvancedReportsBinding bind(View view) {
        // Tracks the id currently being looked up, so the throw after the block can name the view
        // that was not found.
        int id;
        // A null lookup breaks out of this block and skips the return below, which sends control
        // to the error at the end.
        missingId: {
            id = R.id.chart;
            // Included layouts are found first as a plain View and are bound before the next
            // sibling is looked up. Whatever that nested bind does on its own missing views
            // therefore happens before any later sibling is checked.
            View chartView = ViewBindings.findChildViewById(view, id);
            if (chartView == null) {
                break missingId;
            }
            // The nested binding is built from the container view found just above, and from then
            // on the code uses the binding rather than that view.
            AdvancedReportsChartBinding chart = AdvancedReportsChartBinding.bind(chartView);
            id = R.id.chartSelectionControls;
            View chartSelectionControlsView = ViewBindings.findChildViewById(view, id);
            if (chartSelectionControlsView == null) {
                break missingId;
            }
            ChartSelectionControlsBinding chartSelectionControls = ChartSelectionControlsBinding.bind(chartSelectionControlsView);
            id = R.id.chartTypePicker;
            View chartTypePickerView = ViewBindings.findChildViewById(view, id);
            if (chartTypePickerView == null) {
                break missingId;
            }
            ChartTypePickerBinding chartTypePicker = ChartTypePickerBinding.bind(chartTypePickerView);
            id = R.id.optionsButton;
            // Plain widgets such as this one are found with their concrete type and need no nested
            // bind.
            ExtendedFloatingActionButton optionsButton = ViewBindings.findChildViewById(view, id);
            if (optionsButton == null) {
                break missingId;
            }
            id = R.id.pickedCategories;
            View pickedCategoriesView = ViewBindings.findChildViewById(view, id);
            if (pickedCategoriesView == null) {
                break missingId;
            }
            PickedCategoriesBinding pickedCategories = PickedCategoriesBinding.bind(pickedCategoriesView);
            id = R.id.pickedMinMaxTimeFrames;
            View pickedMinMaxTimeFramesView = ViewBindings.findChildViewById(view, id);
            if (pickedMinMaxTimeFramesView == null) {
                break missingId;
            }
            PickedMinMaxTimeFramesBinding pickedMinMaxTimeFrames = PickedMinMaxTimeFramesBinding.bind(pickedMinMaxTimeFramesView);
            id = R.id.resolutionPicker;
            View resolutionPickerView = ViewBindings.findChildViewById(view, id);
            if (resolutionPickerView == null) {
                break missingId;
            }
            HeaderBinding resolutionPicker = HeaderBinding.bind(resolutionPickerView);
            id = R.id.swipeRefresh;
            // The lookups continue in the layout's fixed order. Changing this order changes which
            // missing id is reported when more than one is absent.
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.timeRangePicker;
            View timeRangePickerView = ViewBindings.findChildViewById(view, id);
            if (timeRangePickerView == null) {
                break missingId;
            }
            AdvancedReportsTimeRangePickerBinding timeRangePicker = AdvancedReportsTimeRangePickerBinding.bind(timeRangePickerView);
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.nextButton;
            Button nextButton = ViewBindings.findChildViewById(view, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.previousButton;
            ImageView previousButton = ViewBindings.findChildViewById(view, id);
            if (previousButton == null) {
                break missingId;
            }
            // emptyData is the last included layout to be bound. All remaining children are plain
            // views.
            id = R.id.emptyData;
            View emptyDataView = ViewBindings.findChildViewById(view, id);
            if (emptyDataView == null) {
                break missingId;
            }
            AdvancedReportsEmptyDataBinding emptyData = AdvancedReportsEmptyDataBinding.bind(emptyDataView);
            id = R.id.summary;
            RecyclerView summary = ViewBindings.findChildViewById(view, id);
            if (summary == null) {
                break missingId;
            }
            id = R.id.minMax;
            RecyclerView minMax = ViewBindings.findChildViewById(view, id);
            if (minMax == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            // This point is reached only when all seventeen children exist, and the root is cast
            // to LinearLayout only here.
            return new FragmentAdvancedReportsBinding((LinearLayout) view, chart, chartSelectionControls, chartTypePicker, optionsButton, pickedCategories, pickedMinMaxTimeFrames, resolutionPicker, swipeRefresh, timeRangePicker, toolbar, helpButton, nextButton, previousButton, emptyData, summary, minMax, scrollView);
        }
        // Builds the message from the full resource name of the id recorded last. Callers get a
        // NullPointerException instead of a partly filled binding.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
