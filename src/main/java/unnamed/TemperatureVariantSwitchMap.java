/*
 * Table indexed by TemperatureLevel.Variant ordinal that gives Heating the case number 1 and
 * Cooling the case number 2. Any other variant keeps 0. Each assignment is guarded, so a constant
 * missing at run time leaves its slot at 0 instead of failing class setup.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;

public final class TemperatureVariantSwitchMap {
    public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$installation$value$climate$TemperatureLevel$Variant;

    static {
        int[] iArr = new int[TemperatureLevel.Variant.values().length];
        try {
            iArr[TemperatureLevel.Variant.Heating.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TemperatureLevel.Variant.Cooling.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$zenbetor$viconnect$logic$installation$value$climate$TemperatureLevel$Variant = iArr;
    }
}
