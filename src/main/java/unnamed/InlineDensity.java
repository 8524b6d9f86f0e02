/*
 * Packs a density and a font scale as two float bit patterns inside one long.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class InlineDensity {
    public static final long PACKED;
    public static final int UNSPECIFIED;

    static {
        float f = Float.NaN;
        UNSPECIFIED = 0;
        PACKED = pack(f, f);
    }

    public static String toString(long packedValue) {
        return "InlineDensity(density=" + Float.intBitsToFloat((int) (packedValue >> 32)) + ", fontScale=" + Float.intBitsToFloat((int) (packedValue & 4294967295L)) + ')';
    }

    public static long pack(float density, float fontScale) {
        // Density goes in the high 32 bits and fontScale in the low 32, and the mask keeps a
        // negative fontScale's sign bit out of the high half; pack(1f, 1f) gives
        // 0x3F8000003F800000.
        return ((long) Float.floatToRawIntBits(density) << 32) | (Float.floatToRawIntBits(fontScale) & 4294967295L);
    }
}
