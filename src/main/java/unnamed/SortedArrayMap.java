/*
 * A map for Comparable keys. It keeps up to 16 entries in a sorted array searched by binary search
 * and puts larger keys in an overflow map. Every array key stays smaller than every overflow key.
 * put keeps this rule by spilling the largest array entry into overflow when the array is full,
 * and removeAt keeps it by pulling the smallest overflow entry back in. Lookups try the array
 * first and fall back to overflow. Mutating methods first call ensureMutable, which checks the
 * flag set by makeImmutable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Map that keeps up to 16 entries in a sorted array and any further entries in an overflow map.
 */
public class SortedArrayMap extends AbstractMap {

    /**
     * Set once by makeImmutable and never cleared.
     */
    public boolean immutable;
    /**
     * MapEntry objects sorted by key in the first entryCount slots. The array is allocated with 16
     * slots on the first insert and dropped again by clear.
     */
    public Object[] entries;
    public int entryCount;
    /**
     * Holds keys larger than every array key. Lookups, removals and size all read it, so it must
     * never be null.
     */
    public Map overflow;
    /**
     * The descending view of the overflow TreeMap, replaced together with it.
     */
    public Map reverseOverflow;
    /**
     * Created on the first entrySet call and reused afterwards.
     */
    public volatile EntrySetView entrySetView;

    public void makeImmutable() {
        if (!this.immutable) {
            // Empty maps become the shared empty map and the others are wrapped read-only, so
            // later writes through these fields throw UnsupportedOperationException.
            this.overflow = this.overflow.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(this.overflow);
            this.reverseOverflow = this.reverseOverflow.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(this.reverseOverflow);
            this.immutable = true;
        }
    }

    public final MapEntry entryAt(int index) {
        // Only indexes below entryCount are valid, even if a later array slot still holds an
        // object.
        if (index < this.entryCount) {
            return (MapEntry) this.entries[index];
        } else {
            throw new ArrayIndexOutOfBoundsException(index);
        }
    }

    public final Set overflowEntrySet() {
        return (Set) (this.overflow.isEmpty() ? Collections.EMPTY_SET : this.overflow.entrySet());
    }

    @Override
    public final void clear() {
        this.ensureMutable();
        // Dropping the array lets put allocate a fresh one. Overflow is cleared in place, so an
        // existing TreeMap and its descending view stay linked.
        if (this.entryCount != 0) {
            this.entries = null;
            this.entryCount = 0;
        }

        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }

    }

    @Override
    public final boolean containsKey(Object key) {
        Comparable comparable = (Comparable) key;
        // The Comparable cast means a non-comparable key throws ClassCastException instead of
        // answering false.
        return this.binarySearch(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    public final Object put(Comparable key, Object value) {
        this.ensureMutable();
        // A key already in the array has its entry's value replaced in place, and the size does
        // not change.
        int index = this.binarySearch(key);
        if (index >= 0) {
            return ((MapEntry) this.entries[index]).setValue(value);
        } else {
            this.ensureMutable();
            if (this.entries == null) {
                this.entries = new Object[16];
            }

            // Decodes binarySearch's negative result, which is -(insertion point + 1). For
            // example, -3 means insert at 2.
            int insertAt = -(index + 1);
            // An insertion point of 16 happens only when the array is full and the key is larger
            // than all of its keys, so the key goes to overflow and the array is untouched.
            if (insertAt >= 16) {
                return this.overflowSortedMap().put(key, value);
            } else {
                // A full array first spills its largest entry to overflow. That entry is smaller
                // than any overflow key, so the order rule holds, and the count drops to 15 to
                // make room.
                if (this.entryCount == 16) {
                    MapEntry last = (MapEntry) this.entries[15];
                    this.entryCount = 15;
                    this.overflowSortedMap().put(last.key, last.value);
                }

                Object[] array = this.entries;
                int length = array.length;
                // Always shifts slots insertAt through 14 up by one, whatever entryCount is. For
                // example, insertAt 3 moves slots 3 to 14 into 4 to 15. Slot 15's old content was
                // either unused or has just been copied to overflow.
                System.arraycopy(array, insertAt, array, insertAt + 1, 15 - insertAt);
                this.entries[insertAt] = new MapEntry(this, key, value);
                ++this.entryCount;
                return null;
            }
        }
    }

    public final Object removeAt(int index) {
        this.ensureMutable();
        Object[] array = this.entries;
        Object removedValue = ((MapEntry) array[index]).value;
        // Closes the gap by moving the entryCount - index - 1 later entries down one. For example,
        // removing index 2 of 5 moves slots 3 and 4 into 2 and 3.
        System.arraycopy(array, index + 1, array, index, this.entryCount - index - 1);
        --this.entryCount;
        if (!this.overflow.isEmpty()) {
            // Move the smallest overflow entry into the freed array slot.
            Iterator iterator = this.overflowSortedMap().entrySet().iterator();
            // The TreeMap's first entry has the smallest overflow key, which is still larger than
            // every array key. Appending it at the end keeps the array sorted, and iterator.remove
            // deletes it from overflow.
            Map.Entry first = (Map.Entry) iterator.next();
            this.entries[this.entryCount] = new MapEntry(this, (Comparable) first.getKey(), first.getValue());
            ++this.entryCount;
            iterator.remove();
        }

        return removedValue;
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetView(this);
        }

        return this.entrySetView;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SortedArrayMap)) {
            // Other map types fall back to AbstractMap's comparison by entry.
            return super.equals(other);
        } else {
            SortedArrayMap otherMap = (SortedArrayMap) other;
            int size = this.size();
            if (size != otherMap.size()) {
                return false;
            } else {
                // If both maps split their entries the same way, array entries are compared
                // pairwise in order, and overflow only matters when entries remain beyond the
                // array. A different split falls back to comparing whole entry sets.
                int count = this.entryCount;
                if (count == otherMap.entryCount) {
                    for (int i = 0; i < count; ++i) {
                        if (!this.entryAt(i).equals(otherMap.entryAt(i))) {
                            return false;
                        }
                    }

                    return count == size ? true : this.overflow.equals(otherMap.overflow);
                } else {
                    return this.entrySet().equals(otherMap.entrySet());
                }
            }
        }
    }

    /**
     * Returns the key's index or -(insertion point + 1). The last key is checked first, so keys
     * added in ascending order are placed without entering the loop. For example, with 4 entries
     * and a larger key the result is -5, meaning insert at 4.
     */
    public final int binarySearch(Comparable key) {
        int count = this.entryCount;
        int high = count - 1;
        int low = 0;
        if (high >= 0) {
            int res = key.compareTo(((MapEntry) this.entries[high]).key);
            if (res > 0) {
                return -(count + 1);
            }

            if (res == 0) {
                return high;
            }
        }

        while (low <= high) {
            int mid = (low + high) / 2;
            int res = key.compareTo(((MapEntry) this.entries[mid]).key);
            if (res < 0) {
                high = mid - 1;
                continue;
            }

            // Reaching this point means res is 0, because negative results continued above.
            if (res <= 0) {
                return mid;
            }

            low = mid + 1;
        }

        // low is the position where the key would be inserted.
        return -(low + 1);
    }

    public final void ensureMutable() {
        if (this.immutable) {
            DeviceHelper.throwNoInstances();
        }
    }

    @Override
    public final Object get(Object key) {
        Comparable comparable = (Comparable) key;
        int index = this.binarySearch(comparable);
        if (index >= 0) {
            return ((MapEntry) this.entries[index]).value;
        }

        // Keys missing from the array are answered by overflow, which returns null for absent
        // keys.
        return this.overflow.get(comparable);
    }

    public final SortedMap overflowSortedMap() {
        this.ensureMutable();
        // A TreeMap is swapped in only while overflow is empty, so no entries are lost, and the
        // descending view is rebuilt along with it.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap map = new TreeMap<>();
            this.overflow = map;
            this.reverseOverflow = map.descendingMap();
        }

        return (SortedMap) this.overflow;
    }

    @Override
    public final int hashCode() {
        // Adds up the array entries' hashes plus the overflow map's hash, which is itself a sum of
        // entry hashes. Moving an entry between the array and overflow therefore leaves the total
        // unchanged.
        int result = 0;
        int entryCount = this.entryCount;

        for (int i = 0; i < entryCount; ++i) {
            result += this.entries[i].hashCode();
        }

        if (this.overflow.size() > 0) {
            return this.overflow.hashCode() + result;
        }

        return result;
    }

    @Override
    public final Object put(Object key, Object value) {
        // Routes Map.put through the Comparable overload, so a non-comparable key throws
        // ClassCastException.
        return this.put((Comparable) key, value);
    }

    @Override
    public final Object remove(Object key) {
        this.ensureMutable();
        Comparable comparable = (Comparable) key;
        // Array hits go through removeAt so that an overflow entry refills the array. Overflow is
        // consulted only when it is not empty.
        int index = this.binarySearch(comparable);
        if (index >= 0) {
            return this.removeAt(index);
        } else if (this.overflow.isEmpty()) {
            return null;
        } else {
            return this.overflow.remove(comparable);
        }
    }

    @Override
    public final int size() {
        int count = this.entryCount;
        // The size is the array count plus the overflow size.
        return this.overflow.size() + count;
    }
}
