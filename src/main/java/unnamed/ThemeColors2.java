/*
 * Immutable holder for sixteen colours, each stored as a packed long. Equality and hashing use
 * only these sixteen fields, so two instances built from the same values are equal and hash alike.
 */
package unnamed;

import kotlin.ULong;

public final class ThemeColors2 {

    /**
     * Each colour field holds the packed long form of a colour, so it can be compared and hashed
     * as a plain long.
     */
    public final long color0;

    public final long color1;

    public final long color2;

    public final long color3;
    public final long color4;



    public final long color5;

    public final long color6;

    public final long color7;

    public final long color8;
    public final long color9;

    public final long color10;
    public final long color11;
    public final long color12;
    public final long color13;
    public final long color14;

    public final long color15;

    /**
     * Parameters map to fields in the same order, color0 to color15. Swapping two arguments at a
     * call site still compiles but assigns the wrong colours.
     */
    public ThemeColors2(long color0, long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8, long color9, long color10, long color11, long color12, long color13, long color14, long color15) {
        this.color0 = color0;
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
        this.color11 = color11;
        this.color12 = color12;
        this.color13 = color13;
        this.color14 = color14;
        this.color15 = color15;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test already rejects null. Because the class is final, no subclass can
        // make equals asymmetric.
        if (other == null || !(other instanceof ThemeColors2)) {
            return false;
        }
        ThemeColors2 themeColors2 = (ThemeColors2) other;
        // Fields are compared as packed colours (Color equality) in declaration order, stopping at the
        // first mismatch.
        if (this.color0 != themeColors2.color0) {
            return false;
        }
        if (this.color1 != themeColors2.color1) {
            return false;
        }
        if (this.color2 != themeColors2.color2) {
            return false;
        }
        if (this.color3 != themeColors2.color3) {
            return false;
        }
        if (this.color4 != themeColors2.color4) {
            return false;
        }
        if (this.color5 != themeColors2.color5) {
            return false;
        }
        if (this.color6 != themeColors2.color6) {
            return false;
        }
        if (this.color7 != themeColors2.color7) {
            return false;
        }
        if (this.color8 != themeColors2.color8) {
            return false;
        }
        if (this.color9 != themeColors2.color9) {
            return false;
        }
        if (this.color10 != themeColors2.color10) {
            return false;
        }
        if (this.color11 != themeColors2.color11) {
            return false;
        }
        if (this.color12 != themeColors2.color12) {
            return false;
        }
        if (this.color13 != themeColors2.color13) {
            return false;
        }
        // The last two fields are checked in one expression. The result is true only when all
        // sixteen fields match.
        return this.color14 == themeColors2.color14 && this.color15 == themeColors2.color15;

    }

    @Override
    public final int hashCode() {
        androidx.compose.ui.graphics.Color.Companion colorCompanion = androidx.compose.ui.graphics.Color.Companion;
        ULong.Companion companion = ULong.Companion;
        // The hash starts from color0's hash times 31. Each of color1 to color14 is folded in
        // through HashCodes.combine with the multiplier 31, innermost first, so the nesting order
        // follows field order.
        int combined = HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(Long.hashCode(this.color0) * 31, 31, this.color1), 31, this.color2), 31, this.color3), 31, this.color4), 31, this.color5), 31, this.color6), 31, this.color7), 31, this.color8), 31, this.color9), 31, this.color10), 31, this.color11), 31, this.color12), 31, this.color13), 31, this.color14);
        // color15 is added last without a further multiply, which completes the sixteen-field
        // hash.
        return Long.hashCode(this.color15) + combined;
    }


}
