/*
 * Predicate that keeps installation devices that have config info, belong to the gas boiler group
 * and carry the CascadeV2Lag role.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;

import java.util.function.Predicate;

public final class CascadeLagBoilerFilter implements Predicate {
    public CascadeLagBoilerFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        InstallationDevice installationDevice = (InstallationDevice) obj;
        // The config info check comes first, so devices without it are rejected before their group
        // and roles are read.
        return installationDevice.getConfigInfo() != null && installationDevice.getDevice().getGroup() == DeviceGroup.GasBoiler && installationDevice.getDeviceRoles().contains(DeviceRole.CascadeV2Lag);
    }
}
