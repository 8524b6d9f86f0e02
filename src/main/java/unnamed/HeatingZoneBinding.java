/*
 * Holds typed references to the views of the heating zone settings layout, so the fragment need
 * not look them up itself. bind finds each child by id and builds the binding, throwing if any
 * child is absent. The shorter constructor lets a caller that found the views itself build a
 * binding without the FloatValuePicker.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.FloatValuePicker;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.temperature.item.TemperatureItemWidget;

/**
 * Binds the views of layout fragment_settings_heating_zone.
 */
public final class HeatingZoneBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MenuItemView heatingCurve;
    public final MenuItemView heatingZoneName;
    public final MenuItemView operatingMode;
    public final FloatValuePicker temperaturePicker;
    public final MaterialToolbar toolbar;
    public final TemperatureItemWidget temperaturePickerWidget;

    /**
     * Stores the views as given; nothing here checks them for null.
     */
    public HeatingZoneBinding(LinearLayout rootView, MenuItemView heatingCurve, MenuItemView heatingZoneName, MenuItemView operatingMode, FloatValuePicker temperaturePicker, MaterialToolbar toolbar, TemperatureItemWidget temperaturePickerWidget) {
        this.rootView = rootView;
        this.heatingCurve = heatingCurve;
        this.heatingZoneName = heatingZoneName;
        this.operatingMode = operatingMode;
        this.temperaturePicker = temperaturePicker;
        this.toolbar = toolbar;
        this.temperaturePickerWidget = temperaturePickerWidget;
    }

    /**
     * For callers that look up only these views themselves (HeatingZoneSettingsFragment): the picker they pass is
     * the temperaturePickerWidget (id temperaturePickerWidget) they read; temperaturePicker stays null.
     */
    public HeatingZoneBinding(LinearLayout rootView, MenuItemView heatingCurve, MenuItemView heatingZoneName, MenuItemView operatingMode, TemperatureItemWidget temperaturePickerWidget, MaterialToolbar toolbar) {
        // Delegates with null in the temperaturePicker slot, so that field can be null only on
        // bindings made through this constructor; bind always supplies one.
        this(rootView, heatingCurve, heatingZoneName, operatingMode, null, toolbar, temperaturePickerWidget);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HeatingZoneBinding bind(View view) {
        // Holds the id last looked up. When a lookup returns null, the labelled break leaves the
        // block with this id still set, so the message names that view: for example, operatingMode
        // when the first two views were found.
        int id;
        missingId: {
            id = R.id.heatingCurve;
            MenuItemView heatingCurve = ViewBindings.findChildViewById(view, id);
            if (heatingCurve == null) {
                break missingId;
            }
            id = R.id.heatingZoneName;
            MenuItemView heatingZoneName = ViewBindings.findChildViewById(view, id);
            if (heatingZoneName == null) {
                break missingId;
            }
            id = R.id.operatingMode;
            MenuItemView operatingMode = ViewBindings.findChildViewById(view, id);
            if (operatingMode == null) {
                break missingId;
            }
            id = R.id.temperaturePicker;
            // bind requires this view even though the shorter constructor leaves it out: a layout
            // without this id makes bind throw.
            FloatValuePicker temperaturePicker = ViewBindings.findChildViewById(view, id);
            if (temperaturePicker == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.temperaturePickerWidget;
            TemperatureItemWidget temperaturePickerWidget = ViewBindings.findChildViewById(view, id);
            if (temperaturePickerWidget == null) {
                break missingId;
            }
            // Reached only when all six lookups succeeded; the root itself must be a LinearLayout
            // or the cast fails.
            return new HeatingZoneBinding((LinearLayout) view, heatingCurve, heatingZoneName, operatingMode, temperaturePicker, toolbar, temperaturePickerWidget);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
