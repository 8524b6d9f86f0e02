/*
 * A growable long[] with a separate count of filled entries. ensureCapacity grows the buffer and
 * build copies only the filled part into a ULongArray.
 */
package unnamed;

import java.util.Arrays;

import kotlin.ULongArray;

public final class ULongArrayBuilder extends ArrayBuilder {
    /**
     * May hold more slots than are filled; only the first size entries are meaningful.
     */
    public long[] data;
    public int size;

    @Override // unnamed.ArrayBuilder
    public final int getPosition() {
        return this.size;
    }

    @Override // unnamed.ArrayBuilder
    public final void ensureCapacity(int i) {
        long[] current = this.data;
        // Grows only when the buffer is too small, to the larger of the request and double the
        // current length: length 4 with a request for 5 grows to 8, and a request for 10 grows to
        // 10. data must not be null.
        if (current.length < i) {
            int length = current.length * 2;
            if (i < length) {
                i = length;
            }
            // Arrays.copyOf keeps the existing entries and fills the new slots with zeros; size is
            // not changed here.
            long[] copyOf = Arrays.copyOf(current, i);
            this.data = copyOf;
        }
    }

    @Override // unnamed.ArrayBuilder
    public final Object build() {
        // The copy is cut to size, so later writes to data do not show up in an array already
        // built.
        long[] copyOf = Arrays.copyOf(this.data, this.size);
        return new ULongArray(copyOf);
    }
}
