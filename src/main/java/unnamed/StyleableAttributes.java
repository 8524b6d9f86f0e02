/*
 * Six public integer arrays kept as named constants for other code to read; the class has no
 * behaviour. Some values recur across arrays, such as the first entry of PRIMARY_ATTRS, which also
 * opens SENARY_ATTRS.
 */
package unnamed;

public final class StyleableAttributes {
    public static final int[] PRIMARY_ATTRS = {16843173, 16843551, 16844359, 2130968628, 2130969719};
    public static final int[] SECONDARY_ATTRS = {2130969560, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566,
            2130969567};
    public static final int[] TERTIARY_ATTRS = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969558, 2130969568, 2130969569,
            2130969570, 2130970674};
    public static final int[] QUATERNARY_ATTRS = {2130969566, 2130969567, 2130969569};
    public static final int[] QUINARY_ATTRS = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    public static final int[] SENARY_ATTRS = {16843173, 16844052};
}
