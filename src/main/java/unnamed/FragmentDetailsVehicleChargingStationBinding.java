/*
 * Wraps fragment_details_vehicle_charging_station, holding its LinearLayout root and ten children.
 * These are plain Views for charged energy and the fractal, a MenuItemView for the charging mode,
 * three TextViews, a hero container, a help ImageView, a SensorValuesView and a toolbar. inflate
 * creates the tree and calls bind. bind looks the children up in field order and builds the
 * binding only when all ten are found; otherwise it throws, naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.sensor.values.SensorValuesView;

/**
 * Binds the views of layout fragment_details_vehicle_charging_station.
 */
public final class FragmentDetailsVehicleChargingStationBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * This is typed as plain View, so bind gives it no narrower type; callers must cast it
     * themselves to use anything beyond View. The same holds for fractalView.
     */
    public final View chargedEnergy;
    public final MenuItemView chargingMode;
    public final TextView chargingModeTitle;
    public final TextView chargingSessionTitle;
    public final TextView chargingTime;
    public final View fractalView;
    public final LinearLayout heroContainer;
    public final ImageView helpButton;
    public final SensorValuesView sensorValues;
    public final MaterialToolbar toolbar;

    public FragmentDetailsVehicleChargingStationBinding(LinearLayout rootView, View chargedEnergy, MenuItemView chargingMode, TextView chargingModeTitle, TextView chargingSessionTitle, TextView chargingTime, View fractalView, LinearLayout heroContainer, ImageView helpButton, SensorValuesView sensorValues, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.chargedEnergy = chargedEnergy;
        this.chargingMode = chargingMode;
        this.chargingModeTitle = chargingModeTitle;
        this.chargingSessionTitle = chargingSessionTitle;
        this.chargingTime = chargingTime;
        this.fractalView = fractalView;
        this.heroContainer = heroContainer;
        this.helpButton = helpButton;
        this.sensorValues = sensorValues;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false). The returned root has no parent, and with no
     * parent to build them from, its XML layout params are not applied.
     */
    public static FragmentDetailsVehicleChargingStationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDetailsVehicleChargingStationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument stays false even when attaching, because inflate with true would
        // return the parent rather than the inflated root, and bind must receive the root.
        View root = inflater.inflate(R.layout.fragment_details_vehicle_charging_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentDetailsVehicleChargingStationBinding bind(View view) {
        int id;
        // The labelled block gives every failed lookup one shared exit: break jumps past the block
        // with id still holding the value assigned just before it.
        missingId: {
            id = R.id.chargedEnergy;
            View chargedEnergy = ViewBindings.findChildViewById(view, id);
            if (chargedEnergy == null) {
                break missingId;
            }
            id = R.id.chargingMode;
            MenuItemView chargingMode = ViewBindings.findChildViewById(view, id);
            if (chargingMode == null) {
                break missingId;
            }
            id = R.id.chargingModeTitle;
            TextView chargingModeTitle = ViewBindings.findChildViewById(view, id);
            if (chargingModeTitle == null) {
                break missingId;
            }
            id = R.id.chargingSessionTitle;
            TextView chargingSessionTitle = ViewBindings.findChildViewById(view, id);
            if (chargingSessionTitle == null) {
                break missingId;
            }
            id = R.id.chargingTime;
            TextView chargingTime = ViewBindings.findChildViewById(view, id);
            if (chargingTime == null) {
                break missingId;
            }
            // If both fractalView and toolbar were missing, this lookup fails first, so only
            // fractalView is reported.
            id = R.id.fractalView;
            View fractalView = ViewBindings.findChildViewById(view, id);
            if (fractalView == null) {
                break missingId;
            }
            id = R.id.heroContainer;
            LinearLayout heroContainer = ViewBindings.findChildViewById(view, id);
            if (heroContainer == null) {
                break missingId;
            }
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.sensorValues;
            SensorValuesView sensorValues = ViewBindings.findChildViewById(view, id);
            if (sensorValues == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Arguments must follow the constructor's parameter order. chargingModeTitle,
            // chargingSessionTitle and chargingTime share the TextView type, so swapping them
            // would still compile but bind the wrong views.
            return new FragmentDetailsVehicleChargingStationBinding((LinearLayout) view, chargedEnergy, chargingMode, chargingModeTitle, chargingSessionTitle, chargingTime, fractalView, heroContainer, helpButton, sensorValues, toolbar);
        }
        // The error text is the fixed prefix joined to the resource name; for example, it ends in
        // id/helpButton when helpButton was absent.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
