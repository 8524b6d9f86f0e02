/*
 * Describes a tree node that carries recorded history: the whole History, the latest one, its
 * Unit, a point per time frame, and whether a time frame has data. HistoryPoint is the immutable
 * value returned per time frame. It holds an index, a start and end Date, and four Float
 * aggregates, and its equals, hashCode and toString all cover the same seven fields.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.History;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.Date;

public interface HistoryValue extends TreeNode3<HistoryValue> {
    History getHistory();

    HistoryPoint getPoint(History.TimeFrame timeFrame);

    Unit getUnit();

    History getLatest();

    boolean hasData(History.TimeFrame timeFrame);

    final class HistoryPoint extends ValueBase {
        public final Float avg;
        public final Date end;
        public final int index;
        public final Float max;
        public final Float min;
        public final Date start;
        public final Float sum;

        public HistoryPoint(int index, Date start, Date end, Float min, Float max, Float avg, Float sum) {
            this.index = index;
            this.start = start;
            this.end = end;
            this.min = min;
            this.max = max;
            this.avg = avg;
            this.sum = sum;
        }

        @Override
        public final boolean equals(Object obj) {
            // Fields are compared in constructor order, and the first mismatch returns false.
            // Float.equals compares bit patterns, so two NaN aggregates count as equal while 0.0
            // and -0.0 do not.
            if (!(obj instanceof HistoryPoint) || this.index != ((HistoryPoint) obj).index || !this.start.equals(((HistoryPoint) obj).start) || !this.end.equals(((HistoryPoint) obj).end) || !this.min.equals(((HistoryPoint) obj).min) || !this.max.equals(((HistoryPoint) obj).max) || !this.avg.equals(((HistoryPoint) obj).avg) || !this.sum.equals(((HistoryPoint) obj).sum)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the fields with multiplier 31 in the same order as equals. The index is
            // multiplied by 31 six times, start five times, and so on down to sum, which is added
            // last. Example: index 1 with every other hash 0 gives 887503681.
            int hashCode = this.index * 31;
            return ((((((((((hashCode + this.start.hashCode()) * 31) + this.end.hashCode()) * 31) + this.min.hashCode()) * 31) + this.max.hashCode()) * 31) + this.avg.hashCode()) * 31) + this.sum.hashCode();
        }

        @Override
        public final String toString() {
            Integer integer = this.index;
            Object[] values = new Object[7];
            int i = 0;
            values[0] = integer;
            values[1] = this.start;
            values[2] = this.end;
            values[3] = this.min;
            values[4] = this.max;
            values[5] = this.avg;
            values[6] = this.sum;
            String[] names;
            // The label string is a constant with seven entries, so the split branch is the one
            // taken. Its labels pair with values by position, so a new field needs an entry in
            // both, in the same order.
            if ("c;d;e;f;g;p;s".length() == 0) {
                names = new String[0];
            } else {
                names = "c;d;e;f;g;p;s".split(";");
            }
            StringBuilder builder = new StringBuilder();
            builder.append(HistoryPoint.class.getSimpleName());
            builder.append("[");
            for (; i < names.length; i++) {
                builder.append(names[i]);
                builder.append("=");
                builder.append(values[i]);
                // A separator goes only between entries, giving for example HistoryPoint[c=1,
                // d=..., s=2.0].
                if (i != names.length - 1) {
                    builder.append(", ");
                }
            }
            return builder.append("]").toString();
        }
    }
}
