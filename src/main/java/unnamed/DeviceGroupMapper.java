/*
 * Translates a DeviceGroup into the matching PvPowerPrioritizationDeviceGroup, or null for groups
 * without a counterpart.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPowerPrioritizationDeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;

public final class DeviceGroupMapper {
    /**
     * Tries to map this {@link DeviceGroup} to a {@link PvPowerPrioritizationDeviceGroup},
     * returning {@code null} if there is no such group.
     */
    public static final PvPowerPrioritizationDeviceGroup toPvPowerPrioritizationGroup(DeviceGroup deviceGroup) {
        // Switching on a null deviceGroup throws NullPointerException, so callers must pass a
        // non-null value; a null return only means there is no matching group.
        switch (deviceGroup) {
            // The only case whose target name differs: BatteryPhotovoltaic maps to
            // BatteryWithPhotovoltaic.
            case BatteryPhotovoltaic: {
                return PvPowerPrioritizationDeviceGroup.BatteryWithPhotovoltaic;
            }
            case DryContactGenericConsumer: {
                return PvPowerPrioritizationDeviceGroup.DryContactGenericConsumer;
            }
            case DryContactHeatPump: {
                return PvPowerPrioritizationDeviceGroup.DryContactHeatPump;
            }
            case HeatPump: {
                return PvPowerPrioritizationDeviceGroup.HeatPump;
            }
            case ThirdPartySolarLogHeater: {
                return PvPowerPrioritizationDeviceGroup.ThirdPartySolarLogHeater;
            }
            case VehicleChargingStation: {
                return PvPowerPrioritizationDeviceGroup.VehicleChargingStation;
            }
            case VitochargeMonovalentCascade: {
                return PvPowerPrioritizationDeviceGroup.VitochargeMonovalentCascade;
            }
            // Every other DeviceGroup constant, including any added later, lands here and yields
            // null.
            default: {
                return null;
            }
        }
    }
}
