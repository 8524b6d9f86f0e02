/*
 * Mutable collection view over the values of a PersistentHashMapBuilder. Size, contains and clear
 * go straight to the builder, so the view always reflects the map and clearing it empties the map;
 * adding is rejected.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.AbstractMutableCollection;

public final class ValuesView<K, V> extends AbstractMutableCollection<V> {
    public final PersistentHashMapBuilder<K, V> map;

    public ValuesView(PersistentHashMapBuilder<K, V> map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return map.getSize();
    }

    /**
     * A value has no key to be stored under, so this always throws UnsupportedOperationException.
     */
    @Override
    public final boolean add(V element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return map.containsValue(element);
    }

    @Override
    public final Iterator<V> iterator() {
        // Builds a fresh ValuesIterator over the builder, with eight new ValueIterator slots, on
        // each call.
        int i = 8;
        PersistentBufferIterator[] hashMapBuilderIteratorArr = new PersistentBufferIterator[i];
        for (int j = 0; j < i; j++) hashMapBuilderIteratorArr[j] = new ValueIterator<>();
        return new ValuesIterator<>(map, hashMapBuilderIteratorArr);
    }
}
