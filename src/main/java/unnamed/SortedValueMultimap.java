/*
 * Set multimap with sorted per-key values; getValues defaults to getValuesForKey, and the lookups
 * narrow their returns to SortedSet.
 */
package unnamed;

import java.util.Collection;
import java.util.SortedSet;

public interface SortedValueMultimap<K, V> extends SetMultiMap<K, V>
{
    @Override
    default Collection getValues(Object key)
    {
        return this.getValuesForKey(key);
    }

    @Override
    SortedSet<V> getValuesForKey(Object key);

    @Override
    SortedSet<V> get(K key);
}
