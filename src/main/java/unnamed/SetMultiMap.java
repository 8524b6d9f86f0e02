package unnamed;

import java.util.Collection;
import java.util.Set;

public interface SetMultiMap<K, V> extends MultiValueMap2<K, V> {

    @Override
    Set<V> get(K k);

    Set<V> getValuesForKey(Object obj);

    /**
     * Delegates to getValuesForKey, so both lookups return the same set.
     */
    @Override
    default Collection getAll(Object key) {
        return getValuesForKey(key);
    }
}
