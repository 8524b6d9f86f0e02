package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Set;

/**
 * Finds the primary device of a gateway's device list.
 */
public final class DeviceFinder {
    /**
     * The heating groups whose devices run as a CascadeV2 lead with lags of the same group (heat
     * pump cascades, gas boiler cascades: CascadeLagBoilerFilter, DevicePredicate).
     */
    public static final Set<DeviceGroup> cascadeGroups = EnumSet.of(DeviceGroup.HeatPump, DeviceGroup.GasBoiler);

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
