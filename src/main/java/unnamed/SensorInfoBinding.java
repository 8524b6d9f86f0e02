/*
 * Holds the views of the sensor info settings screen: a ConstraintLayout root, three MenuItemView
 * rows (CO2 concentration, humidity, temperature) and a MaterialToolbar. bind looks each child up
 * by id under the given view and builds the binding only when all four are found, and getRoot
 * hands the root back to the host that shows it.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout fragment_settings_sensor_info.
 */
public final class SensorInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MenuItemView co2Concentration;
    public final MenuItemView humidity;
    public final MenuItemView temperature;
    public final MaterialToolbar toolbar;

    public SensorInfoBinding(ConstraintLayout rootView, MenuItemView co2Concentration, MenuItemView humidity, MenuItemView temperature, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.co2Concentration = co2Concentration;
        this.humidity = humidity;
        this.temperature = temperature;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SensorInfoBinding bind(View view) {
        // id is set before each lookup, so after a break it still holds the id of the child that
        // was not found, and the error message reads it.
        int id;
        missingId: {
            id = R.id.co2Concentration;
            MenuItemView co2Concentration = ViewBindings.findChildViewById(view, id);
            if (co2Concentration == null) {
                break missingId;
            }
            id = R.id.humidity;
            MenuItemView humidity = ViewBindings.findChildViewById(view, id);
            if (humidity == null) {
                break missingId;
            }
            id = R.id.temperature;
            MenuItemView temperature = ViewBindings.findChildViewById(view, id);
            if (temperature == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root is cast without a check, so a view that is not a ConstraintLayout throws
            // ClassCastException here, after all four children were found.
            return new SensorInfoBinding((ConstraintLayout) view, co2Concentration, humidity, temperature, toolbar);
        }
        // getResourceName turns the id into its full resource name for the message; bind throws
        // instead of returning null, so a caller gets either a full binding or an exception.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
