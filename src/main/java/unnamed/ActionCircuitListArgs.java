/*
 * Carries the navigation arguments for the circuit-list action in a string-keyed map and turns
 * them into an Android Bundle. The constructor stores a required nextStep. config has no setter
 * here, so it is in the map only if a caller writes arguments directly. getBundle writes each
 * present value as Parcelable or Serializable, chosen by its declared type, and falls back to
 * HeatingCircuits for a missing config, while getConfig itself returns null in that case. equals,
 * hashCode and toString all read through the getters, and getIndex supplies the action ID used for
 * hashing and printing.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DeviceSelectionNextStep;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DevicesSelectionConfig;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCircuitListArgs implements BundleProvider {
    /**
     * The keys are "nextStep" and "config". Whether a key is present matters to getBundle and
     * equals, not only its value.
     */
    public final HashMap arguments = new HashMap();

    public ActionCircuitListArgs(DeviceSelectionNextStep nextStep) {
        if (nextStep == null) {
            // throw null raises a NullPointerException, so a null nextStep never reaches the map.
            ErrorReporter.reportNullArgument("Argument \"nextStep\" is marked as non-null but was passed a null value.");
            throw null;
        }
        this.arguments.put("nextStep", nextStep);
    }

    public DeviceSelectionNextStep getNextStep() {
        return (DeviceSelectionNextStep) this.arguments.get("nextStep");
    }

    public DevicesSelectionConfig getConfig() {
        return (DevicesSelectionConfig) this.arguments.get("config");
    }

    @Override
    public Bundle getBundle() {
        DeviceSelectionNextStep deviceSelectionNextStep;
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("nextStep")) {
            deviceSelectionNextStep = (DeviceSelectionNextStep) this.arguments.get("nextStep");
            // The type test is on the declared class, so the branch is the same for every
            // instance. A null value always goes through putParcelable, which stores null under
            // the key.
            if (Parcelable.class.isAssignableFrom(DeviceSelectionNextStep.class) || deviceSelectionNextStep == null) {
                bundle.putParcelable("nextStep", (Parcelable) Parcelable.class.cast(deviceSelectionNextStep));
            } else if (!Serializable.class.isAssignableFrom(DeviceSelectionNextStep.class)) {
                CommonHelpers2.throwUnsupported(DeviceSelectionNextStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            } else {
                bundle.putSerializable("nextStep", (Serializable) Serializable.class.cast(deviceSelectionNextStep));
            }
        }
        if (this.arguments.containsKey("config")) {
            DevicesSelectionConfig devicesSelectionConfig = (DevicesSelectionConfig) this.arguments.get("config");
            if (Parcelable.class.isAssignableFrom(DevicesSelectionConfig.class) || devicesSelectionConfig == null) {
                bundle.putParcelable("config", (Parcelable) Parcelable.class.cast(devicesSelectionConfig));
            } else if (!Serializable.class.isAssignableFrom(DevicesSelectionConfig.class)) {
                CommonHelpers2.throwUnsupported(DevicesSelectionConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            } else {
                bundle.putSerializable("config", (Serializable) Serializable.class.cast(devicesSelectionConfig));
            }
        } else {
            // With no config in the map, the bundle still carries HeatingCircuits, so a receiver
            // reading the bundle sees that default.
            bundle.putSerializable("config", DevicesSelectionConfig.HeatingCircuits);
        }
        return bundle;
    }

    @Override
    public int getIndex() {
        return R.id.action_circuit_list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionCircuitListArgs.class != obj.getClass()) {
            return false;
        }
        ActionCircuitListArgs actionCircuitListArgs = (ActionCircuitListArgs) obj;
        // Comparing key presence first makes a missing key differ from a key mapped to null, even
        // though both getters return null.
        if (this.arguments.containsKey("nextStep") != actionCircuitListArgs.arguments.containsKey("nextStep")) {
            return false;
        }
        if (getNextStep() != null) {
            if (!getNextStep().equals(actionCircuitListArgs.getNextStep())) {
                return false;
            }
        } else if (actionCircuitListArgs.getNextStep() != null) {
            return false;
        }
        if (this.arguments.containsKey("config") != actionCircuitListArgs.arguments.containsKey("config")) {
            return false;
        }
        if (getConfig() != null) {
            if (!getConfig().equals(actionCircuitListArgs.getConfig())) {
                return false;
            }
        } else if (actionCircuitListArgs.getConfig() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // When both values are null the result is ((31 * 31) * 31) + index, which is 29791 plus
        // the action ID.
        return ((((31 + (getNextStep() != null ? getNextStep().hashCode() : 0)) * 31) + (getConfig() != null ? getConfig().hashCode() : 0)) * 31) + getIndex();
    }

    public String toString() {
        return "ActionCircuitList(actionId=" + getIndex() + "){nextStep=" + getNextStep() + ", config=" + getConfig() + "}";
    }
}
