/*
 * Growable list of primitive ints that keeps its values in the content array and size count
 * inherited from IntListBase. add grows the array through ensureCapacity before writing at
 * position size. removeValue finds the first matching value by a linear scan and passes its index
 * to removeAt, which closes the gap. When an index is out of range, removeAt and set report it
 * through Checks.fail and return without changing the list.
 */
package unnamed;

import java.util.Arrays;

public final class IntList3 extends IntListBase {
    public IntList3(int initialCapacity) {
        int[] elementData;
        // A zero capacity shares IntArrays.EMPTY instead of allocating, and the first add then
        // grows the array.
        if (initialCapacity == 0) {
            elementData = IntArrays.EMPTY;
        } else {
            elementData = new int[initialCapacity];
        }
        this.content = elementData;
    }

    public IntList3() {
        this(16);
    }

    public final void add(int value) {
        ensureCapacity(this.size + 1);
        int[] content = this.content;
        int size = this.size;
        content[size] = value;
        this.size = size + 1;
    }

    public final void ensureCapacity(int capacity) {
        int[] content = this.content;
        if (content.length < capacity) {
            // The array grows by half. With length 16 and a request for 17, the new length is
            // max(17, 24) = 24. From length 0 a request for 1 gives max(1, 0) = 1, and a request
            // above the half growth is used as is.
            this.content = Arrays.copyOf(content, Math.max(capacity, (content.length * 3) / 2));
        }
    }

    public final void removeValue(int value) {
        int[] content = this.content;
        int size = this.size;
        int index = 0;
        while (true) {
            // Only the first match is removed. With no match, index ends at -1 and the list is
            // left unchanged.
            if (index >= size) {
                index = -1;
                break;
            } else if (value == content[index]) {
                break;
            } else {
                index++;
            }
        }
        if (index >= 0) {
            removeAt(index);
        }
    }

    public final void removeAt(int index) {
        if (index < 0 || index >= this.size) {
            Checks.fail("Index must be between 0 and size");
            return;
        }
        int[] content = this.content;
        int removed = content[index];
        int size = this.size;
        if (index != size - 1) {
            // This moves the elements after index down by one slot. Removing the last element
            // needs no copy, only the size drop.
            ArrayUtils.copyRangeInts(index, index + 1, size, content, content);
        }
        this.size--;
    }

    public final void set(int index, int value) {
        if (index < 0 || index >= this.size) {
            Checks.fail("Index must be between 0 and size");
            return;
        }
        int[] content = this.content;
        int previous = content[index];
        content[index] = value;
    }
}
