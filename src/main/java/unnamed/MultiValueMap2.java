package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Maps each key to a collection of values. get and removeAll work on a whole key's collection.
 */
public interface MultiValueMap2<K, V> {
    Collection<V> removeAll(Object key);

    void clear();

    boolean containsKey(Object key);

    Map<K, Collection<V>> asMap();

    @Override
    boolean equals(Object obj);

    Collection<V> get(K key);

    /** Here because SetMultiMap's existing @Override default names it (answering with getValuesForKey); nothing calls it. */
    Collection<V> getAll(Object key);

    @Override
    int hashCode();

    boolean isEmpty();

    Set<K> keySet();

    int size();
}
