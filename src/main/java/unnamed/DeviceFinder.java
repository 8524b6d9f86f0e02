package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.Device;

import java.util.Collection;

/**
 * Finds the primary device of a gateway's device list.
 */
public final class DeviceFinder {
    private DeviceFinder() {
    }

    /**
     * The primary device is the one named "0" (compared ignoring case, as findDeviceByName does).
     * Null when the list has no such device.
     */
    public static Device findPrimaryDevice(Collection<Device> devices) {
        if (devices == null) {
            return null;
        }
        for (Device device : devices) {
            if ("0".equalsIgnoreCase(device.name())) {
                return device;
            }
        }
        return null;
    }
}
