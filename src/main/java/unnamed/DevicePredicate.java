/*
 * A Predicate with two modes, fixed by which constructor is used: matching installation devices by
 * group and cascade role, or matching room temperature levels against a list.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;

import java.util.List;
import java.util.function.Predicate;

public final class DevicePredicate implements Predicate {
    public final int type;
    public final Object filter;

    /**
     * Type 0 accepts a device only if it is in this exact group and also has the CascadeV2Lag
     * role.
     */
    public DevicePredicate(DeviceGroup deviceGroup) {
        this.type = 0;
        this.filter = deviceGroup;
    }

    public DevicePredicate(List list) {
        this.type = 1;
        this.filter = list;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.type) {
            case 0: {
                DeviceGroup deviceGroup = (DeviceGroup) this.filter;
                InstallationDevice installationDevice = (InstallationDevice) object;
                return installationDevice.getDevice().getGroup() == deviceGroup && installationDevice.getDeviceRoles().contains(DeviceRole.CascadeV2Lag);
            }
            default:
                // Type 1 is list membership; any test object that is not a RoomTemperatureLevel
                // throws ClassCastException.
                return ((List) this.filter).contains((RoomTemperatureLevel) object);
        }
    }
}
