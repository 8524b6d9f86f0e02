/*
 * Builds a table once, at class load, that maps the ordinal of each listed
 * SrcCommissioningManager.DeviceModel constant to a fixed case number from 1 to 7.
 */
package unnamed;

import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;

public final class DeviceModelSwitchMap {
    public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$roomcontrol$SrcCommissioningManager$DeviceModel;

    static {
        // The array is sized by the enum's constant count at run time, and ordinals of constants
        // not listed below stay 0.
        int[] values = new int[SrcCommissioningManager.DeviceModel.values().length];
        // Each assignment has its own try. If a constant is missing from the enum at run time,
        // NoSuchFieldError is caught and ignored and the other entries stay intact. For example,
        // ViCareRepeater always maps to 4, whatever its ordinal is.
        try {
            values[SrcCommissioningManager.DeviceModel.ViCareThermostat.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[SrcCommissioningManager.DeviceModel.ViCareClimateSensor.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[SrcCommissioningManager.DeviceModel.ViCareCO2Sensor.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[SrcCommissioningManager.DeviceModel.ViCareRepeater.ordinal()] = 4;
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
