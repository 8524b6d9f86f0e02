/*
 * Inline wrapper around a long that holds two float bit patterns; the static helpers take the raw
 * long directly. The value 9205357640488583168 is treated as a sentinel: isEmpty counts it as
 * empty and toStringPacked prints it as Size.Unspecified.
 */
package unnamed;

import kotlin.jvm.JvmInline;

// width is packed into the high 32 bits, height into the low 32 bits
@JvmInline
public final class SizeValue {
    public final long packedValue;

    public static final boolean equalsPacked(long $this, long other) {
        return $this == other;
    }

    public static final float getHeight(long $this) {
        return Float.intBitsToFloat((int) ($this & 4294967295L));
    }

    public static final float getMinDimension(long $this) {
        // Masking with 0x7fffffff clears each float's sign bit, so the minimum is taken over
        // absolute values; for example, a width of -3 and a height of 2 give 2.
        return Math.min(Float.intBitsToFloat((int) (($this >> 32) & 0x7fffffffL)), Float.intBitsToFloat((int) ($this & 0x7fffffffL)));
    }

    public static final float getWidth(long $this) {
        return Float.intBitsToFloat((int) ($this >> 32));
    }

    public static final boolean isEmpty(long $this) {
        // A width or height at or below zero, or the sentinel, counts as empty.
        return Float.intBitsToFloat((int) ($this >> 32)) <= 0.0f | Float.intBitsToFloat((int) ($this & 4294967295L)) <= 0.0f || $this == 9205357640488583168L;
    }

    public static String toStringPacked(long $this) {
        // Any value other than the sentinel prints both dimensions through formatFloat.
        if ($this != 9205357640488583168L) {
            float width = Float.intBitsToFloat((int) ($this >> 32));
            float height = Float.intBitsToFloat((int) ($this & 4294967295L));
            return "Size(" + KotlinUtils.formatFloat(width) + ", " + KotlinUtils.formatFloat(height) + ')';
        }
        return "Size.Unspecified";
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SizeValue) {
            // Equality compares raw bits, so dimensions of 0.0 and -0.0 differ, while identical
            // NaN bit patterns compare equal.
            if (this.packedValue == ((SizeValue) other).packedValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toStringPacked(this.packedValue);
    }

    public SizeValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
