/*
 * Wraps a packed long that is the only state compared, hashed and printed. Center is the packed
 * value of the point at 0.5 and 0.5.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class TransformOrigin {

    public static final int $stable = 0;
    public static final long Center = androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(0.5f, 0.5f);
    public final long packedValue;

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof TransformOrigin) && this.packedValue == ((TransformOrigin) other).packedValue;
    }

    /**
     * Compares two raw packed values without wrapping them, with the same result as equals.
     */
    public static final boolean equalsImpl0(long first, long second) {
        return first == second;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.packedValue);
    }

    /**
     * Prints the raw packed number, not the two fractions it holds.
     */
    public static String toStringImpl(long packedValue) {
        return "TransformOrigin(packedValue=" + packedValue + ")";
    }
}
