/*
 * Holds thirteen color values packed as longs and gives them value semantics. Two palettes are
 * equal only when ColorValue.valuesEqual accepts every one of the thirteen pairs, and hashCode
 * mixes all thirteen in declaration order. Fields are set once in the constructor and never
 * change.
 */
package unnamed;

import kotlin.ULong;

public final class ColorPalette2 {
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;

    /**
     * Arguments are stored in order, color1 through color13, with no checks; the parameter
     * position is the only thing that ties a value to a field.
     */
    public ColorPalette2(long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8, long color9, long color10, long color11, long color12, long color13) {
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
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof ColorPalette2)) {
            return false;
        }
        ColorPalette2 other = (ColorPalette2) o;
        // Compares field by field in order and stops at the first pair that valuesEqual rejects.
        if (!ColorValue.valuesEqual(this.color1, other.color1) || !ColorValue.valuesEqual(this.color2, other.color2) || !ColorValue.valuesEqual(this.color3, other.color3) || !ColorValue.valuesEqual(this.color4, other.color4) || !ColorValue.valuesEqual(this.color5, other.color5) || !ColorValue.valuesEqual(this.color6, other.color6) || !ColorValue.valuesEqual(this.color7, other.color7) || !ColorValue.valuesEqual(this.color8, other.color8) || !ColorValue.valuesEqual(this.color9, other.color9) || !ColorValue.valuesEqual(this.color10, other.color10) || !ColorValue.valuesEqual(this.color11, other.color11) || !ColorValue.valuesEqual(this.color12, other.color12) || !ColorValue.valuesEqual(this.color13, other.color13)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Collects the thirteen values so the loop can address color2 to color12 by index 1 to 11;
        // index 0 and index 12 are handled outside the loop.
        long[] array = {this.color1, this.color2, this.color3, this.color4, this.color5, this.color6, this.color7, this.color8, this.color9, this.color10, this.color11, this.color12, this.color13};
        int stable = ColorValue.stable;
        ULong.Companion companion = ULong.Companion;
        int h = Long.hashCode(this.color1) * 31;
        // color2 .. color12 are folded in; color13 is added without a final multiply
        for (int i = 1; i < 12; i++) {
            h = FunctionalHelper.hashLong(h, 31, array[i]);
        }
        // Adds color13's hash last without multiplying, so h, as it stands after the loop, carries
        // the first twelve values.
        return Long.hashCode(this.color13) + h;
    }

    public final long color7;
    public final long color8;
    public final long color9;
    public final long color10;
    public final long color11;
    public final long color12;
    public final long color13;
}
