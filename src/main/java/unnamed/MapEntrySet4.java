/*
 * Entry-set view over a BoundedSortedMap. Membership, adding and removal look up the entry's key
 * in the map and compare values, while iteration and size come from the map itself. Changes made
 * through the set therefore show in the map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet4 extends AbstractSet {
    public final BoundedSortedMap map;

    public MapEntrySet4(BoundedSortedMap map) {
        this.map = map;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // Adding an entry whose key already maps to an equal value does nothing and returns false.
        // Otherwise the key must be Comparable, and the pair is inserted.
        if (contains(entry)) {
            return false;
        }
        Comparable comparable = (Comparable) entry.getKey();
        Object value = entry.getValue();
        this.map.insertEntry(comparable, value);
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object current = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // The equality check allows nulls, so an absent key and a null entry value count as a
        // match.
        return current == value || (current != null && current.equals(value));
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.Collection, java.util.Set
    public Iterator iterator() {
        return new MergedEntryIterator(this.map);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return this.map.size();
    }
}
