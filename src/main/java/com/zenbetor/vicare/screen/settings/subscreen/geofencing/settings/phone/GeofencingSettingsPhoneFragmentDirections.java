/*
 * Navigation directions for the one action that leaves the phone settings screen. actionNext picks
 * the action id, getArguments copies the argument map into a Bundle, and equals and hashCode
 * compare the action id and the map together. Nothing in this class adds arguments, so the map
 * stays empty unless a caller fills it.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phone;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenbetor.vicare.R;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions that leave this screen.
 */
public final class GeofencingSettingsPhoneFragmentDirections implements NavDirections {
    private final int actionId;
    /**
     * Public and mutable, so callers can add entries; every entry ends up in the Bundle that
     * getArguments builds.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    private GeofencingSettingsPhoneFragmentDirections(int actionId) {
        this.actionId = actionId;
    }

    public static GeofencingSettingsPhoneFragmentDirections actionNext() {
        return new GeofencingSettingsPhoneFragmentDirections(R.id.action_phone_settings_advanced);
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // An empty map gives an empty Bundle, which is what actionNext alone produces.
        for (String key : this.arguments.keySet()) {
            putArgument(bundle, key, this.arguments.get(key));
        }
        return bundle;
    }

    private static void putArgument(Bundle bundle, String key, Object value) {
        // Parcelables (and null) go in as Parcelable; strings, enums and boxed primitives are
        // Serializable.
        if (value == null || value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else {
            // A value that is neither Parcelable nor Serializable fails this cast with
            // ClassCastException.
            bundle.putSerializable(key, (Serializable) value);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GeofencingSettingsPhoneFragmentDirections other = (GeofencingSettingsPhoneFragmentDirections) obj;
        return this.actionId == other.actionId && this.arguments.equals(other.arguments);
    }

    @Override
    public int hashCode() {
        // Agrees with equals because it mixes the same two values; with an empty map, whose hash
        // is 0, the result is just the action id.
        return this.arguments.hashCode() * 31 + this.actionId;
    }

    @Override
    public String toString() {
        return "GeofencingSettingsPhoneFragmentDirections(actionId=" + this.actionId + ")" + this.arguments;
    }
}
