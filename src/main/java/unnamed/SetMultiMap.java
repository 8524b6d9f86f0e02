package unnamed;

import java.util.Collection;
import java.util.Set;

public interface SetMultiMap<K, V> extends MultiValueMap2<K, V> {

    @Override
    Set<V> get(K k);

    Set<V> getValuesForKey(Object obj);

    /** Here because SortedValueMultimap's existing @Override default names it (answering with getValuesForKey); nothing calls it. */
    Collection<V> getValues(Object key);

    /**
     * Delegates to getValuesForKey, so both lookups return the same set.
     */
    @Override
    default Collection getAll(Object key) {
        return getValuesForKey(key);
    }
}
