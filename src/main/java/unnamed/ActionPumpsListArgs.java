/*
 * Carries the navigation arguments for the pumps-list action: a required next step and an optional
 * selection config, both kept in a string-keyed map. The constructor stores the next step, and
 * getBundle turns the map into an Android Bundle for the action whose id getIndex returns. equals,
 * hashCode and toString read the same map through the two getters. When no config was stored, the
 * bundle still gets the DhwCirculationPumps default, but getConfig returns null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DeviceSelectionNextStep;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DevicesSelectionConfig;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionPumpsListArgs implements NavigationDirections {
    /**
     * Keys are "nextStep" and "config". getBundle and equals test whether a key is present, not
     * only whether its value is non-null. The map is public, so a config can be added after
     * construction.
     */
    public final HashMap<String, Object> arguments = new HashMap();

    public ActionPumpsListArgs(DeviceSelectionNextStep nextStep) {
        if (nextStep != null) {
            this.arguments.put("nextStep", nextStep);
            return;
        }
        // A null next step is reported here, and the following throw null raises a
        // NullPointerException if the reporter returns.
        ErrorReporter.fail("Argument \"nextStep\" is marked as non-null but was passed a null value.");
        throw null;
    }

    @Override
    public final Bundle getBundle() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("nextStep")) {
            DeviceSelectionNextStep nextStep = (DeviceSelectionNextStep) this.arguments.get("nextStep");
            // The Parcelable test is on the declared class, so every call takes the same branch. A
            // null value is also written with putParcelable, which keeps the key with a null
            // entry.
            if (Parcelable.class.isAssignableFrom(DeviceSelectionNextStep.class) || nextStep == null) {
                __outBundle.putParcelable("nextStep", (Parcelable) Parcelable.class.cast(nextStep));
            } else if (Serializable.class.isAssignableFrom(DeviceSelectionNextStep.class)) {
                __outBundle.putSerializable("nextStep", (Serializable) Serializable.class.cast(nextStep));
            } else {
                ErrorReporter.fail(DeviceSelectionNextStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                // An unsupported argument type aborts the whole bundle, so the caller gets null
                // rather than a partial bundle.
                return null;
            }
        }
        if (this.arguments.containsKey("config")) {
            DevicesSelectionConfig config = (DevicesSelectionConfig) this.arguments.get("config");
            if (Parcelable.class.isAssignableFrom(DevicesSelectionConfig.class) || config == null) {
                __outBundle.putParcelable("config", (Parcelable) Parcelable.class.cast(config));
            } else if (Serializable.class.isAssignableFrom(DevicesSelectionConfig.class)) {
                __outBundle.putSerializable("config", (Serializable) Serializable.class.cast(config));
            } else {
                ErrorReporter.fail(DevicesSelectionConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        } else {
            // Without a stored config, the target still receives DhwCirculationPumps, written as a
            // Serializable.
            __outBundle.putSerializable("config", DevicesSelectionConfig.DhwCirculationPumps);
        }
        return __outBundle;
    }

    @Override
    public final int getIndex() {
        return R.id.action_pumps_list;
    }

    public final DeviceSelectionNextStep getNextStep() {
        return (DeviceSelectionNextStep) this.arguments.get("nextStep");
    }

    public final DevicesSelectionConfig getConfig() {
        return (DevicesSelectionConfig) this.arguments.get("config");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionPumpsListArgs that = (ActionPumpsListArgs) object;
        // Two instances differ when only one of them holds the key, even though both getters would
        // then return null.
        if (this.arguments.containsKey("nextStep") != that.arguments.containsKey("nextStep")) {
            return false;
        }
        if (getNextStep() != null ? !getNextStep().equals(that.getNextStep()) : that.getNextStep() != null) {
            return false;
        }
        if (this.arguments.containsKey("config") != that.arguments.containsKey("config")) {
            return false;
        }
        if (getConfig() != null) {
            if (getConfig().equals(that.getConfig())) {
                return true;
            }
        } else if (that.getConfig() == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int result;
        if (getNextStep() != null) {
            i = getNextStep().hashCode();
        } else {
            i = 0;
        }
        // Example: with no next step and no config, i becomes 31, so 961, 0, 31 and the action id
        // are passed to HashCodes.combine.
        i += 31;
        if (getConfig() != null) {
            result = getConfig().hashCode();
        } else {
            result = 0;
        }
        return HashCodes.combine(i * 31, result, 31, R.id.action_pumps_list);
    }

    @Override
    public final String toString() {
        StringBuilder append = StringBuilders.withInt(R.id.action_pumps_list, "ActionPumpsList(actionId=", "){nextStep=").append(getNextStep());
        append.append(", config=");
        append.append(getConfig());
        append.append("}");
        return append.toString();
    }
}
