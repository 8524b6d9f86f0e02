/*
 * Describes the navigation to R.id.action_finish: the argument map starts empty, getArguments
 * turns whatever it holds into a fresh Bundle, and two instances are equal exactly when their maps
 * are.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenbetor.vicare.R;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action R.id.action_finish.
 */
public final class SelectCircuitExitDirections implements NavDirections {
    /**
     * Public and mutable; entries put here are copied into every Bundle that getArguments builds
     * afterwards.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    public SelectCircuitExitDirections() {
    }


    @Override
    public int getActionId() {
        return R.id.action_finish;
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
            // A value that is neither Parcelable nor Serializable fails this cast with a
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
        return this.arguments.equals(((SelectCircuitExitDirections) obj).arguments);
    }

    @Override
    public int hashCode() {
        // The action id is constant, so it only shifts the hash; with an empty map this is 0 * 31
        // + R.id.action_finish.
        return this.arguments.hashCode() * 31 + getActionId();
    }

    @Override
    public String toString() {
        return "SelectCircuitExitDirections(actionId=" + getActionId() + ")" + this.arguments;
    }
}
