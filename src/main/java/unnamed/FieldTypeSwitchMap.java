/*
 * Maps each constant of zzml to a fixed case number for switch statements. The array is indexed by
 * ordinal, so lookups keep working if the constants are reordered. DOUBLE through MESSAGE get 1 to
 * 18 in the order listed; any constant not listed keeps 0.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzml;

public final class FieldTypeSwitchMap {
    /**
     * Sized from values() at class load, so every ordinal has a slot and a lookup by ordinal never
     * goes out of bounds for a constant of that type.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$vision$zzml = new int[zzml.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError only for that entry. That entry stays 0 and the remaining assignments
        // still run.
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.UINT32.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.SFIXED32.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.SFIXED64.ordinal()] = 11;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.SINT32.ordinal()] = 12;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.SINT64.ordinal()] = 13;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.ENUM.ordinal()] = 14;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.BYTES.ordinal()] = 15;
        } catch (NoSuchFieldError unused15) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.STRING.ordinal()] = 16;
        } catch (NoSuchFieldError unused16) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.GROUP.ordinal()] = 17;
        } catch (NoSuchFieldError unused17) {
        }
        // MESSAGE gets 18, the last case. An ordinal whose entry is 0 matches none of the cases 1
        // to 18 in a switch using this map.
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.MESSAGE.ordinal()] = 18;
        } catch (NoSuchFieldError unused18) {
        }
    }
}
