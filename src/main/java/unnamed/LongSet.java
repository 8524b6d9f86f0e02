/*
 * Set of distinct longs kept in insertion order at the front of values, with size counting the
 * slots in use. add and contains scan every used slot, and remove scans up to the match. Removing
 * shifts later values left, so the used slots stay packed from index 0.
 */
package unnamed;

import java.util.Arrays;

// Array-backed set of longs with linear search
public final class LongSet {
    /**
     * Slots from size onward may hold stale values and are never read.
     */
    public long[] values;

    public int size;

    // A new set starts from an empty array, so the first add can read its length.
    public LongSet() {
        values = new long[0];
    }

    public final void add(long value) {
        // Duplicates are ignored, which keeps every stored value distinct.
        if (contains(value)) return;
        int newIndex = size;
        long[] currentElements = values;
        int capacity = currentElements.length;
        if (newIndex >= capacity) {
            // Capacity at least doubles as the set grows: from 0 it becomes 1, then 2, 4 and 8.
            int newCapacity = Math.max(newIndex + 1, capacity * 2);
            currentElements = Arrays.copyOf(currentElements, newCapacity);
            values = currentElements;
        }
        currentElements[newIndex] = value;
        if (newIndex >= size) size = newIndex + 1;
    }

    public final boolean contains(long value) {
        int searchBound = this.size;
        long[] currentElements = this.values;
        for (int i = 0; i < searchBound; i++) {
            if (currentElements[i] == value) return true;
        }
        return false;
    }

    public final void remove(long value) {
        int searchBound = this.size;
        for (int i = 0; i < searchBound; i++) {
            if (value == values[i]) {
                int boundAfterRemove = size - 1;
                // Moves the tail left by one to close the gap; the old last slot keeps a stale
                // copy beyond the new size.
                for (int j = i; j < boundAfterRemove; ++j) {
                    values[j] = values[j + 1];
                }
                size--;
                // Stopping at the first match is enough because add stores each value only once.
                return;
            }
        }
    }
}
