package unnamed;

import java.util.Arrays;

/**
 * Maps int keys to values using sorted parallel arrays, similar to <code>SparseArray</code>.
 * Slots holding {@link MiscHelpers#LOCK} count as empty; while {@link #gc} is set the arrays
 * are compacted before index-based access.
 *
 * @param <E> The object type being stored.
 */
public final class SparseMap<E> implements Cloneable {
    /**
     * Count of slots in use, live or holding LOCK; only the first size entries of keys and values
     * are meaningful.
     */
    public int size;
    public int[] keys;
    public Object[] values;
    public boolean gc;

    public SparseMap() {
        this(0);
    }

    // The requested capacity is not used; the arrays always start at the same size.
    public SparseMap(int initialCapacity) {
        // The requested capacity is ignored. The loop picks the smallest (1 << i) - 12 that holds
        // 40: 4, 20, then 52 at i = 6, so capacity starts at 52 / 4 = 13.
        int byteSize = 40;
        for (int i = 4; i < 32; i++)
            if (byteSize <= ((1 << i) - 12)) {
                byteSize = (1 << i) - 12;
                break;
            }
        final int capacity = byteSize / 4;
        keys = new int[capacity];
        values = new Object[keys.length];
    }

    @Override
    @SuppressWarnings("unchecked")
    public final SparseMap<E> clone() {
        try {
            final SparseMap<E> clone = (SparseMap<E>) super.clone();
            // Arrays are copied so puts on the clone never write into this map's storage; the
            // stored values themselves are shared.
            clone.keys = keys.clone();
            clone.values = values.clone();
            return clone;
        } catch (CloneNotSupportedException cnse) {
            // Not expected to be reached, because the class implements Cloneable.
            throw rethrow(cnse);
        }
    }

    @SuppressWarnings("unchecked")
    public final E get(final int key) {
        // The search spans all size slots, LOCK ones included, and does not compact first.
        final int index = ArrayUtils2.binarySearch(size, key, keys);
        // A slot holding LOCK reads as null, the same as an absent key.
        return index >= 0 ? values[index] != MiscHelpers.LOCK ? (E) values[index] : null : null;
    }

    /**
     * Given an index in the range <code>0...sizeOf()-1</code>, returns
     * the key from the <code>index</code>th key-value mapping that this
     * map stores.
     * <p/>
     * <p>The keys corresponding to indices in ascending order are guaranteed to
     * be in ascending order, e.g., <code>keyAt(0)</code> will return the
     * smallest key and <code>keyAt(sizeOf()-1)</code> will return the largest
     * key.</p>
     */
    public final int keyAt(final int index) {
        // Compact first so index counts only the entries left after compaction, as the class
        // comment describes.
        if (gc)
            MiscHelpers.compactArray(this);
        if (index >= size || index < 0)
            throw new ArrayIndexOutOfBoundsException();
        return keys[index];
    }

    public final void put(final int key, final E value) {
        final int index = ArrayUtils2.binarySearch(size, key, keys);
        if (index >= 0) //Array contains key; don't waste time shuffling items.
            values[index] = value;
        else { //add to the array so that it stays sorted
            // pos is the insertion point, so keys[pos - 1] < key < keys[pos] and writing at pos
            // keeps the keys sorted.
            int pos = ~index;
            //Reuse an empty slot at the insertion point.
            if (pos < size && values[pos] == MiscHelpers.LOCK) {
                keys[pos] = key;
                values[pos] = value;
                return;
            }
            // Compacting may free room without growing, but it moves entries, so the insertion
            // point has to be found again.
            if (gc && size >= keys.length) {
                MiscHelpers.compactArray(this);
                pos = ~ArrayUtils2.binarySearch(size, key, keys); //Get the updated key position.
            }
            if (size >= keys.length) { //check array size just before we insert
                // Grow to the smallest (1 << i) - 12 that fits (size + 1) * 4. With size 13, n =
                // 56: 52 is too small, so n = 116 and capacity becomes 29.
                int n = (size + 1) * 4;
                for (int i = 4; i < 32; i++) //Check the lowest possible size that supports the entry size.
                    if (n <= ((1 << i) - 12)) {
                        n = (1 << i) - 12;
                        break;
                    }
                final int initialCapacity = n / 4;
                keys = Arrays.copyOf(keys, initialCapacity);
                values = Arrays.copyOf(values, initialCapacity);
            }
            // Shift the tail to open slot pos; skipped when appending at the end.
            if (size - pos != 0) {
                ArrayUtils.copyRangeInts(pos + 1, pos, size, keys, keys);
                ArrayUtils.copyRangeObjects(pos + 1, pos, size, values, values);
            }
            keys[pos] = key;
            values[pos] = value;
            size++;
        }
    }

    public final int sizeOf() {
        if (gc)
            MiscHelpers.compactArray(this);
        return size;
    }

    @SuppressWarnings("unchecked")
    public final E valueAt(final int index) {
        if (gc)
            MiscHelpers.compactArray(this);
        if (index >= size || index < 0)
            throw new ArrayIndexOutOfBoundsException();
        return (E) values[index];
    }

    /**
     * This implementation composes a string by iterating over its mappings. If
     * this map contains itself as a value, it is shown as "(this Map)".
     */
    @Override
    public final String toString() {
        // sizeOf compacts when needed, so size is current for the loop below.
        if (sizeOf() <= 0)
            return "{}";
        final StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0, len = size; i < len; i++) {
            if (i > 0)
                buffer.append(", ");
            final int key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            final E value = valueAt(i);
            // A map that holds itself prints a marker instead of recursing forever.
            if (value != this)
                buffer.append(value);
            else
                buffer.append("(this Map)");
        }
        buffer.append('}');
        return buffer.toString();
    }

    /** Throws the given exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and T is erased, so a checked exception escapes undeclared.
        // The return type lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
