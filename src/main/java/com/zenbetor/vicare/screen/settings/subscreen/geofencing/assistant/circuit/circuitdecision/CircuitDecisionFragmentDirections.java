/*
 * Describes the two navigation actions out of the circuit decision screen as NavDirections. Each
 * static factory picks the action id, and the circuit-list factory also records an assistantMode
 * flag in the argument map. getArguments copies that map into a Bundle when navigation runs, and
 * equals and hashCode compare the id and the arguments together.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitdecision;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenbetor.vicare.R;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions that leave this screen.
 */
public final class CircuitDecisionFragmentDirections implements NavDirections {
    private final int actionId;
    /**
     * Public and mutable, so entries added after a factory returns also reach getArguments; a key
     * that is absent here is absent from the Bundle.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    private CircuitDecisionFragmentDirections(int actionId) {
        this.actionId = actionId;
    }

    public static CircuitDecisionFragmentDirections actionCircuitList(boolean assistantMode) {
        CircuitDecisionFragmentDirections directions = new CircuitDecisionFragmentDirections(R.id.action_circuit_list);
        // Autoboxed to Boolean, so putArgument stores it with putSerializable.
        directions.arguments.put("assistantMode", assistantMode);
        return directions;
    }

    public static CircuitDecisionFragmentDirections actionPermissionRequest() {
        return new CircuitDecisionFragmentDirections(R.id.action_permission_request);
    }

    public boolean isAssistantMode() {
        Object value = this.arguments.get("assistantMode");
        // An instance without the key, such as one from actionPermissionRequest, reads as false.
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
        CircuitDecisionFragmentDirections other = (CircuitDecisionFragmentDirections) obj;
        return this.actionId == other.actionId && this.arguments.equals(other.arguments);
    }

    @Override
    public int hashCode() {
        // Example: an id of 7 with an empty map gives 0 * 31 + 7 = 7, because an empty HashMap
        // hashes to 0.
        return this.arguments.hashCode() * 31 + this.actionId;
    }

    @Override
    public String toString() {
        return "CircuitDecisionFragmentDirections(actionId=" + this.actionId + ")" + this.arguments;
    }
}
