/*
 * Closed float interval from start to endInclusive for Kotlin range APIs, with bounds boxed to
 * Float when read.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

public final class FloatRange implements ClosedFloatingPointRange {
    public final float endInclusive;
    public final float start;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    @Override
    public final Comparable getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public final boolean contains(Comparable comparable) {
        float value = ((Number) comparable).floatValue();
        // Both bounds count as inside, so 1..2 contains 2; a NaN value fails both comparisons and
        // is never contained.
        return value >= this.start && value <= this.endInclusive;
    }

    @Override
    public final Comparable getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    @Override
    public final boolean isEmpty() {
        // Written as a negated <= so that a NaN bound also makes the range empty, just like start
        // greater than end.
        return !(this.start <= this.endInclusive);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof FloatRange)) {
            return false;
        }
        // Any two empty ranges are equal, for example 5..1 and 3..0; otherwise both bounds must
        // match.
        if (!isEmpty() || !((FloatRange) obj).isEmpty()) {
            FloatRange floatRange = (FloatRange) obj;
            if (this.start != floatRange.start || this.endInclusive != floatRange.endInclusive) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Every empty range hashes to -1, in line with equals treating all of them as one value.
        return isEmpty() ? -1 : (Float.hashCode(this.start) * 31) + Float.hashCode(this.endInclusive);
    }

    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
