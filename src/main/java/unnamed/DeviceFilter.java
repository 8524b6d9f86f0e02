/*
 * One Predicate whose test is chosen by kind: battery-photovoltaic energy storage, active rooms,
 * mode sources not in standby that offer it, non-null temperature variants or toggle values, and
 * devices that are not connected. Each branch casts the input to its own type, so a mismatched
 * input throws ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.mode.HeatingOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import java.util.Objects;
import java.util.function.Predicate;

public final class DeviceFilter implements Predicate {
    /**
     * Values 0 to 4 pick the explicit cases; any other value, negative included, tests
     * InstallationDevice2 connectivity.
     */
    public final int kind;

    public DeviceFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object input) {
        int kind = this.kind;
        // fallback is never reassigned, so each ternary below returns just its condition.
        boolean fallback = false;
        switch (kind) {
            case 0: {
                EnergyStorageModel model = (EnergyStorageModel) input;
                return model.getDevice().getGroup() == DeviceGroup.BatteryPhotovoltaic ? true : fallback;
            }
            case 1: {
                OperatingModeSource model = (OperatingModeSource) input;
                OperatingMode operatingMode = model.getOperatingMode();
                HeatingOperatingMode standby = HeatingOperatingMode.standby;
                // The mode is compared by reference to the standby constant. Example: a
                // non-standby mode with standby among the available modes gives true; mode
                // standby, or standby absent from the list, gives false.
                return operatingMode != standby && model.getAvailableModes().contains(standby) ? true : fallback;
            }
            case 2: {
                RoomModel model2 = (RoomModel) input;
                return model2.isActive();
            }
            case 3: {
                TemperatureLevel.Variant variant = (TemperatureLevel.Variant) input;
                return Objects.nonNull(variant);
            }
            case 4: {
                ToggleValue toggle = (ToggleValue) input;
                return Objects.nonNull(toggle);
            }
            default: {
                InstallationDevice2 device = (InstallationDevice2) input;
                boolean isConnected = device.isConnected();
                return !isConnected;
            }
        }
    }
}
