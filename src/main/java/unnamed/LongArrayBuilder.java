/*
 * Growable builder for a long array: ensureCapacity enlarges values, and build returns a copy
 * trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends ArrayBuilder<long[]> {
    public long[] values;
    public int size;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        long[] values = this.values;
        if (values.length < requiredCapacity) {
            // Grows to whichever is larger, double the current length or requiredCapacity. With
            // length 4, a need of 5 gives 8 and a need of 20 gives 20.
            int doubledSize = values.length * 2;
            this.values = Arrays.copyOf(values, requiredCapacity < doubledSize ? doubledSize : requiredCapacity);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
