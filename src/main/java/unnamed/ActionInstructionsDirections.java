/*
 * Navigation directions for the action_instructions id that carry one DeviceInstruction as their
 * only argument. The constructor stores the instruction under the key "instruction". getBundle
 * copies that entry into a Bundle as a Parcelable or a Serializable, depending on what
 * DeviceInstruction implements; if it implements neither, it calls
 * ErrorReporter.unsupportedOperation and then returns null. equals, hashCode and toString all read
 * the same map entry.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.instruction.DeviceInstruction;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionInstructionsDirections implements BundleProvider {

    /**
     * Public and mutable. Removing the instruction key makes getBundle return an empty bundle and
     * changes equals, while hashCode only sees getInstruction.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    public ActionInstructionsDirections(DeviceInstruction deviceInstruction) {
        arguments.put("instruction", deviceInstruction);
    }

    @SuppressWarnings("unchecked")
    public DeviceInstruction getInstruction() {
        return (DeviceInstruction) arguments.get("instruction");
    }

    @Override
    public int getIndex() {
        return R.id.action_instructions;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getBundle() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("instruction")) {
            DeviceInstruction deviceInstruction = (DeviceInstruction) arguments.get("instruction");
            // The interface test is on the declared class, not on the instance, so every call
            // takes the same branch. A null instruction always goes through putParcelable.
            if (Parcelable.class.isAssignableFrom(DeviceInstruction.class) || deviceInstruction == null) {
                __outBundle.putParcelable("instruction", (Parcelable) Parcelable.class.cast(deviceInstruction));
            } else if (Serializable.class.isAssignableFrom(DeviceInstruction.class)) {
                __outBundle.putSerializable("instruction", (Serializable) Serializable.class.cast(deviceInstruction));
            } else {
                ErrorReporter.unsupportedOperation(DeviceInstruction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }
        return __outBundle;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionInstructionsDirections that = (ActionInstructionsDirections) object;
        // Key presence is compared on its own because getInstruction returns null both for a
        // missing key and for a stored null.
        if (arguments.containsKey("instruction") != that.arguments.containsKey("instruction")) {
            return false;
        }
        if (getInstruction() != null ? !getInstruction().equals(that.getInstruction()) : that.getInstruction() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 1;
        // Example: a null instruction gives 31 here, and the result is then 31 * 31 plus the
        // action id.
        result = 31 * result + (getInstruction() != null ? getInstruction().hashCode() : 0);
        result = 31 * result + getIndex();
        return result;
    }

    public String toString() {
        return "ActionInstructions(actionId=" + getIndex() + "){" + "instruction=" + getInstruction() + "}";
    }
}
