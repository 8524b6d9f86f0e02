package unnamed;

import android.content.res.Resources;

/**
 * Gives ExtendedInstructionViewModel the app's Resources for its instruction, header, title and
 * button strings.
 */
public final class ResourceHelper {
    public final Resources resources;

    public ResourceHelper(Resources resources) {
        this.resources = resources;
    }

    /**
     * The DeviceModel case numbers the view model switches on: 6 remote control, 7 floor
     * thermostat (the same table as DeviceModelSwitchMap).
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$roomcontrol$SrcCommissioningManager$DeviceModel =
                DeviceModelSwitchMap.$SwitchMap$com$zenbetor$viconnect$logic$roomcontrol$SrcCommissioningManager$DeviceModel;
    }
}
