/*
 * Holds the root LinearLayout and six child views of the thermostat settings layout as public
 * final fields: two menu items, a section container, an alert view, a scroll container and a
 * toolbar. The inflate overloads inflate the layout and delegate to bind, which resolves every
 * child by ID before constructing the binding. The result is a binding with all fields non-null,
 * or an exception that names the first ID it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout fragment_settings_vicare_thermostat.
 */
public final class FragmentSettingsVicareThermostatBinding implements ViewBinding {
    /**
     * bind fills this field with the view it was given, and getRoot returns it.
     */
    public final LinearLayout rootView;
    public final MenuItemView devicesItem;
    public final LinearLayout devicesSection;
    public final MenuItemView heatingModulationItem;
    /**
     * This field is typed as plain View, so whatever view type carries this ID is accepted.
     */
    public final View missingSensorAlert;
    /**
     * findChildViewById returns a generic type, so if the view with this ID is not a
     * NestedScrollView, the assignment in bind fails with ClassCastException.
     */
    public final NestedScrollView content;
    public final MaterialToolbar toolbar;

    public FragmentSettingsVicareThermostatBinding(LinearLayout rootView, MenuItemView devicesItem, LinearLayout devicesSection, MenuItemView heatingModulationItem, View missingSensorAlert, NestedScrollView content, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.devicesItem = devicesItem;
        this.devicesSection = devicesSection;
        this.heatingModulationItem = heatingModulationItem;
        this.missingSensorAlert = missingSensorAlert;
        this.content = content;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSettingsVicareThermostatBinding inflate(LayoutInflater inflater) {
        // This overload leaves the root unattached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsVicareThermostatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation passes false for attachment, so a supplied parent only shapes the layout
        // params, and attaching is left to the explicit addView call below.
        View root = inflater.inflate(R.layout.fragment_settings_vicare_thermostat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSettingsVicareThermostatBinding bind(View view) {
        int id;
        // The order of lookups decides which ID is reported. For example, if both devicesSection
        // and toolbar are absent, devicesSection is checked second and toolbar last, so id holds
        // the devicesSection ID when the block exits.
        missingId: {
            id = R.id.devicesItem;
            MenuItemView devicesItem = ViewBindings.findChildViewById(view, id);
            if (devicesItem == null) {
                break missingId;
            }
            id = R.id.devicesSection;
            LinearLayout devicesSection = ViewBindings.findChildViewById(view, id);
            if (devicesSection == null) {
                break missingId;
            }
            id = R.id.heatingModulationItem;
            MenuItemView heatingModulationItem = ViewBindings.findChildViewById(view, id);
            if (heatingModulationItem == null) {
                break missingId;
            }
            id = R.id.missingSensorAlert;
            View missingSensorAlert = ViewBindings.findChildViewById(view, id);
            if (missingSensorAlert == null) {
                break missingId;
            }
            id = R.id.content;
            NestedScrollView content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a root of any other type throws
            // ClassCastException here.
            return new FragmentSettingsVicareThermostatBinding((LinearLayout) view, devicesItem, devicesSection, heatingModulationItem, missingSensorAlert, content, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        // bind throws instead of returning null, so a caller either receives a fully populated
        // binding or gets an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
