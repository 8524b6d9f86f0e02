/*
 * Wraps two 32-bit floats packed into one long: b reads the upper half and a the lower half.
 * Equality and hashing use the whole long. toString prints the upper half and then the lower, or
 * DpSize.Unspecified for one reserved value.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class DpSize {
    public final long packedValue;

    public DpSize(long j) {
        this.packedValue = j;
    }

    // Lower 32 bits as a float
    public static final float a(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    // Upper 32 bits as a float
    public static final float b(long j) {
        // The int cast drops the sign extension from >>, so only the original upper bits remain.
        return Float.intBitsToFloat((int) (j >> 32));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DpSize)) {
            return false;
        }
        // This is a bit-level comparison, so halves of +0f and -0f compare unequal, while
        // identical NaN bits compare equal.
        if (this.packedValue == ((DpSize) obj).packedValue) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long j = this.packedValue;
        // 9205357640488583168L is the packed value reported as unspecified
        if (j != 9205357640488583168L) {
            return ComposeJavaInterop.dpToString(b(j)) + " x " + ComposeJavaInterop.dpToString(a(j));
        }
        return "DpSize.Unspecified";
    }
}
