/*
 * Entry-set view of a SortedEntryMap in which every operation reads or writes the backing map
 * directly, so changes made through the set show in the map. An entry counts as a member when the
 * map holds its key with an equal value.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet3 extends AbstractSet {

    public final SortedEntryMap backingMap;

    public MapEntrySet3(SortedEntryMap map) {
        super();
        this.backingMap = map;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.AbstractSet, java.util.Set
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // Adding an entry that already matches returns false and leaves the map alone. An entry
        // with a known key but a different value overwrites that value. Keys must be Comparable or
        // the cast throws.
        if (contains(entry)) {
            return false;
        }
        this.backingMap.putEntry((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.AbstractSet, java.util.Set
    public final void clear() {
        this.backingMap.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.AbstractSet, java.util.Set
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object stored = this.backingMap.get(entry.getKey());
        Object value = entry.getValue();
        // Example: for the map {k→"a"}, the entry (k,"a") gives true and (k,"b") gives false.
        // Identity is checked first, so two nulls match.
        return stored == value || (stored != null && stored.equals(value));
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.AbstractSet, java.util.Set, java.lang.Iterable
    public final Iterator iterator() {
        // Iteration is delegated to MixedEntryIterator over the same map.
        return new MixedEntryIterator(this.backingMap);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.AbstractSet, java.util.Set
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // Removes only when both key and value match, so (k,"b") leaves k→"a" in place.
        if (!contains(entry)) {
            return false;
        }
        this.backingMap.remove(entry.getKey());
        return true;
    }

    @Override // java.util.AbstractSet, java.util.Collection, java.util.Set
    public final int size() {
        return this.backingMap.size();
    }
}
