/*
 * Holds ten packed colour values as longs and picks among them by two flags, with value equality
 * and a hash built over all ten. pickColor can return only colours 2, 4, 7 and 9; colours 1, 3, 5,
 * 6, 8 and 10 take part only in equality and hashing.
 */
package unnamed;

import kotlin.ULong;

public final class ThemeColors {
    public final long color1;
    public final long color10;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;
    public final long color8;
    public final long color9;

    public ThemeColors(long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8, long color9, long color10) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.color9 = color9;
        this.color10 = color10;
    }

    /**
     * Special and alternate gives color2, special alone gives color4, alternate alone gives color7
     * and neither gives color9. For example, pickColor(false, true) returns color7.
     */
    public final long pickColor(boolean isSpecial, boolean isAlternate) {
        if (isSpecial) {
            if (isAlternate) {
                return this.color2;
            }
            return this.color4;
        } else {
            if (isAlternate) {
                return this.color7;
            }
            return this.color9;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ThemeColors)) {
            return false;
        }
        ThemeColors other = (ThemeColors) obj;
        // Compares each pair through ColorValue.areEqual in field order and stops at the first
        // mismatch.
        return ColorValue.areEqual(this.color1, other.color1) && ColorValue.areEqual(this.color2, other.color2) && ColorValue.areEqual(this.color3, other.color3) && ColorValue.areEqual(this.color4, other.color4) && ColorValue.areEqual(this.color5, other.color5) && ColorValue.areEqual(this.color6, other.color6) && ColorValue.areEqual(this.color7, other.color7) && ColorValue.areEqual(this.color8, other.color8) && ColorValue.areEqual(this.color9, other.color9) && ColorValue.areEqual(this.color10, other.color10);
    }

    public final int hashCode() {
        int seed = ColorValue.seed;
        ULong.Companion companion = ULong.Companion;
        // Starts from color1's hash times 31, folds color2 to color9 in order through
        // HashCodes.combine with factor 31, then adds color10's hash without multiplying it.
        return Long.hashCode(this.color10) + HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(Long.hashCode(this.color1) * 31, 31, this.color2), 31, this.color3), 31, this.color4), 31, this.color5), 31, this.color6), 31, this.color7), 31, this.color8), 31, this.color9);
    }
}
