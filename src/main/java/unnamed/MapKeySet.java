/*
 * Mutable view of the keys of a MutableHashMapBuilder. Size, lookups, clearing and removal go
 * straight to the backing map, so changes show on both sides.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.AbstractMutableSet;

public final class MapKeySet<K, V> extends AbstractMutableSet<K> {
    public final MutableHashMapBuilder<K, V> map;

    public MapKeySet(MutableHashMapBuilder<K, V> mapBuilder) {
        this.map = mapBuilder;
    }

    @Override
    public final boolean add(K k) {
        // A key cannot be added without a value, so insertion is refused.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final Iterator<K> iterator() {
        // Each call builds eight fresh KeyIterator3 buffers and hands them to MapKeyIterator along
        // with the map.
        PersistentBufferIterator[] iterators = new PersistentBufferIterator[8];
        for (int i2 = 0; i2 < 8; i2++) {
            iterators[i2] = new KeyIterator3();
        }
        return new MapKeyIterator(this.map, iterators);
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean remove(Object obj) {
        // Checking first lets remove report whether anything changed; for a missing key it returns
        // false and leaves the map untouched.
        if (!this.map.containsKey(obj)) {
            return false;
        }
        this.map.remove(obj);
        return true;
    }
}
