package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.chart.ChartLayout;
import com.zenbetor.vicare.view.chart.LabeledChartDonut;

/**
 * Binds the views of layout fragment_advanced_reports.
 */
public final class FragmentAdvancedReportsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LabeledChartDonut chart;
    public final ChartSelectionControlsBinding chartSelectionControls;
    public final ChartTypePickerBinding chartTypePicker;
    public final ExtendedFloatingActionButton optionsButton;
    public final PickedCategoriesBinding pickedCategories;
    public final PickedMinMaxTimeFramesBinding pickedMinMaxTimeFrames;
    public final HeaderBinding resolutionPicker;
    public final SwipeRefreshLayout swipeRefresh;
    public final View timeRangePicker;
    public final MaterialToolbar toolbar;
    public final ChartLayout chartLayout;
    public final ImageView helpButton;
    public final Button nextButton;
    public final ImageView previousButton;
    public final LinearLayout valuesFirstScaleLayout;

    public FragmentAdvancedReportsBinding(LinearLayout rootView, LabeledChartDonut chart, ChartSelectionControlsBinding chartSelectionControls, ChartTypePickerBinding chartTypePicker, ExtendedFloatingActionButton optionsButton, PickedCategoriesBinding pickedCategories, PickedMinMaxTimeFramesBinding pickedMinMaxTimeFrames, HeaderBinding resolutionPicker, SwipeRefreshLayout swipeRefresh, View timeRangePicker, MaterialToolbar toolbar, ChartLayout chartLayout, ImageView helpButton, Button nextButton, ImageView previousButton, LinearLayout valuesFirstScaleLayout) {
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
        this.chartLayout = chartLayout;
        this.helpButton = helpButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.valuesFirstScaleLayout = valuesFirstScaleLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentAdvancedReportsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAdvancedReportsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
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
        int id;
        missingId: {
            id = R.id.chart;
            LabeledChartDonut chart = ViewBindings.findChildViewById(view, id);
            if (chart == null) {
                break missingId;
            }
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
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.timeRangePicker;
            View timeRangePicker = ViewBindings.findChildViewById(view, id);
            if (timeRangePicker == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.chartLayout;
            ChartLayout chartLayout = ViewBindings.findChildViewById(view, id);
            if (chartLayout == null) {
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
            id = R.id.valuesFirstScaleLayout;
            LinearLayout valuesFirstScaleLayout = ViewBindings.findChildViewById(view, id);
            if (valuesFirstScaleLayout == null) {
                break missingId;
            }
            return new FragmentAdvancedReportsBinding((LinearLayout) view, chart, chartSelectionControls, chartTypePicker, optionsButton, pickedCategories, pickedMinMaxTimeFrames, resolutionPicker, swipeRefresh, timeRangePicker, toolbar, chartLayout, helpButton, nextButton, previousButton, valuesFirstScaleLayout);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
