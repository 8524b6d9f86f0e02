/*
 * Iterator over a persistent hash map that yields Map.Entry pairs along the given path.
 */
package unnamed;

import java.util.Map;

public final class EntryMap<K, V> extends PersistentMapIterator<K, V, Map.Entry<? extends K, ? extends V>> {
    public EntryMap(HashMapEntry map, PersistentBufferIterator[] path) {
        super(map, path);
    }
}
