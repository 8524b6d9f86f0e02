/*
 * Builds a table from EverestBaseSchema ordinals to case numbers 1 to 8, in the order L1, M1, M3,
 * M4, Z1, Z3, Lite, EwsNotIdentified. A constant that is missing at run time leaves its slot at 0.
 */
package unnamed;

import com.zenbetor.platform.api.everest.protocol.hems.wiringscheme.EverestBaseSchema;

public final class WiringSchemeSwitchMap {
    public static final int[] $SwitchMap$com$zenbetor$platform$api$everest$protocol$hems$wiringscheme$EverestBaseSchema;

    static {
        // Sized from values().length so that any ordinal can be used as an index. Schema values
        // not listed below keep 0.
        int[] iArr = new int[EverestBaseSchema.values().length];
        try {
            // Each NoSuchFieldError is caught on its own, so one missing constant does not stop
            // the rest of the table from being filled.
            iArr[EverestBaseSchema.L1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EverestBaseSchema.M1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EverestBaseSchema.M3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EverestBaseSchema.M4.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EverestBaseSchema.Z1.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EverestBaseSchema.Z3.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EverestBaseSchema.Lite.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EverestBaseSchema.EwsNotIdentified.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // The table is published only after all eight assignments have been tried.
        $SwitchMap$com$zenbetor$platform$api$everest$protocol$hems$wiringscheme$EverestBaseSchema = iArr;
    }
}
