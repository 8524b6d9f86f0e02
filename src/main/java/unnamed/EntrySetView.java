/*
 * Live entry-set view of a SortedArrayMap. Membership is tested by the map lookup under the
 * entry's key together with value equality. Adding, removing, clearing and sizing all act directly
 * on the backing map, and iteration uses MapSlotIterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSet {
    public final SortedArrayMap map;

    public EntrySetView(SortedArrayMap map) {
        this.map = map;
        super();
    }

    @Override
    public final boolean add(Object element) {
        Map.Entry entry = (Map.Entry) element;
        // An entry whose key exists with another value still counts as new and replaces that
        // value. For example, {a=1} plus (a,2) becomes {a=2}, returns true, and the size stays the
        // same.
        if (!this.contains(entry)) {
            Comparable key = (Comparable) entry.getKey();
            Object value = entry.getValue();
            this.map.putEntry(key, value);
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        // Arguments that are not a Map.Entry throw ClassCastException.
        Map.Entry entry = (Map.Entry) element;
        Object key = entry.getKey();
        Object stored = this.map.get(key);
        Object value = entry.getValue();
        // Values match when they are the same object or equal. An entry with a null value matches
        // a key that is absent, because get then returns null too.
        if (stored != value) {
            return stored != null && stored.equals(value);
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return new MapSlotIterator(this.map);
    }

    @Override
    public final boolean remove(Object element) {
        Map.Entry entry = (Map.Entry) element;
        if (this.contains(entry)) {
            // Removal goes through contains first, so a key whose value differs is left in place
            // and false is returned.
            this.map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
