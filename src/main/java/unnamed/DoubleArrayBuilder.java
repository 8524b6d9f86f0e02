/*
 * A growable double buffer. The position field counts used slots, ensureCapacity enlarges the
 * buffer, and toArray copies out only the used prefix.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayBuilder extends ArrayBuilder<double[]> {
    public double[] buffer;
    public int position;

    @Override // unnamed.ArrayBuilder
    public final Object toArray() {
        // Copies the buffer trimmed to position, so later writes to the buffer don't show in the
        // returned array.
        return Arrays.copyOf(this.buffer, this.position);
    }

    @Override // unnamed.ArrayBuilder
    public final void ensureCapacity(int i) {
        double[] dArr = this.buffer;
        if (dArr.length < i) {
            // Grows to the larger of the request and twice the current length. For example, length
            // 4 with a request of 5 gives 8, and a request of 20 gives 20.
            int length = dArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.buffer = Arrays.copyOf(dArr, i);
        }
    }

    @Override // unnamed.ArrayBuilder
    public final int size() {
        return this.position;
    }
}
