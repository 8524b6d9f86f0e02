/*
 * Stores long values in a growable primitive array, appending to the end.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList extends AbstractLongArray {
   
    public LongArrayList() {
        this(16);
    }

    public LongArrayList(int initialCapacity) {
        this.array = initialCapacity == 0 ? EmptyLongArrayHolder.EMPTY : new long[initialCapacity];
    }

    public final void add(long element) {
        int required = this.size + 1;
        long[] current = this.array;
        // Grows by half: a full 16-slot array becomes 24 slots, and an empty one grows straight to
        // 1.
        if (current.length < required) {
            this.array = Arrays.copyOf(current, Math.max(required, (current.length * 3) / 2));
        }
        long[] target = this.array;
        int index = this.size;
        target[index] = element;
        this.size = index + 1;
    }
}
