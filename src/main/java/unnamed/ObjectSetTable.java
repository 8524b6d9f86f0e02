/*
 * Open-addressed table of long elements, with one metadata byte per slot packed eight to a long
 * word. The constructor rejects a negative capacity; otherwise it converts the capacity with
 * HashCapacity.unloadedCapacity and calls initCapacity to size both arrays and set growthLeft.
 * findSlot then scans the metadata eight slots at a time, using capacity as a bit mask and
 * widening its step by eight after each group.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectSetTable extends LongSetBase {
    public int growthLeft;

    public ObjectSetTable(int initialCapacity) {
        this.metadata = HashCapacity.EMPTY_METADATA;
        this.elements = EmptyLongArrayHolder.EMPTY;
        if (initialCapacity < 0) {
            ErrorReporter.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        } else {
            int capacity = HashCapacity.unloadedCapacity(initialCapacity);
            this.initCapacity(capacity);
        }
    }

    public final int findSlot(int hash) {
        int capacity = this.capacity;
        int index = hash & capacity;
        int probe = 0;

        while (true) {
            long[] metadata = this.metadata;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long low = metadata[word] >>> shift;
            // Joins the start of the next word so the group covers eight bytes from index. The
            // mask from -(long)shift >> 63 is all ones only when shift is nonzero, because a Java
            // shift by 64 would leave the next word unshifted.
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Sets the top bit of each byte whose own top bit is set and lowest bit clear. The
            // lowest such byte, found as numberOfTrailingZeros divided by 8, is the slot returned.
            long empties = group & ~group << 7 & 0x8080808080808080L;
            if (empties != 0L) {
                return index + (Long.numberOfTrailingZeros(empties) >> 3) & capacity;
            }
            probe += 8;
            index = index + probe & capacity;
        }
    }

    public final void initCapacity(int requested) {
        int capacity;
        if (requested > 0) {
           capacity = HashCapacity.normalizeCapacity(requested);
           capacity = Math.max(7, capacity);
        } else {
           capacity = 0;
        }

        this.capacity = capacity;
        long[] metadata;
        if (capacity == 0) {
           metadata = HashCapacity.EMPTY_METADATA;
        } else {
           // Rounds capacity + 8 bytes up to whole words. For capacity 7 this is (22 & -8) >> 3 =
           // 2 words, so findSlot's read of metadata[word + 1] stays in range.
           int length = (capacity + 15 & -8) >> 3;
           metadata = new long[length];
           Arrays.fill(metadata, 0, length, -9187201950435737472L);
        }

        this.metadata = metadata;
        int sentinelWord = capacity >> 3;
        long word = metadata[sentinelWord];
        // Sets the byte at index capacity to all ones; for capacity 7 that is the top byte of word
        // 0 (shift 56).
        long sentinelMask = 255L << ((capacity & 7) << 3);
        metadata[sentinelWord] = word & ~sentinelMask | sentinelMask;
        this.growthLeft = HashCapacity.maxSizeFor(this.capacity) - this.size;
        this.elements = new long[capacity];
    }
}
