/*
 * Immutable value of four long components whose equality is judged component by component through
 * ColorValue.areEqual rather than by plain long comparison.
 */
package unnamed;

import kotlin.ULong;

public final class ColorQuad2 {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public ColorQuad2(long j, long j2, long j3, long j4) {
        this.first = j;
        this.second = j2;
        this.third = j3;
        this.fourth = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorQuad2)) {
            return false;
        }
        ColorQuad2 colorQuad2 = (ColorQuad2) obj;
        return ColorValue.areEqual(this.first, colorQuad2.first) && ColorValue.areEqual(this.second, colorQuad2.second) && ColorValue.areEqual(this.third, colorQuad2.third) && ColorValue.areEqual(this.fourth, colorQuad2.fourth);
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.stable;
        ULong.Companion companion = ULong.Companion;
        // Folds the components in order with multiplier 31: the hash of first times 31 is combined
        // with second, that result is combined with third, and the hash of fourth is added last.
        return Long.hashCode(this.fourth) + HashCodes.hashLong(HashCodes.hashLong(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
    }
}
