/*
 * Singleton provider that filters an installation device's measurements down to climate-zone
 * entries. An entry is kept if its executable command has been sent, or if forcedLastMode is among
 * its active sensor ids and an executable command is queued. Each call returns a new list in
 * source order. Because only one instance exists, equality is by type and the hash is a fixed
 * constant.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.util.ArrayList;
import java.util.List;

public final class KeepHeatingPhaseProvider implements PhaseProvider {
    public static final KeepHeatingPhaseProvider INSTANCE = new KeepHeatingPhaseProvider();

    @Override
    public final List<ClimateZoneDevice> provide(InstallationDevice installationDevice) {
        ClimateZoneDevice climateZoneDevice;
        Iterable iterable = installationDevice.getMeasurements();
        final ArrayList arrayList = new ArrayList();
        for (Object element : iterable) {
            // Every measurement is cast to ClimateZoneDevice, so an element of another type fails
            // the call with ClassCastException.
            climateZoneDevice = (ClimateZoneDevice) element;
            if (climateZoneDevice.isCommandSent(CommandStatus.IsExecutable) || (climateZoneDevice.getActiveSensorIds().contains(OperatingModeType.forcedLastMode) && climateZoneDevice.isCommandQueued(CommandStatus.IsExecutable))) {
                arrayList.add(element);
            }
        }

        return arrayList;

    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof KeepHeatingPhaseProvider) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1054603680;
    }

    @Override
    public final String toString() {
        return "KeepHeatingPhaseProvider";
    }

}
