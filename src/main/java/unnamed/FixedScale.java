/*
 * A LongPairCombiner that ignores both inputs and always returns a scale of 1.0 in each half of a
 * long.
 */
package unnamed;

public final class FixedScale implements LongPairCombiner {
    @Override
    public long combine(long j, long j2) {
        // Packs the scale 1.0 into both 32-bit halves
        long floatToRawIntBits = (Float.floatToRawIntBits(1.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(1.0f) << 32);
        androidx.compose.ui.layout.ScaleFactor.Companion scaleFactorCompanion = androidx.compose.ui.layout.ScaleFactor.Companion;
        return floatToRawIntBits;
    }

    public boolean equals(Object obj) {
        // Every FixedScale equals every other, because the float comparison is 1.0 against itself.
        return this == obj || ((obj instanceof FixedScale) && Float.compare(1.0f, 1.0f) == 0);
    }

    public int hashCode() {
        return Float.hashCode(1.0f);
    }

    public String toString() {
        return "FixedScale(value=1.0)";
    }
}
