/*
 * Presents a BackingMap's entries as a Set view. Clear, size and iteration are forwarded to the
 * map, and membership means the entry's key maps to an equal value. Adding writes the entry into
 * the map and removing deletes its key, and both return false when nothing changes.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {

    public final BackingMap map;

    public MapEntrySet(BackingMap map) {
        this.map = map;
    }

    @Override // java.util.Collection, java.lang.Iterable, java.util.Set
    public final boolean add(Object value) {
        Map.Entry entry = (Map.Entry) value;
        // An entry whose key is present with an equal value is already contained, so add returns
        // false. A key holding a different value is overwritten through putEntry.
        if (contains(entry)) {
            return false;
        }
        map.putEntry((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable, java.util.Set
    public final void clear() {
        map.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable, java.util.Set
    public final boolean contains(Object value) {
        Map.Entry entry = (Map.Entry) value;
        Object obj = map.get(entry.getKey());
        Object value2 = entry.getValue();
        // Compares by reference first, then by equals. If get returns null for an absent key, an
        // entry with a null value counts as contained.
        return obj == value2 || (obj != null && obj.equals(value2));
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable, java.util.Set
    public Iterator iterator() {
        return new MapEntryIterator(map);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable, java.util.Set
    public final boolean remove(Object value) {
        Map.Entry entry = (Map.Entry) value;
        if (!contains(entry)) {
            return false;
        }
        map.remove(entry.getKey());
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return map.size();
    }
}
