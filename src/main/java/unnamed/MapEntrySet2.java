/*
 * Live entry-set view over HashMap2: size and membership queries go straight to the map, and
 * iteration walks the map's root PersistentNode through an EntryMap iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlin.collections.AbstractSet;

public final class MapEntrySet2<K, V> extends AbstractSet<Map.Entry<? extends K, ? extends V>> implements MarkerSet<Map.Entry<? extends K, ? extends V>> {

    public final HashMap2<K, V> map;

    public MapEntrySet2(HashMap2<K, V> map) {
        this.map = map;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        PersistentNode<K, V> root = this.map.root;
        // Each call builds a fresh array of eight NodeEntryIterator objects, so iterators from
        // separate calls share no state.
        NodeIterator[] iterators = new NodeIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new NodeEntryIterator<>();
        }
        return new EntryMap<>(root, iterators);
    }

    @Override
    public final int getSize() {
        return this.map.entryCount();
    }

    @Override
    public final boolean contains(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        Object key = entry.getKey();
        Object value = this.map.get(key);
        // A null from get is ambiguous, since the key may be absent or mapped to null, so
        // containsKey decides; e.g. entry (k, null) matches only when k is present with a null
        // value.
        return value != null ? value.equals(entry.getValue()) : entry.getValue() == null && this.map.containsKey(entry.getKey());
    }
}
