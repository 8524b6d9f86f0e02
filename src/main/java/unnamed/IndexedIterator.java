/*
 * Walks the keys of a `SparseMap` in index order as primitive ints, without boxing them.
 */
package unnamed;

import kotlin.collections.IntIterator;

public final class IndexedIterator extends IntIterator {
    public final SparseMap<Object> source;
    public int index;

    public IndexedIterator(SparseMap<Object> source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        // Reads the map size on every call, so entries added during iteration are still visited.
        return this.index < this.source.sizeOf();
    }

    @Override
    public final int nextInt() {
        // Post-increments the cursor and returns the key stored at that index, not the value.
        int current;
        this.index = (current = this.index) + 1;
        return this.source.keyAt(current);
    }
}
