/*
 * Sorted map that keeps up to capacity of its smallest entries in a sorted list searched by binary
 * search, and the rest in a TreeMap overflow. Every key in the list is smaller than every key in
 * overflow. An insert that lands in a full list pushes the list's last entry into overflow, and a
 * removal from the list pulls overflow's smallest entry back in. Lookups try the list first, then
 * overflow. After makeImmutable, every mutating method fails in checkMutable before touching any
 * data.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class BoundedSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {

    public static final int ZERO = 0;
    public final int capacity;

    /**
     * Sorted ascending by key. It starts as an empty immutable list and becomes an ArrayList sized
     * to capacity on the first insert of a new key.
     */
    public List<ComparableMapEntry> entryList;

    public Map<K, V> overflow;
    /**
     * Once overflow has been created, this is the descending view of that same TreeMap, so it
     * always reflects overflow's contents.
     */
    public Map<K, V> overflowDescending;

    /**
     * Created on the first entrySet call and reused afterwards.
     */
    public volatile MapEntrySet4 entrySetCache;

    public boolean immutable;

    public BoundedSortedMap(int capacity) {
        this.capacity = capacity;
        entryList = Collections.emptyList();
        overflowDescending = overflow = Collections.emptyMap();
    }

    /**
     * Returns the list index of k, or -(insertionPoint + 1) when k is absent. The last entry is
     * checked first, so appending a larger key costs one comparison. With keys [1,3,5], a search
     * for 7 returns -4 (insert at 3). A search for 4 falls through to the loop, narrows i to 2 and
     * returns -3 (insert at 2).
     */
    public final int binarySearch(K k) {
        int i = 0;
        int hi = entryList.size() - 1;
        if (hi >= 0) {
            int comparison = k.compareTo(entryList.get(hi).key);
            if (comparison > 0) {
                return -(hi + 1) - 1;
            } else if (comparison == 0) {
                return hi;
            }
        }
        while (i <= hi) {
            int mid = (i + hi) / 2;
            int comparison = k.compareTo(entryList.get(mid).key);
            if (comparison < 0) {
                hi = mid - 1;
            } else if (comparison > 0) {
                i = mid + 1;
            } else {
                return mid;
            }
        }
        return -(i + 1);
    }

    public final V insertEntry(K key, V value) {
        checkMutable();
        int presentPoint = binarySearch(key);
        int insertionPoint = presentPoint;

        if (insertionPoint >= 0) {
            return (V) entryList.get(insertionPoint).setValue(value);
        }

        checkMutable();
        //noinspection TypeMayBeWeakened
        List<ComparableMapEntry> entriesList = entryList;
        if (entriesList.isEmpty() && !(entriesList instanceof ArrayList)) {
            entryList = new ArrayList<>(capacity);
        }

        // Decodes the insertion point. It can only reach capacity when the list is already full,
        // so such a key sorts after every list key and goes straight to overflow.
        insertionPoint = -insertionPoint - 1;
        if (insertionPoint >= capacity) {
            // put in overflow
            return getOverflowMap().put(key, value);
        } else {
            // put in the array
            if (entryList.size() == capacity) {
                // remove the last item in the array and put on overflow
                //noinspection TypeMayBeWeakened
                ComparableMapEntry last = entryList.remove(capacity - 1);
                ((Map) getOverflowMap()).put(last.key, last.value);
            }
            // With capacity 2 and list [1,3], putting 2 first moves 3 into overflow and then
            // yields [1,2]. It returns null because the key was new.
            entryList.add(insertionPoint, new ComparableMapEntry(this, key, value));
            return null;
        }
    }

    /**
     * Wraps both overflow maps read-only, or swaps in the shared empty map, then sets the flag
     * that makes checkMutable fail. The list itself is left as it is.
     */
    public void makeImmutable() {
        if (!immutable) {
            Map<K, V> localOverflow = overflow;
            overflow = localOverflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(localOverflow);

            localOverflow = overflowDescending;
            overflowDescending = localOverflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(localOverflow);

            immutable = true;
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!entryList.isEmpty()) {
            entryList.clear();
        }
        // overflowDescending needs no separate clear because it views the same TreeMap.
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        //noinspection SuspiciousMethodCalls
        return binarySearch((K) key) >= 0 || overflow.containsKey(key);
    }

    public final Entry<K, V> getArrayEntry(int i) {
        return entryList.get(i);
    }

    @Override
    public final Set<Entry<K, V>> entrySet() {
        if (entrySetCache == null) {
            entrySetCache = new MapEntrySet4(this);
        }
        return entrySetCache;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Maps of other types fall back to AbstractMap's entry-by-entry comparison.
        if (!(object instanceof BoundedSortedMap)) {
            return super.equals(object);
        }
        BoundedSortedMap<K, V> that = (BoundedSortedMap) object;
        int size = size();
        if (size == that.size()) {
            int arraySize = this.entryList.size();
            // Maps of equal size can split their entries differently between list and overflow,
            // for example when their capacities differ. Positional comparison is therefore only
            // used when the list sizes match.
            if (arraySize != that.entryList.size()) {
                return this.entrySet().equals(that.entrySet());
            }
            for (int i = 0; i < arraySize; ++i) {
                if (!getArrayEntry(i).equals(that.getArrayEntry(i))) {
                    return false;
                }
            }
            // When size differs from the list size, overflow holds entries that still need
            // comparing.
            if (arraySize != size) {
                return overflow.equals(that.overflow);
            }
            return true;
        }
        return false;
    }

    public final Iterable<Entry<K, V>> overflowEntries() {
        return overflow.isEmpty()
                ? (Iterable<Entry<K, V>>) (Iterable) ColorUtils.stateHelper
                : ((overflow).entrySet());
    }

    public final void checkMutable() {
        if (immutable) {
            DeviceHelper.throwNoInstances();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final V get(Object key) {
        K k = (K) key;
        int i = binarySearch(k);
        if (i >= 0) {
            return (V) entryList.get(i).value;
        } else {
            return overflow.get(key);
        }
    }

    /**
     * Swaps the shared empty map for a TreeMap the first time it is needed and keeps
     * overflowDescending as that TreeMap's descending view.
     */
    public final SortedMap<K, V> getOverflowMap() {
        checkMutable();
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            TreeMap<K, V> treeMap = new TreeMap<>();
            overflow = treeMap;
            overflowDescending = treeMap.descendingMap();
        }
        return (SortedMap<K, V>) overflow;
    }

    @Override
    public final int hashCode() {
        int h = ZERO;
        int size = entryList.size();
        for (int i = ZERO; i < size; i++) {
            h += entryList.get(i).hashCode();
        }
        // Overflow's hash is added only when overflow has entries.
        return overflow.size() > ZERO ? h + overflow.hashCode() : h;
    }

    @Override
    public final V put(K key, V value) {
        return insertEntry(key, value);
    }

    @Override
    public final V remove(Object key) {
        checkMutable();
        //noinspection SuspiciousMethodCalls
        K k = (K) key;
        int index = binarySearch(k);
        // A hit in the list goes through removeArrayEntry so that the list is refilled from
        // overflow.
        if (index >= 0) return removeArrayEntry(index);
        //noinspection SuspiciousMethodCalls
        return overflow.isEmpty() ? null : overflow.remove(key);
    }

    /**
     * Removes the list entry at index and, if overflow has entries, appends overflow's smallest
     * entry to the end of the list. This keeps every list key below every overflow key. For
     * example, with capacity 2, list [1,2] and overflow {3,4}, removing index 0 leaves [2,3] and
     * {4}.
     */
    public final V removeArrayEntry(int index) {
        checkMutable();
        V removed = (V) entryList.remove(index).value;
        if (!overflow.isEmpty()) {
            Iterator<Entry<K, V>> itr = getOverflowMap().entrySet().iterator();
            Entry<K, V> elem = itr.next();
            entryList.add(new ComparableMapEntry(this, elem.getKey(), elem.getValue()));
            itr.remove();
        }
        return removed;
    }

    @Override
    public final int size() {
        return entryList.size() + overflow.size();
    }
}
