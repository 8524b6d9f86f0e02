/*
 * Splits an integer total into a fixed number of near-equal parts after reserving a fixed amount
 * between each adjacent pair.
 */
package unnamed;

import java.util.ArrayList;

public interface CountSplitter {
    ArrayList split(int total, int count);

    final class EvenCountSplitter implements CountSplitter {
        public final int count;

        public ArrayList split(int total, int count) {
            // The parameter count is the amount between parts, not the field. Example: field 3,
            // total 101, gap 5 gives adjusted 91, base 30, extra 1, and the result [31, 30, 30].
            int adjusted = total - (this.count - 1) * count;
            int base = adjusted / this.count;
            int extra = adjusted % this.count;
            ArrayList result = new ArrayList(this.count);

            for(int i = 0; i < this.count; ++i) {
                // The first extra parts each get one more; a negative adjusted total leaves no
                // positive remainder, so no part gets one.
                result.add(base + (i < extra ? 1 : 0));
            }

            return result;
        }

        public boolean equals(Object other) {
            if (other instanceof EvenCountSplitter) {
                EvenCountSplitter that = (EvenCountSplitter) other;
                return this.count == that.count;
            } else {
                return false;
            }
        }

        public int hashCode() {
            return -this.count;
        }

        public EvenCountSplitter(int count) {
            this.count = count;
            // A positive count also keeps split from dividing by zero.
            boolean check = count > 0;
            if (!check) {
                ThrowHelpersKt.throwIllegalArgument("Provided count should be larger than zero");
            }

        }
    }
}
