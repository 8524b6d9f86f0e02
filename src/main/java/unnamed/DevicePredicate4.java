/*
 * Holds four item filters chosen by kind, for use as a java.util.function.Predicate. Each branch
 * casts the item to the type it expects, so an item of another type throws ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.installation.value.mode.DhwOperatingMode;

import java.util.function.Predicate;

public final class DevicePredicate4 implements Predicate {
    public final int kind;

    public DevicePredicate4(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object item) {
        switch (this.kind) {
            case 0:
                OperatingModeSource operatingModeSource = (OperatingModeSource) item;
                // True only when the mode is not off and off is one of the available modes. For
                // example, the current mode is on and the available modes include off.
                return operatingModeSource.getOperatingMode() != DhwOperatingMode.off && operatingModeSource.getAvailableModes().contains(DhwOperatingMode.off);
            case 1:
                InstallationDevice2 installationDevice2 = (InstallationDevice2) item;
                // Matches a device in either the CO2Sensor group or the ClimateSensor group.
                return installationDevice2.getDevice().group() == DeviceGroup.CO2Sensor || installationDevice2.getDevice().group() == DeviceGroup.ClimateSensor;
            case 2:
                Device device = (Device) item;
                device.getClass();
                // True when the device has either role; a device with neither role is rejected.
                return device.roles().contains(DeviceRole.E3) || device.roles().contains(DeviceRole.OBNG);
            default:
                // Any kind other than 0 to 2 tests for the AirPurifier group.
                return ((Device) item).group() == DeviceGroup.AirPurifier;
        }
    }
}
