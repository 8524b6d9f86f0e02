/*
 * Holds the arguments for the navigation action R.id.action_circuit_list in a string-keyed map and
 * turns them into an Android Bundle for the destination. The constructor stores the required next
 * step. A config entry exists only if something else puts it into the public map, and when it is
 * absent the Bundle gets HeatingCircuits as its default. Equality, hashing and text form are all
 * computed from the same two map entries.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DeviceSelectionNextStep;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DevicesSelectionConfig;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCircuitListArgs3 implements BundleProvider {

    /**
     * Raw map keyed by "nextStep" and "config"; values are cast back on each read, so an entry of
     * another type under these keys fails with a ClassCastException in the getters or in
     * getBundle.
     */
    public final HashMap arguments = new HashMap();

    public ActionCircuitListArgs3(DeviceSelectionNextStep nextStep) {
        // A null next step is rejected before anything is stored: ErrorReporter.raise is called,
        // then throw null raises a NullPointerException.
        if (nextStep == null) {
            ErrorReporter.raise("Argument \"nextStep\" is marked as non-null but was passed a null value.");
            throw null;
        }
        arguments.put("nextStep", nextStep);
    }

    public final DevicesSelectionConfig getConfig() {
        // Returns null when no config entry exists; the HeatingCircuits default is applied only in
        // getBundle, not here.
        return (DevicesSelectionConfig) arguments.get("config");
    }

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        HashMap arguments = this.arguments;
        if (arguments.containsKey("nextStep")) {
            DeviceSelectionNextStep nextStep = (DeviceSelectionNextStep) arguments.get("nextStep");
            // The type test is on the declared class, not on the value, so the same branch is
            // taken on every call; a null value takes the Parcelable path and is written as a null
            // Parcelable.
            if (Parcelable.class.isAssignableFrom(DeviceSelectionNextStep.class) || nextStep == null) {
                bundle.putParcelable("nextStep", (Parcelable) Parcelable.class.cast(nextStep));
            } else {
                // A type that is neither Parcelable nor Serializable goes to throwUnsupported, and
                // no Bundle is returned.
                if (!Serializable.class.isAssignableFrom(DeviceSelectionNextStep.class)) {
                    CommonHelpers2.throwUnsupported(DeviceSelectionNextStep.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    return null;
                }
                bundle.putSerializable("nextStep", (Serializable) Serializable.class.cast(nextStep));
            }
        }
        if (arguments.containsKey("config")) {
            DevicesSelectionConfig config = (DevicesSelectionConfig) arguments.get("config");
            if (Parcelable.class.isAssignableFrom(DevicesSelectionConfig.class) || config == null) {
                bundle.putParcelable("config", (Parcelable) Parcelable.class.cast(config));
            } else {
                if (!Serializable.class.isAssignableFrom(DevicesSelectionConfig.class)) {
                    CommonHelpers2.throwUnsupported(DevicesSelectionConfig.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    return null;
                }
                bundle.putSerializable("config", (Serializable) Serializable.class.cast(config));
            }
        } else {
            // With no config key the Bundle still carries a config, the HeatingCircuits default
            // written as a Serializable.
            bundle.putSerializable("config", DevicesSelectionConfig.HeatingCircuits);
        }
        return bundle;
    }

    @Override
    public final int getIndex() {
        return R.id.action_circuit_list;
    }

    public final DeviceSelectionNextStep getNextStep() {
        return (DeviceSelectionNextStep) arguments.get("nextStep");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ActionCircuitListArgs3.class == object.getClass()) {
            ActionCircuitListArgs3 that = (ActionCircuitListArgs3) object;
            HashMap otherHashMap = that.arguments;
            HashMap thisHashMap = this.arguments;
            // Key presence is compared before values, so an instance holding an explicit null
            // under a key differs from one without that key.
            if (thisHashMap.containsKey("nextStep") != otherHashMap.containsKey("nextStep")) return false;
            if (getNextStep() != null) {
                if (!getNextStep().equals(that.getNextStep())) return false;
            } else if (that.getNextStep() != null) return false;
            if (thisHashMap.containsKey("config") != otherHashMap.containsKey("config")) return false;
            return getConfig() != null
                    ? getConfig().equals(that.getConfig())
                    : that.getConfig() == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HashCodes.combine(
                ((getNextStep() != null ? getNextStep().hashCode() : 0) + 31) * 31,
                getConfig() != null ? getConfig().hashCode() : 0,
                31,
                R.id.action_circuit_list
        );
    }

    @Override
    public final String toString() {
        return StringBuilders.withInt(R.id.action_circuit_list, "ActionCircuitList(actionId=", "){nextStep=")
                .append(getNextStep())
                .append(", config=")
                .append(getConfig())
                .append("}")
                .toString();
    }
}
