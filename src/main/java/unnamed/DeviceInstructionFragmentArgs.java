/*
 * Carries the one required navigation argument "instruction". fromBundle checks the value and
 * copies the DeviceInstruction from a Bundle into the arguments map. getInstruction, equals,
 * hashCode and toString all read it back from that map.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.instruction.DeviceInstruction;

import java.io.Serializable;
import java.util.HashMap;

public final class DeviceInstructionFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. Only "instruction" is ever written, so getInstruction
     * returns null on an instance not filled by fromBundle.
     */
    public final HashMap arguments = new HashMap();

    public static DeviceInstructionFragmentArgs fromBundle(Bundle bundle) {
        DeviceInstructionFragmentArgs deviceInstructionFragmentArgs = new DeviceInstructionFragmentArgs();
        // Each failed check reports an error and then returns null, so a caller must handle a null
        // result whenever reportError returns normally.
        if (!ErrorReporter.containsArgument(bundle, "instruction", DeviceInstructionFragmentArgs.class)) {
            ErrorReporter.reportError("Required argument \"instruction\" is missing and does not have an android:defaultValue");
            return null;
        }
        // Only instruction types that are Parcelable or Serializable are read from the Bundle.
        if (!Parcelable.class.isAssignableFrom(DeviceInstruction.class) && !Serializable.class.isAssignableFrom(DeviceInstruction.class)) {
            CommonHelpers2.throwUnsupported(DeviceInstruction.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        // A value of another type stored under the key fails this cast with ClassCastException.
        DeviceInstruction deviceInstruction = (DeviceInstruction) bundle.get("instruction");
        if (deviceInstruction == null) {
            ErrorReporter.reportError("Argument \"instruction\" is marked as non-null but was passed a null value.");
            return null;
        }
        deviceInstructionFragmentArgs.arguments.put("instruction", deviceInstruction);
        return deviceInstructionFragmentArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DeviceInstructionFragmentArgs.class != obj.getClass()) {
            return false;
        }
        DeviceInstructionFragmentArgs deviceInstructionFragmentArgs = (DeviceInstructionFragmentArgs) obj;
        // Two instances differ if only one holds the key. Otherwise their instructions are
        // compared null-safely.
        if (this.arguments.containsKey("instruction") != deviceInstructionFragmentArgs.arguments.containsKey("instruction")) {
            return false;
        }
        if (getInstruction() != null) {
            if (!getInstruction().equals(deviceInstructionFragmentArgs.getInstruction())) {
                return false;
            }
            return true;
        }
        if (deviceInstructionFragmentArgs.getInstruction() != null) {
            return false;
        }
        return true;
    }

    public final DeviceInstruction getInstruction() {
        return (DeviceInstruction) this.arguments.get("instruction");
    }

    @Override
    public final int hashCode() {
        int i;
        if (getInstruction() != null) {
            i = getInstruction().hashCode();
        } else {
            i = 0;
        }
        // Example: an instruction hashing to 5 gives 36, and a missing instruction gives 31.
        return 31 + i;
    }

    @Override
    public final String toString() {
        return "DeviceInstructionFragmentArgs{instruction=" + getInstruction() + "}";
    }
}
