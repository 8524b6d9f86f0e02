/*
 * Navigation directions for the continue action, carrying a destination, an extra string and an
 * optional flag. actionToDestination stores the two strings in the argument map, setFlag adds the
 * flag, the typed getters read values back from that map, and getArguments copies every entry into
 * a Bundle. equals and hashCode cover the action id and the whole map, so two directions differing
 * only in the flag are not equal.
 */
package com.zenbetor.vicare.screen.settings.subscreen.maxflowtemperature;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenbetor.vicare.R;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions that leave this screen.
 */
public final class MaxFlowTemperatureDirections implements NavDirections {
    private final int actionId;
    /**
     * Public and mutable; an entry of the wrong type put here makes the typed getters fail their
     * casts.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    private MaxFlowTemperatureDirections(int actionId) {
        this.actionId = actionId;
    }

    public static MaxFlowTemperatureDirections actionToDestination(String destination, String extra) {
        MaxFlowTemperatureDirections directions = new MaxFlowTemperatureDirections(R.id.action_continue);
        // Both keys are stored even when the value is null, and a null value goes into the Bundle
        // through putParcelable.
        directions.arguments.put("destination", destination);
        directions.arguments.put("extra", extra);
        return directions;
    }

    public MaxFlowTemperatureDirections setFlag(boolean flag) {
        // The flag is autoboxed to Boolean, which reaches the Bundle as a Serializable.
        this.arguments.put("flag", flag);
        return this;
    }

    public String getDestination() {
        return (String) this.arguments.get("destination");
    }

    public String getExtra() {
        return (String) this.arguments.get("extra");
    }

    public boolean isFlag() {
        Object value = this.arguments.get("flag");
        // With no "flag" entry this returns false; for example, actionToDestination alone gives
        // false and a Bundle without a "flag" key.
        return value == null ? false : (Boolean) value;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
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
        MaxFlowTemperatureDirections other = (MaxFlowTemperatureDirections) obj;
        return this.actionId == other.actionId && this.arguments.equals(other.arguments);
    }

    @Override
    public int hashCode() {
        // Agrees with equals because it mixes the same two values; for example, setting the flag
        // changes the map and so normally changes the hash.
        return this.arguments.hashCode() * 31 + this.actionId;
    }

    @Override
    public String toString() {
        return "MaxFlowTemperatureDirections(actionId=" + this.actionId + ")" + this.arguments;
    }
}
