/*
 * Builds two int arrays that map the ordinal of a zzml or zzmo constant to a small case number, so
 * a switch on either enum can branch on a fixed int. Each array is sized from values().length.
 * Each slot is filled in its own try block that swallows NoSuchFieldError, so a constant missing
 * at run time leaves its slot at zero instead of failing class initialization. None of the
 * assigned case numbers is zero, so a zero slot always means no mapping.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzml;
import com.google.android.gms.internal.vision.zzmo;

// Ordinal lookup tables for switches over the vision field and Java type enums.
public final class FieldTypeMappings {
    /**
     * Indexed by zzml ordinal. It holds 1 to 18 for the eighteen listed constants and 0 for any
     * other.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$vision$zzml = new int[zzml.values().length];
    /**
     * Indexed by zzmo ordinal. It is created later in the static block, after the zzml table is
     * filled, and holds 1 to 9.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$vision$zzmo;

    static {
        // Example: if DOUBLE has ordinal 0, slot 0 gets 1, so a switch that reads this table for
        // DOUBLE lands on case 1 whatever ordinal the enum really has.
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        // Both tables have an ENUM entry, but with different numbers (18 here, 8 in the zzmo
        // table). Each table must therefore be read only with ordinals of its own enum.
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // Created only after all zzml entries are set. Its slots for INT through MESSAGE get 1 to
        // 9 in the listed order.
        $SwitchMap$com$google$android$gms$internal$vision$zzmo = new int[zzmo.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzmo[zzmo.INT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzmo[zzmo.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzmo[zzmo.FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzmo[zzmo.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzmo[zzmo.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzmo[zzmo.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzmo[zzmo.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzmo[zzmo.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzmo[zzmo.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
