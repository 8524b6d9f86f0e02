/*
 * Holds a lookup table from SrcCommissioningManager.DeviceModel ordinals to the case numbers 1 to
 * 7 used by a switch over that enum. The array is sized to the enum's length at run time, and any
 * constant not listed keeps the value 0.
 */
package unnamed;

import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;

public final class DeviceModelSwitchMap2 {
    public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$roomcontrol$SrcCommissioningManager$DeviceModel;

    static {
        int[] is = new int[SrcCommissioningManager.DeviceModel.values().length];
        // Each assignment sits in its own try. If a listed constant is missing from the enum at
        // run time, the NoSuchFieldError is swallowed and only that entry is skipped.
        try {
            is[SrcCommissioningManager.DeviceModel.ViCareThermostat.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SrcCommissioningManager.DeviceModel.ViCareClimateSensor.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SrcCommissioningManager.DeviceModel.ViCareCO2Sensor.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SrcCommissioningManager.DeviceModel.ViCareRepeater.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[SrcCommissioningManager.DeviceModel.UbisysRepeater.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[SrcCommissioningManager.DeviceModel.RemoteControl.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[SrcCommissioningManager.DeviceModel.ViCareFloorThermostat.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$viconnect$logic$roomcontrol$SrcCommissioningManager$DeviceModel = is;
    }
}
