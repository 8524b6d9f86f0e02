/*
 * Abstract base whose subclasses implement a with a float, a packed long and a v60 target. Its
 * nested helpers build io8 objects from a color list and two packed offsets.
 */
package unnamed;

import java.util.List;

public abstract class fb1 {
    public abstract void a(float value, long packed, v60 target);

    public static final class a {
        // Offsets are packed as x in the high 32 bits and y in the low 32 bits.
        public static io8 a(List colors, float startX, float endX) {
            // The mask clears the sign-extended high bits of the low int, so x's bits are never
            // overwritten.
            long start = (long)Float.floatToRawIntBits(startX) << 32 | (long)Float.floatToRawIntBits(0.0f) & 4294967295L;
            long end = (long)Float.floatToRawIntBits(endX) << 32 | (long)Float.floatToRawIntBits(0.0f) & 4294967295L;
            return new io8(colors, null, start, end);
        }

        public static io8 b(List colors) {
            long start = (long)Float.floatToRawIntBits(0.0f) << 32 | (long)Float.floatToRawIntBits(0.0f) & 4294967295L;
            // End has x 0 and y positive infinity, so the span runs from the origin along y
            // without bound.
            long end = (long)Float.floatToRawIntBits(0.0f) << 32 | (long)Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L;
            return new io8(colors, null, start, end);
        }
    }
}
