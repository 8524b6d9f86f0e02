/*
 * A text range packed into one long, with start in the high 32 bits and end in the low 32 bits.
 * The start may exceed the end, so the min, max, length and contains helpers compare the
 * normalized bounds. A range stored as start 5 and end 2 is reversed, has min 2, max 5 and length
 * 3, and still contains the range from 3 to 4. `toString` keeps the stored order.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class PackedRange {

    public final long packedValue;

    public static final int unset = 0;

    public static final long zero = androidx.compose.ui.text.TextRangeKt.TextRange(0, 0);

    public PackedRange(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        long value = this.packedValue;
        if (!(obj instanceof PackedRange)) {
            return false;
        }
        return value == ((PackedRange) obj).packedValue;
    }

    public static boolean equalsImpl(long value, Object other) {
        return (other instanceof PackedRange) && value == ((PackedRange) other).packedValue;
    }

    public static final boolean contains(long range, long other) {
        // Uses the non-short-circuit `&`, so both bounds are always evaluated. Touching endpoints
        // count as contained.
        return getMin(range) <= getMin(other) & getMax(other) <= getMax(range);
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static final boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) (range & 4294967295L);
    }

    public static final int getLength(long range) {
        return getMax(range) - getMin(range);
    }

    public static final int getMax(long range) {
        return Math.max((int) (range >> 32), (int) (range & 4294967295L));
    }

    public static final int getMin(long range) {
        return Math.min((int) (range >> 32), (int) (range & 4294967295L));
    }

    public static final int startOf(long range) {
        return (int) (range >> 32);
    }

    public static final int endOf(long range) {
        return (int) (range & 4294967295L);
    }

    public static final boolean isReversed(long range) {
        return (int) (range >> 32) > (int) (range & 4294967295L);
    }

    @Override
    public final int hashCode() {
        // Hashes the same long that `equals` compares, which keeps the two consistent.
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.packedValue);
    }

    public static String toStringImpl(long value) {
        StringBuilder builder = new StringBuilder("TextRange(");
        builder.append((int) (value >> 32));
        builder.append(", ");
        return StringBuilders.appendClosing(builder, (int) (value & 4294967295L), ')');
    }
}
