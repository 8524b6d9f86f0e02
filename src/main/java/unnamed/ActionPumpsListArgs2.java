/*
 * Describes a navigation action to the pumps list screen. It carries a required next step and an
 * optional device-selection config in a string-keyed map, and turns them into a Bundle when the
 * navigation library asks for arguments. The constructor fills only the next step; when no config
 * is stored, the Bundle falls back to DhwCirculationPumps. equals, hashCode and toString all read
 * the same map through the getters.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DeviceSelectionNextStep;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DevicesSelectionConfig;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionPumpsListArgs2 implements NavDirections {
  /**
   * Keyed by argument name, and public, so entries can be added after construction; whether a key
   * is present matters to getArguments and equals.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Rejects null, so a freshly built instance never holds a null next step.
   */
  public ActionPumpsListArgs2(DeviceSelectionNextStep nextStep) {
    if (nextStep == null) {
      throw new IllegalArgumentException("Argument \"nextStep\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("nextStep", nextStep);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("nextStep")) {
      DeviceSelectionNextStep nextStep = (DeviceSelectionNextStep) arguments.get("nextStep");
      // Chooses the Bundle write by the declared class, not the runtime object. A Parcelable type,
      // or a null value, goes through putParcelable; otherwise a Serializable type goes through
      // putSerializable; a type that is neither throws.
      if (Parcelable.class.isAssignableFrom(DeviceSelectionNextStep.class) || nextStep == null) {
        __outBundle.putParcelable("nextStep", (Parcelable) Parcelable.class.cast(nextStep));
      } else if (Serializable.class.isAssignableFrom(DeviceSelectionNextStep.class)) {
        __outBundle.putSerializable("nextStep", (Serializable) Serializable.class.cast(nextStep));
      } else {
        throw new UnsupportedOperationException(DeviceSelectionNextStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("config")) {
      DevicesSelectionConfig config = (DevicesSelectionConfig) arguments.get("config");
      if (Parcelable.class.isAssignableFrom(DevicesSelectionConfig.class) || config == null) {
        __outBundle.putParcelable("config", (Parcelable) Parcelable.class.cast(config));
      } else if (Serializable.class.isAssignableFrom(DevicesSelectionConfig.class)) {
        __outBundle.putSerializable("config", (Serializable) Serializable.class.cast(config));
      } else {
        throw new UnsupportedOperationException(DevicesSelectionConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Default used when no config key is stored; getConfig still returns null in that case
      // because the map has no entry.
      __outBundle.putSerializable("config", DevicesSelectionConfig.DhwCirculationPumps);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_pumps_list;
  }

  @SuppressWarnings("unchecked")
  public DeviceSelectionNextStep getNextStep() {
    return (DeviceSelectionNextStep) arguments.get("nextStep");
  }

  @SuppressWarnings("unchecked")
  public DevicesSelectionConfig getConfig() {
    return (DevicesSelectionConfig) arguments.get("config");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionPumpsListArgs2 that = (ActionPumpsListArgs2) object;
    // Key presence is compared first, so a missing key and a key mapped to null count as different
    // even though both getters return null.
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
    // Mixes both values and the action id with multiplier 31. With both values null: 1 becomes 31,
    // then 961, then 29791 plus the action id.
    int result = 1;
    result = 31 * result + (getNextStep() != null ? getNextStep().hashCode() : 0);
    result = 31 * result + (getConfig() != null ? getConfig().hashCode() : 0);
    result = 31 * result + R.id.action_pumps_list;
    return result;
  }

  @Override
  public String toString() {
    return "ActionPumpsList(actionId=" + R.id.action_pumps_list + "){"
        + "nextStep=" + getNextStep()
        + ", config=" + getConfig()
        + "}";
  }
}
