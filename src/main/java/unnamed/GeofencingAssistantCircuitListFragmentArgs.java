/*
 * Holds the navigation arguments of a geofencing assistant circuit list screen in a map keyed by
 * argument name. fromBundle reads a required nextStep and an optional config and rejects null
 * values. It fills in DhwCirculationPumps when config is absent. The getters, equals, hashCode and
 * toString all read back through that map.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DeviceSelectionNextStep;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DevicesSelectionConfig;

import java.io.Serializable;
import java.util.HashMap;

public final class GeofencingAssistantCircuitListFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static GeofencingAssistantCircuitListFragmentArgs fromBundle(Bundle bundle) {
        GeofencingAssistantCircuitListFragmentArgs __result = new GeofencingAssistantCircuitListFragmentArgs();
        // A missing nextStep key is reported as an illegal argument in the else branch; nextStep
        // has no default.
        if (ErrorReporter.containsArgument(bundle, "nextStep", GeofencingAssistantCircuitListFragmentArgs.class)) {
            // The class type check runs before the value is read; after each Failures call the
            // method returns null.
            if (!Parcelable.class.isAssignableFrom(DeviceSelectionNextStep.class) && !Serializable.class.isAssignableFrom(DeviceSelectionNextStep.class)) {
                Failures.unsupportedOperation(DeviceSelectionNextStep.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
            DeviceSelectionNextStep nextStep;
            nextStep = (DeviceSelectionNextStep) bundle.get("nextStep");
            // A key that is present but mapped to null is refused, just like a missing key.
            if (nextStep == null) {
                Failures.throwIllegalArgument("Argument \"nextStep\" is marked as non-null but was passed a null value.");
                return null;
            }
            __result.arguments.put("nextStep", nextStep);
        } else {
            Failures.throwIllegalArgument("Required argument \"nextStep\" is missing and does not have an android:defaultValue");
            return null;
        }
        // config is optional: when present, it goes through the same type and null checks as
        // nextStep.
        if (bundle.containsKey("config")) {
            if (!Parcelable.class.isAssignableFrom(DevicesSelectionConfig.class) && !Serializable.class.isAssignableFrom(DevicesSelectionConfig.class)) {
                Failures.unsupportedOperation(DevicesSelectionConfig.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
            DevicesSelectionConfig config;
            config = (DevicesSelectionConfig) bundle.get("config");
            if (config == null) {
                Failures.throwIllegalArgument("Argument \"config\" is marked as non-null but was passed a null value.");
                return null;
            }
            __result.arguments.put("config", config);
        } else {
            __result.arguments.put("config", DevicesSelectionConfig.DhwCirculationPumps);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public DevicesSelectionConfig getConfig() {
        // After fromBundle succeeds, both entries are non-null; on an instance built with the
        // default constructor the map is empty and both getters return null.
        return (DevicesSelectionConfig) arguments.get("config");
    }

    @SuppressWarnings("unchecked")
    public DeviceSelectionNextStep getNextStep() {
        return (DeviceSelectionNextStep) arguments.get("nextStep");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GeofencingAssistantCircuitListFragmentArgs that = (GeofencingAssistantCircuitListFragmentArgs) object;
        // Key presence is compared before the values, so an instance lacking an entry never equals
        // one that holds it.
        if (arguments.containsKey("nextStep") != that.arguments.containsKey("nextStep")) {
            return false;
        }
        if (getNextStep() != null ? !getNextStep().equals(that.getNextStep()) : that.getNextStep() != null) {
            return false;
        }
        if (arguments.containsKey("config") != that.arguments.containsKey("config")) {
            return false;
        }
        if (getConfig() != null ? !getConfig().equals(that.getConfig()) : that.getConfig() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with both values null, the result is 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (getNextStep() != null ? getNextStep().hashCode() : 0);
        result = 31 * result + (getConfig() != null ? getConfig().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GeofencingAssistantCircuitListFragmentArgs{"
                + "nextStep=" + getNextStep()
                + ", config=" + getConfig()
                + "}";
    }
}
