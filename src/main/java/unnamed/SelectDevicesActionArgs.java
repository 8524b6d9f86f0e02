/*
 * Navigation directions for the pumps-list action, carrying a required nextStep and an optional
 * config in an arguments map. getArguments copies the map into a Bundle and picks Parcelable or
 * Serializable storage from each argument's class. When config was never put into the map, it
 * writes DhwCirculationPumps instead. The constructor stores only nextStep, so getConfig returns
 * null unless config is added to the public map.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DeviceSelectionNextStep;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DevicesSelectionConfig;

import java.io.Serializable;
import java.util.HashMap;

public final class SelectDevicesActionArgs implements androidx.navigation.NavDirections {

    public final HashMap arguments = new HashMap<>();

    public SelectDevicesActionArgs(DeviceSelectionNextStep nextStep) {
        // Null is rejected up front, so getNextStep on a fresh instance is non-null.
        if (nextStep == null) {
            ErrorReporter.throwIllegalArgument("Argument \"nextStep\" is marked as non-null but was passed a null value.");
            throw null;
        }
        arguments.put("nextStep", nextStep);
    }

    public final DevicesSelectionConfig getConfig() {
        return (DevicesSelectionConfig) this.arguments.get("config");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("nextStep")) {
            DeviceSelectionNextStep deviceSelectionNextStep = (DeviceSelectionNextStep) hashMap.get("nextStep");
            // Parcelable storage is chosen when the class implements Parcelable or when the value
            // is null, so a null value is written with putParcelable either way.
            if (Parcelable.class.isAssignableFrom(DeviceSelectionNextStep.class) || deviceSelectionNextStep == null) {
                bundle.putParcelable("nextStep", (Parcelable) Parcelable.class.cast(deviceSelectionNextStep));
            } else if (Serializable.class.isAssignableFrom(DeviceSelectionNextStep.class)) {
                bundle.putSerializable("nextStep", (Serializable) Serializable.class.cast(deviceSelectionNextStep));
            } else {
                ErrorReporter.unsupportedOperation(DeviceSelectionNextStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }
        if (hashMap.containsKey("config")) {
            DevicesSelectionConfig config = (DevicesSelectionConfig) hashMap.get("config");
            if (Parcelable.class.isAssignableFrom(DevicesSelectionConfig.class) || config == null) {
                bundle.putParcelable("config", (Parcelable) Parcelable.class.cast(config));
            } else if (Serializable.class.isAssignableFrom(DevicesSelectionConfig.class)) {
                bundle.putSerializable("config", (Serializable) Serializable.class.cast(config));
            } else {
                ErrorReporter.unsupportedOperation(DevicesSelectionConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        } else {
            // The Bundle gets this default, but getConfig on this object still returns null
            // because the map is left unchanged.
            bundle.putSerializable("config", DevicesSelectionConfig.DhwCirculationPumps);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The action id is fixed; it also feeds into hashCode and toString.
        return R.id.actions_pumps_list;
    }

    public final DeviceSelectionNextStep getNextStep() {
        return (DeviceSelectionNextStep) this.arguments.get("nextStep");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SelectDevicesActionArgs.class != obj.getClass()) {
            return false;
        }
        SelectDevicesActionArgs selectDevicesActionArgs = (SelectDevicesActionArgs) obj;
        HashMap hashMap = this.arguments;
        HashMap hashMap2 = selectDevicesActionArgs.arguments;
        // Key presence is compared before values, so an absent key and a key mapped to null are
        // not equal; the same rule applies to config below.
        if (hashMap.containsKey("nextStep") != hashMap2.containsKey("nextStep")) {
            return false;
        }
        if (getNextStep() != null ? !getNextStep().equals(selectDevicesActionArgs.getNextStep()) : selectDevicesActionArgs.getNextStep() != null) {
            return false;
        }
        if (hashMap.containsKey("config") != hashMap2.containsKey("config")) {
            return false;
        }
        if (getConfig() != null ? !getConfig().equals(selectDevicesActionArgs.getConfig()) : selectDevicesActionArgs.getConfig() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the nextStep hash, the config hash and the action id together with factor 31. For
        // example, when both are null the result is 29791 plus the action id.
        return ((((getNextStep() != null ? getNextStep().hashCode() : 0) + 31) * 31)
                + (getConfig() != null ? getConfig().hashCode() : 0)) * 31 + R.id.actions_pumps_list;
    }

    @Override
    public final String toString() {
        return StringBuilders.withInt(R.id.actions_pumps_list, "ActionsPumpsList(actionId=", "){nextStep=")
                .append(getNextStep()).append(", config=").append(getConfig()).append("}").toString();
    }
}
