/*
 * Holds the arguments for one navigation action in a map with a single "device" entry and turns
 * them into an Android Bundle for that action. getBundle writes the device as a Parcelable or a
 * Serializable, depending on what SelectRoomScreen.Device implements. getIndex returns the
 * action's resource id. equals compares both whether the key is present and the device value.
 * hashCode mixes in the device and the constant action id.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.SelectRoomScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class AssignRoomToSelectRoomArgs implements BundleProvider {
    public final HashMap arguments = new HashMap();

    public SelectRoomScreen.Device getDevice() {
        return (SelectRoomScreen.Device) arguments.get("device");
    }

    public Bundle getBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("device")) {
            SelectRoomScreen.Device device = (SelectRoomScreen.Device) arguments.get("device");
            // A null device always takes the Parcelable branch. So an explicitly stored null still
            // produces a "device" entry, whichever interface Device implements.
            if (Parcelable.class.isAssignableFrom(SelectRoomScreen.Device.class) || device == null) {
                __result.putParcelable("device", Parcelable.class.cast(device));
            } else if (Serializable.class.isAssignableFrom(SelectRoomScreen.Device.class)) {
                __result.putSerializable("device", Serializable.class.cast(device));
            } else {
                // Neither interface applies here, so the error is reported and getBundle returns
                // null instead of a bundle.
                ErrorReporter.unsupportedOperation(SelectRoomScreen.Device.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        } else {
            // When the key was never set, the bundle still carries a "device" entry with a null
            // value.
            __result.putSerializable("device", null);
        }
        return __result;
    }

    public int getIndex() {
        return R.id.action_assignRoomFragment_to_selectRoom;
    }

    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        AssignRoomToSelectRoomArgs that = (AssignRoomToSelectRoomArgs) object;
        // A key stored with null and a key that is missing compare unequal here, even though both
        // give the same hashCode.
        if (arguments.containsKey("device") != that.arguments.containsKey("device")) {
            return false;
        }
        if (getDevice() != null ? !getDevice().equals(that.getDevice()) : that.getDevice() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getDevice() != null ? getDevice().hashCode() : 0);
        result = 31 * result + getIndex();
        return result;
    }

    @Override
    public String toString() {
        return "ActionAssignRoomFragmentToSelectRoom(actionId=" + getIndex() + "){"
                + "device=" + getDevice()
                + "}";
    }

}
