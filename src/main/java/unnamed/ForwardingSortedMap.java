/*
 * Abstract SortedMap that forwards each sorted-map operation to the map that subclasses supply
 * through delegateSortedMap. delegate and delegateMap both return that same map.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;
import java.util.SortedMap;

public abstract class ForwardingSortedMap<K, V> extends ForwardingMap<K, V> implements SortedMap<K, V> {
    public abstract SortedMap<K, V> delegateSortedMap();

    @Override
    public SortedMap<K, V> delegate() {
        return delegateSortedMap();
    }

    public Map delegateMap() {
        return delegateSortedMap();
    }

    @Override
    public final Comparator<? super K> comparator() {
        return delegateSortedMap().comparator();
    }

    /**
     * Range views come straight from the delegate without wrapping, so their ordering and backing
     * behaviour are the delegate's own.
     */
    @Override
    public SortedMap<K, V> headMap(K k) {
        return delegateSortedMap().headMap(k);
    }

    @Override
    public SortedMap<K, V> subMap(K k, K k2) {
        return delegateSortedMap().subMap(k, k2);
    }

    @Override
    public SortedMap<K, V> tailMap(K k) {
        return delegateSortedMap().tailMap(k);
    }

    @Override
    public final K firstKey() {
        return delegateSortedMap().firstKey();
    }

    @Override
    public final K lastKey() {
        return delegateSortedMap().lastKey();
    }
}
