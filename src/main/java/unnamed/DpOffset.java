/*
 * An inline value wrapping one long that packs two float dp values, x in the high 32 bits and y in
 * the low 32 bits. Equality, hashing and text form all work on that single long.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class DpOffset {
    public final long packedValue;

    public DpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String format(long packedValue) {

        // 9205357640488583168L is the packed value of the unspecified offset
        if (packedValue != 9205357640488583168L) {
            // Shifting right by 32 and casting to int takes the x bits, while masking with
            // 0xFFFFFFFF takes the y bits; the text comes out as "(x, y)".
            return "(" + ComposeJavaInterop.dpToString(Float.intBitsToFloat((int) (packedValue >> 32))) + ", " +
                    ComposeJavaInterop.dpToString(Float.intBitsToFloat((int) (packedValue & 0xFFFFFFFFL))) + ')';
        }
        return "DpOffset.Unspecified";
    }

    @Override
    public boolean equals(Object other) {

        // Equality compares raw packed bits, so two offsets are equal only when both halves match
        // bit for bit.
        if ((other instanceof DpOffset)) return packedValue == ((DpOffset) other).packedValue;
        return false;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return format(packedValue);
    }
}
