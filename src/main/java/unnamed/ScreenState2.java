/*
 * Holds four long values with value semantics: equality compares each pair through
 * ColorValue.areEqual, and the hash mixes all four using factor 31.
 */
package unnamed;

import kotlin.ULong;

public final class ScreenState2 {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public ScreenState2(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ScreenState2)) {
            return false;
        }
        ScreenState2 screenState2 = (ScreenState2) obj;
        // All four pairs must match; the first mismatching pair returns false.
        if (!ColorValue.areEqual(this.first, screenState2.first) || !ColorValue.areEqual(this.second, screenState2.second) || !ColorValue.areEqual(this.third, screenState2.third) || !ColorValue.areEqual(this.fourth, screenState2.fourth)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        androidx.compose.ui.graphics.Color.Companion colorCompanion = androidx.compose.ui.graphics.Color.Companion;
        ULong.Companion companion = ULong.Companion;
        // Long.hashCode(x) is (int)(x ^ (x >>> 32)), so first = 1 gives 1, which becomes 31 before
        // second and third are combined in; fourth's hash is added last without a further
        // multiply.
        int combined = HashCodes.combine(HashCodes.combine(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
        return Long.hashCode(this.fourth) + combined;
    }
}
