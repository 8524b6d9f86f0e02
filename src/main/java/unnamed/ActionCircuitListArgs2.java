/*
 * Packs the navigation arguments for the circuit-list action into an Android Bundle. Values sit in
 * a string-keyed map: the constructor stores the required next step, the getters read values back,
 * and getBundle writes each entry in the form its type supports. equals, hashCode and toString all
 * read through the getters, so they see the same map entries the bundle is built from.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DeviceSelectionNextStep;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DevicesSelectionConfig;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCircuitListArgs2 implements BundleProvider {
    /**
     * Keys are "nextStep" and "config". getBundle and equals use containsKey, so they tell a
     * missing key apart from a key mapped to null.
     */
    public final HashMap arguments;

    /**
     * A null step is rejected before the map is filled, so every instance built here holds a
     * "nextStep" entry.
     */
    public ActionCircuitListArgs2(DeviceSelectionNextStep nextStep) {
        arguments = new HashMap();
        if (nextStep == null) {
            ErrorReporter.throwIllegalArgument("Argument \"nextStep\" is marked as non-null but was passed a null value.");
            throw null;
        } else {
            arguments.put("nextStep", nextStep);
        }
    }

    /**
     * Returns null when there is no "config" entry; getBundle puts HeatingCircuits in that case,
     * but this getter does not.
     */
    public final DevicesSelectionConfig getConfig() {
        return (DevicesSelectionConfig) arguments.get("config");
    }

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("nextStep")) {
            DeviceSelectionNextStep step = (DeviceSelectionNextStep) arguments.get("nextStep");
            // A non-null value of a type that is not Parcelable is written as Serializable. A null
            // value falls to the Parcelable branch, which stores null under the key.
            if (!Parcelable.class.isAssignableFrom(DeviceSelectionNextStep.class) && step != null) {
                if (Serializable.class.isAssignableFrom(DeviceSelectionNextStep.class)) {
                    bundle.putSerializable("nextStep", (Serializable) Serializable.class.cast(step));
                } else {
                    // Reached only when the type is neither Parcelable nor Serializable; the
                    // method then returns null rather than a partial bundle.
                    CommonHelpers2.throwUnsupported(DeviceSelectionNextStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    return null;
                }
            } else {
                bundle.putParcelable("nextStep", (Parcelable) Parcelable.class.cast(step));
            }
        }
        // With no config entry the bundle still carries HeatingCircuits, so the receiving side
        // always finds a "config" key.
        if (!arguments.containsKey("config")) {
            bundle.putSerializable("config", DevicesSelectionConfig.HeatingCircuits);
        } else {
            DevicesSelectionConfig config = (DevicesSelectionConfig) arguments.get("config");
            if (!Parcelable.class.isAssignableFrom(DevicesSelectionConfig.class) && config != null) {
                if (Serializable.class.isAssignableFrom(DevicesSelectionConfig.class)) {
                    bundle.putSerializable("config", (Serializable) Serializable.class.cast(config));
                } else {
                    CommonHelpers2.throwUnsupported(DevicesSelectionConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    return null;
                }
            } else {
                bundle.putParcelable("config", (Parcelable) Parcelable.class.cast(config));
            }
        }
        return bundle;
    }

    @Override
    public final int getIndex() {
        // The action's resource id, which is also mixed into hashCode and toString.
        return R.id.action_circuit_list;
    }

    public final DeviceSelectionNextStep getNextStep() {
        return (DeviceSelectionNextStep) arguments.get("nextStep");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || ActionCircuitListArgs2.class != obj.getClass()) {
            return false;
        } else {
            ActionCircuitListArgs2 that = (ActionCircuitListArgs2) obj;
            // Each key's presence is compared before its value, so an absent key and a key mapped
            // to null are not equal.
            if (this.arguments.containsKey("nextStep") != that.arguments.containsKey("nextStep")) {
                return false;
            } else if (this.getNextStep() != null ? !this.getNextStep().equals(that.getNextStep()) : that.getNextStep() != null) {
                return false;
            } else if (this.arguments.containsKey("config") != that.arguments.containsKey("config")) {
                return false;
            } else if (this.getConfig() != null ? !this.getConfig().equals(that.getConfig()) : that.getConfig() != null) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (this.getNextStep() != null ? this.getNextStep().hashCode() : 0);
        result = 31 * result + (this.getConfig() != null ? this.getConfig().hashCode() : 0);
        // With both values null: 1 becomes 31, then 961, and the result is 29791 plus the action
        // id.
        return 31 * result + R.id.action_circuit_list;
    }

    @Override
    public final String toString() {
        return "ActionCircuitList(actionId=" + R.id.action_circuit_list + "){nextStep=" + this.getNextStep() + ", config=" + this.getConfig() + "}";
    }
}
