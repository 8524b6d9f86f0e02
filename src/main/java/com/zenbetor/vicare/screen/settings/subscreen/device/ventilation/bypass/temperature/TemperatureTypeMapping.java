/*
 * Builds once, when the class loads, the lookup table that TemperatureChooserPresenter switches
 * on. It is indexed by enum ordinal and holds 1 for MINIMUM_SUPPLY_AIR_TEMP, 2 for
 * TARGET_ROOM_TEMP and 0 for anything else.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature;

// Switch indices for the bypass temperature types.
public final class TemperatureTypeMapping {
    public static final int[] $SwitchMap$com$zenbetor$vicare$screen$settings$subscreen$device$ventilation$bypass$temperature$VentilationBypassTemperatureChooser$VentilationBypassTemperatureType;

    static {
        int[] indices = new int[VentilationBypassTemperatureChooser.VentilationBypassTemperatureType.values().length];
        // A NoSuchFieldError is ignored, so a constant absent at run time leaves its slot at 0,
        // and the switches send that slot to default.
        try {
            indices[VentilationBypassTemperatureChooser.VentilationBypassTemperatureType.MINIMUM_SUPPLY_AIR_TEMP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[VentilationBypassTemperatureChooser.VentilationBypassTemperatureType.TARGET_ROOM_TEMP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$vicare$screen$settings$subscreen$device$ventilation$bypass$temperature$VentilationBypassTemperatureChooser$VentilationBypassTemperatureType = indices;
    }
}
