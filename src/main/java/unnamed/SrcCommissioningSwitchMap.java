package unnamed;

import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;

/**
 * SrcCommissioningInfoPresenter's case numbers per DeviceModel ordinal, read off its icon, title
 * and description switches: 1 thermostat, 2 climate sensor, 3 the brand repeater, 4 CO2 sensor,
 * 5 ubisys repeater, 6 remote control, 7 floor thermostat. Unlike DeviceModelSwitchMap, the
 * repeater comes before the CO2 sensor here.
 */
public final class SrcCommissioningSwitchMap {
    public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$roomcontrol$SrcCommissioningManager$DeviceModel;

    static {
        // Sized from the enum at run time; ordinals not listed below keep 0 and match no case.
        int[] values = new int[SrcCommissioningManager.DeviceModel.values().length];
        try {
            values[SrcCommissioningManager.DeviceModel.ViCareThermostat.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[SrcCommissioningManager.DeviceModel.ViCareClimateSensor.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[SrcCommissioningManager.DeviceModel.ViCareRepeater.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[SrcCommissioningManager.DeviceModel.ViCareCO2Sensor.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[SrcCommissioningManager.DeviceModel.UbisysRepeater.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[SrcCommissioningManager.DeviceModel.RemoteControl.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[SrcCommissioningManager.DeviceModel.ViCareFloorThermostat.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$zenbetor$viconnect$logic$roomcontrol$SrcCommissioningManager$DeviceModel = values;
    }
}
