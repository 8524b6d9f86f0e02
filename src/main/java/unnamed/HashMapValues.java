/*
 * A read-only values view backed by a HashMap2. Size and membership are answered by the map
 * itself. Iteration starts a walker at the map's trie root each time.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.AbstractCollection;

public final class HashMapValues<K, V> extends AbstractCollection<V> {
    public final HashMap2<K, V> map;

    public HashMapValues(HashMap2<K, V> map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Iterator<V> iterator() {
        MapTrieNode<K, V> root = this.map.root;
        // Each iterator() call allocates eight new ValueNodeIterator instances and hands them,
        // with the current root, to ArrayStorageMap. Concurrent iterations therefore share no
        // cursor state.
        PersistentBufferIterator[] iterators = new PersistentBufferIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new ValueNodeIterator<>();
        }
        return new ArrayStorageMap<>(root, iterators);
    }
}
