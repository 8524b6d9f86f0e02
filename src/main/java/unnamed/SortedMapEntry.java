/*
 * Mutable key–value entry tied to its owning SortedArrayMap. It orders by key, compares and hashes
 * like any Map.Entry, and asks the owner to check mutability before its value changes.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {

    public final SortedArrayMap map;
    public Object value;
    public final Comparable key;

    public SortedMapEntry(SortedArrayMap map, Comparable comparable, Object obj) {
        this.map = map;
        this.key = comparable;
        this.value = obj;
    }

    @Override
    public final int compareTo(Object o) {
        // The argument must be a SortedMapEntry whose key is comparable with this one; any other
        // type throws ClassCastException.
        Comparable comparable = ((SortedMapEntry) o).key;
        return this.key.compareTo(comparable);
    }

    @Override
    public final boolean equals(Object obj) {
        // Accepts any Map.Entry and compares keys and values with null-safe equals, so it can
        // equal entries of other map types.
        if (obj != this) {
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry)obj;
                Object key = entry.getKey();
                Comparable comparable = this.key;
                if (comparable == null ? key == null : comparable.equals(key)) {
                    Object obj2 = this.value;
                    Object value = entry.getValue();
                    if (obj2 == null ? value == null : obj2.equals(value)) {
                        return true;
                    }
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        // Key hash XOR value hash, with null counted as 0, as Map.Entry specifies; e.g. a null key
        // and a null value give 0.
        return hashCode ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object value) {
        int sentinel = SortedArrayMap.sentinel;
        SortedArrayMap owner = this.map;
        // checkMutable runs before the assignment, so if it throws, the old value stays.
        owner.checkMutable();
        Object obj = this.value;
        this.value = value;
        return obj;
    }

    @Override
    public final String toString() {
        return FunctionalHelper.concat3(String.valueOf(this.key), "=", String.valueOf(this.value));
    }
}
