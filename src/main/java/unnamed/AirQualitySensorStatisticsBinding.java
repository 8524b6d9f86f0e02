/*
 * Gives typed access to the views of the air-quality sensor statistics layout, including three
 * included sub-layouts that are wrapped in their own bindings. inflate always produces its holder
 * through bind. bind checks the required ids one at a time and builds each nested binding as soon
 * as its container view is found. A missing id stops the walk and is reported instead of a holder
 * being returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout air_quality_sensor_statistics.
 */
public final class AirQualitySensorStatisticsBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * chart, chartSelectionControls and propertiesPicker hold nested bindings rather than views;
     * their child views are reached through those bindings.
     */
    public final ChartBinding chart;
    public final ChartSelectionControlsBinding chartSelectionControls;
    public final TabLayout contentSelectionTabLayout;
    public final ImageView helpButton;
    public final PropertiesPickerBinding propertiesPicker;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar toolbar;

    public AirQualitySensorStatisticsBinding(LinearLayout rootView, ChartBinding chart, ChartSelectionControlsBinding chartSelectionControls, TabLayout contentSelectionTabLayout, ImageView helpButton, PropertiesPickerBinding propertiesPicker, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.chart = chart;
        this.chartSelectionControls = chartSelectionControls;
        this.contentSelectionTabLayout = contentSelectionTabLayout;
        this.helpButton = helpButton;
        this.propertiesPicker = propertiesPicker;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the root gets no layout
     * params from a parent.
     */
    public static AirQualitySensorStatisticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AirQualitySensorStatisticsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from adding the root, so the root and not the parent is
        // returned; a given parent still decides the root's layout params.
        View root = inflater.inflate(R.layout.air_quality_sensor_statistics, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AirQualitySensorStatisticsBinding bind(View view) {
        // id holds the id being checked, so on a break it is the one that was missing.
        int id;
        missingId: {
            id = R.id.chart;
            // Found as a plain View because it is the container that ChartBinding then binds.
            View chartView = ViewBindings.findChildViewById(view, id);
            if (chartView == null) {
                break missingId;
            }
            // The nested binding is built right after its view is found and before later ids are
            // checked. Any error from ChartBinding.bind therefore arises ahead of a missing later
            // id.
            ChartBinding chart = ChartBinding.bind(chartView);
            id = R.id.chartSelectionControls;
            View chartSelectionControlsView = ViewBindings.findChildViewById(view, id);
            if (chartSelectionControlsView == null) {
                break missingId;
            }
            // Same pattern as the chart: the found container goes to its own binding at once.
            ChartSelectionControlsBinding chartSelectionControls = ChartSelectionControlsBinding.bind(chartSelectionControlsView);
            id = R.id.contentSelectionTabLayout;
            TabLayout contentSelectionTabLayout = ViewBindings.findChildViewById(view, id);
            if (contentSelectionTabLayout == null) {
                break missingId;
            }
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.propertiesPicker;
            View propertiesPickerView = ViewBindings.findChildViewById(view, id);
            if (propertiesPickerView == null) {
                break missingId;
            }
            // Third nested binding, built the same way before the remaining lookups.
            PropertiesPickerBinding propertiesPicker = PropertiesPickerBinding.bind(propertiesPickerView);
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
            // The three nested bindings are stored here in place of their container views.
            return new AirQualitySensorStatisticsBinding((LinearLayout) view, chart, chartSelectionControls, contentSelectionTabLayout, helpButton, propertiesPicker, swipeRefresh, toolbar);
        }
        // Reached only by a break; getResourceName turns the stored id into its resource name for
        // the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
