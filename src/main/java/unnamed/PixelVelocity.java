/*
 * A velocity in pixels per second, stored as two floats packed into one long so that it can be an
 * inline value class. Each static helper unpacks the halves, does plain float arithmetic and packs
 * the result back using the raw bits.
 */
package unnamed;

import kotlin.jvm.JvmInline;

// The x velocity sits in the high 32 bits and the y velocity in the low 32 bits of the packed long.
@JvmInline
public final class PixelVelocity {
    public final long packedVelocity;

    public PixelVelocity(long packedVelocity) {
        this.packedVelocity = packedVelocity;
    }

    /**
     * Builds a packed velocity from vx and vy, except that bit 1 of mask keeps the x of
     * packedVelocity and bit 2 keeps its y. Example: mask 1 with vy 3.0, applied to a value
     * holding (5.0, 8.0), gives (5.0, 3.0).
     */
    public static long copy(float vx, float vy, int mask, long packedVelocity) {
        if ((mask & 1) != 0) {
            vx = getX(packedVelocity);
        }

        if ((mask & 2) != 0) {
            vy = getY(packedVelocity);
        }

        // The low half is masked to 32 bits so that sign extension from a negative y cannot
        // overwrite the x bits.
        return Float.floatToRawIntBits(vy) & 4294967295L | (long) Float.floatToRawIntBits(vx) << 32;
    }

    public static final float getX(long packedVelocity) {
        // The arithmetic shift is harmless because the int cast keeps only the low 32 bits of the
        // shifted value.
        return Float.intBitsToFloat((int) (packedVelocity >> 32));
    }

    public static final float getY(long packedVelocity) {
        return Float.intBitsToFloat((int) (packedVelocity & 4294967295L));
    }

    /**
     * Subtracts component by component. plus works the same way, and times scales both halves by
     * f.
     */
    public static final long minus(long packedVelocity, long v) {
        float x = Float.intBitsToFloat((int) (packedVelocity >> 32)) - Float.intBitsToFloat((int) (v >> 32));
        float y = Float.intBitsToFloat((int) (packedVelocity & 4294967295L)) - Float.intBitsToFloat((int) (v & 4294967295L));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    public static final long plus(long packedVelocity, long v) {
        float x = Float.intBitsToFloat((int) (v >> 32)) + Float.intBitsToFloat((int) (packedVelocity >> 32));
        float y = Float.intBitsToFloat((int) (v & 4294967295L)) + Float.intBitsToFloat((int) (packedVelocity & 4294967295L));
        return Float.floatToRawIntBits(y) & 4294967295L | (long) Float.floatToRawIntBits(x) << 32;
    }

    public static final long times(float f, long packedVelocity) {
        float x = Float.intBitsToFloat((int) (packedVelocity >> 32)) * f;
        float y = Float.intBitsToFloat((int) (packedVelocity & 4294967295L)) * f;
        return Float.floatToRawIntBits(y) & 4294967295L | (long) Float.floatToRawIntBits(x) << 32;
    }

    public static String toString(long packedVelocity) {
        float x = getX(packedVelocity);
        float y = getY(packedVelocity);
        // Example: a value holding 1.5 and -2.0 prints (1.5, -2.0) px/sec.
        return "(" + x + ", " + y + ") px/sec";
    }

    @Override
    public final boolean equals(Object other) {
        // Compares raw bits, so 0.0 and -0.0 are unequal, while two NaN values with identical bits
        // are equal.
        return other instanceof PixelVelocity && this.packedVelocity == ((PixelVelocity) other).packedVelocity;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedVelocity);
    }

    @Override
    public final String toString() {
        return toString(this.packedVelocity);
    }
}
