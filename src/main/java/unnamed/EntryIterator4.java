/*
 * Iterates a MutableHashMap's entries from a buffer that alternates keys and values.
 */
package unnamed;

public final class EntryIterator4<K, V> extends PersistentBufferIterator {
    public final MutableHashMap<K, V> map;

    public EntryIterator4(MutableHashMap<K, V> mutableHashMap) {
        this.map = mutableHashMap;
    }

    @Override
    public final Object next() {
        // Reads the key and value pair at the current index, then advances two places.
        int i = this.index;
        this.index = i + 2;
        return new MapNodeEntry<>(this.map, (K) this.buffer[i], (V) this.buffer[i + 1]);
    }
}
