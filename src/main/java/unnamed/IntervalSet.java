/*
 * A growable vector of Interval values, starting with backing room for 16 and a size of 0.
 * Interval is a value type: it checks its bounds when constructed and compares by both start and
 * end.
 */
package unnamed;

public final class IntervalSet
{
    public final androidx.compose.runtime.collection.MutableVector<Interval> intervals;
    
    public IntervalSet() {
        this.intervals = new androidx.compose.runtime.collection.MutableVector<Interval>(new Interval[16], 0);
    }
    
    public static final class Interval
    {
        public final int start;
        public final int end;
        
        public Interval(final int start, final int end) {
            this.start = start;
            this.end = end;
            // The fields are assigned before the checks run. start must be at least 0 and no
            // larger than end, so Interval(3, 3) is accepted and Interval(5, 2) is rejected.
            if (start < 0) {
                ThrowHelpersKt.throwIllegalArgument("negative start index");
            }
            if (this.start > this.end) {
                ThrowHelpersKt.throwIllegalArgument("end index greater than start");
            }
        }
        
        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Interval)) {
                return false;
            }
            final Interval interval = (Interval)o;
            return this.start == interval.start
                    && this.end == interval.end;
        }
        
        @Override
        public int hashCode() {
            // Since Integer.hashCode returns the value itself, Interval(2, 5) hashes to 2 * 31 + 5
            // = 67.
            return Integer.hashCode(this.start) * 31 + Integer.hashCode(this.end);
        }
        
        @Override
        public String toString() {
            return StringBuilders.appendClosing(new StringBuilder("Interval(start=").append(this.start).append(", end="), this.end, ')');
        }
    }
}
