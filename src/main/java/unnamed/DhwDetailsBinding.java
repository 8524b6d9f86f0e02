/*
 * Fields set by one constructor are null under the other, so any code reading, for example,
 * gaugeSection or gaugeLayout depends on which path built the binding. inflate leads straight into
 * bind. bind turns the included layouts (summary, aquastat, gauge, picker) into their own bindings
 * in the middle of its checks, so those nested bind calls run before the outer lookups finish.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.sensor.values.SensorValuesView;

/**
 * Binds the views of layout fragment_details_dhw for both DHW screens. unnamed.DhwDetailsFragment
 * looks its views up itself (inflateBinding) and builds the binding with the 9-view constructor;
 * its root is the screen's CoordinatorLayout. The older screen,
 * com.zenbetor.vicare.screen.details.dhw.DhwDetailsFragment, uses inflate/bind, which look up its
 * views (icon, aquastatLayout, gaugeLayout, pickerLayout ...). The views only the other screen uses
 * stay null.
 */
public final class DhwDetailsBinding implements ViewBinding {
    /**
     * The root that getRoot returns; under the first constructor it is the same object as
     * rootLayout.
     */
    public final ViewGroup rootView;
    public final CoordinatorLayout rootLayout;
    /**
     * Only the first constructor sets this field, fractal, gaugeSection and valuePicker; bind
     * never looks them up.
     */
    public final RootViewHolder aquastatSection;
    public final FloatingActionButton editMode;
    public final ImageView fractal;
    public final GaugeSectionBinding gaugeSection;
    public final ValueViewBinding valuePicker;
    public final SensorValuesView sensorValues;
    public final DetailsSummaryBinding summary;
    public final MaterialToolbar toolbar;
    public final ImageView icon;
    public final AquastatLayoutBinding aquastatLayout;
    public final GaugeLayoutBinding gaugeLayout;
    public final PickerLayoutBinding pickerLayout;

    /**
     * For unnamed.DhwDetailsFragment; the older screen's views stay null.
     */
    public DhwDetailsBinding(CoordinatorLayout rootLayout, RootViewHolder aquastatSection, FloatingActionButton editMode, ImageView fractal, GaugeSectionBinding gaugeSection, ValueViewBinding valuePicker, SensorValuesView sensorValues, DetailsSummaryBinding summary, MaterialToolbar toolbar) {
        // rootView and rootLayout both point at the CoordinatorLayout, so getRoot behaves the same
        // for either screen.
        this.rootView = rootLayout;
        this.rootLayout = rootLayout;
        this.aquastatSection = aquastatSection;
        this.editMode = editMode;
        this.fractal = fractal;
        this.gaugeSection = gaugeSection;
        this.valuePicker = valuePicker;
        this.sensorValues = sensorValues;
        this.summary = summary;
        this.toolbar = toolbar;
        this.icon = null;
        this.aquastatLayout = null;
        this.gaugeLayout = null;
        this.pickerLayout = null;
    }

    /**
     * For the older screen (bind); the views only unnamed.DhwDetailsFragment uses stay null.
     */
    public DhwDetailsBinding(ViewGroup rootView, FloatingActionButton editMode, SensorValuesView sensorValues, DetailsSummaryBinding summary, MaterialToolbar toolbar, ImageView icon, AquastatLayoutBinding aquastatLayout, GaugeLayoutBinding gaugeLayout, PickerLayoutBinding pickerLayout) {
        // rootView is kept as a plain ViewGroup, so this path makes no assumption about the root's
        // concrete layout type.
        this.rootView = rootView;
        this.rootLayout = null;
        this.aquastatSection = null;
        this.editMode = editMode;
        this.fractal = null;
        this.gaugeSection = null;
        this.valuePicker = null;
        this.sensorValues = sensorValues;
        this.summary = summary;
        this.toolbar = toolbar;
        this.icon = icon;
        this.aquastatLayout = aquastatLayout;
        this.gaugeLayout = gaugeLayout;
        this.pickerLayout = pickerLayout;
    }

    @Override
    public ViewGroup getRoot() {
        return this.rootView;
    }

    public static DhwDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so the parent only supplies layout
        // params; the view is added by hand below. With attachToParent true the parent must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_details_dhw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both paths end in bind, so an inflated layout missing any required view throws here
        // instead of returning a binding.
        return bind(root);
    }

    /**
     * Looks up the older screen's views in order; the first missing one is named in the error.
     */
    public static DhwDetailsBinding bind(View view) {
        // Tracks the id of each lookup so that the exception after the block names the view that
        // stopped it.
        int id;
        missingId: {
            id = R.id.editMode;
            FloatingActionButton editMode = ViewBindings.findChildViewById(view, id);
            if (editMode == null) {
                break missingId;
            }
            id = R.id.sensorValues;
            SensorValuesView sensorValues = ViewBindings.findChildViewById(view, id);
            if (sensorValues == null) {
                break missingId;
            }
            id = R.id.summary;
            View summaryView = ViewBindings.findChildViewById(view, id);
            if (summaryView == null) {
                break missingId;
            }
            // The summary include is bound at once, before the toolbar is checked, so any failure
            // inside that binding surfaces before the remaining outer lookups run.
            DetailsSummaryBinding summary = DetailsSummaryBinding.bind(summaryView);
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.aquastatLayout;
            View aquastatLayoutView = ViewBindings.findChildViewById(view, id);
            if (aquastatLayoutView == null) {
                break missingId;
            }
            // As with summary, the view carrying the include's id is found first and then bound;
            // the gauge and picker includes follow the same two steps.
            AquastatLayoutBinding aquastatLayout = AquastatLayoutBinding.bind(aquastatLayoutView);
            id = R.id.gaugeLayout;
            View gaugeLayoutView = ViewBindings.findChildViewById(view, id);
            if (gaugeLayoutView == null) {
                break missingId;
            }
            GaugeLayoutBinding gaugeLayout = GaugeLayoutBinding.bind(gaugeLayoutView);
            id = R.id.pickerLayout;
            View pickerLayoutView = ViewBindings.findChildViewById(view, id);
            if (pickerLayoutView == null) {
                break missingId;
            }
            PickerLayoutBinding pickerLayout = PickerLayoutBinding.bind(pickerLayoutView);
            // All eight lookups passed. The ViewGroup cast accepts any container root, and this
            // constructor leaves null the fields that only the newer screen uses.
            return new DhwDetailsBinding((ViewGroup) view, editMode, sensorValues, summary, toolbar, icon, aquastatLayout, gaugeLayout, pickerLayout);
        }
        // Reached only through a break, with id set to the view that was absent.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
