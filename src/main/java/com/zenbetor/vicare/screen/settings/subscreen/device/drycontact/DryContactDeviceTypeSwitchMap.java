/*
 * Maps each DryContactDeviceType ordinal to a case number: 1 for DryContactHeatPump, 2 for
 * DryContactGenericConsumer, and 0 for any other constant.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.drycontact;

/** Ordinal lookup table for switches over {@link DryContactDevice.DryContactDeviceType}. */
public final class DryContactDeviceTypeSwitchMap {
    public static final int[] $SwitchMap$com$zenbetor$vicare$screen$settings$subscreen$device$drycontact$DryContactDevice$DryContactDeviceType;

    static {
        int[] ordinals = new int[DryContactDevice.DryContactDeviceType.values().length];
        // Each entry is guarded, so a constant missing from the enum at run time leaves its slot
        // at 0 instead of failing class initialization.
        try {
            ordinals[DryContactDevice.DryContactDeviceType.DryContactHeatPump.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DryContactDevice.DryContactDeviceType.DryContactGenericConsumer.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$zenbetor$vicare$screen$settings$subscreen$device$drycontact$DryContactDevice$DryContactDeviceType = ordinals;
    }
}
