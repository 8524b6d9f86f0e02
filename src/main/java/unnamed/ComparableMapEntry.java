/*
 * Map entry owned by a BoundedSortedMap and ordered by its key. compareTo looks only at the key,
 * while equals and hashCode follow the Map.Entry contract using both key and value, so two entries
 * can compare as 0 yet be unequal. setValue asks the owning map for checkMutable before it changes
 * anything.
 */
package unnamed;

import java.util.Map;

public final class ComparableMapEntry implements Comparable, Map.Entry {
    public final Comparable key;
    public Object value;
    public final BoundedSortedMap map;

    public ComparableMapEntry(BoundedSortedMap boundedSortedMap, Comparable comparable, Object obj) {
        this.map = boundedSortedMap;
        this.key = comparable;
        this.value = obj;
    }

    @Override
    public final int compareTo(Object obj) {
        // Casts its argument, so comparing with anything other than a ComparableMapEntry throws
        // ClassCastException, and a null key throws NullPointerException.
        return this.key.compareTo(((ComparableMapEntry) obj).key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object otherKey = entry.getKey();
        Comparable comparable = this.key;
        // Null-aware key test; an entry equals any Map.Entry, of any class, whose key and value
        // both match.
        if (comparable == null ? otherKey == null : comparable.equals(otherKey)) {
            Object obj2 = this.value;
            Object otherValue = entry.getValue();
            if (obj2 == null ? otherValue == null : obj2.equals(otherValue)) {
                return true;
            }
        }
        return false;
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
        int i = 0;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        if (obj != null) {
            i = obj.hashCode();
        }
        // XOR of the key and value hashes, with null counting as 0, as Map.Entry requires; e.g.
        // key hash 6 and value hash 3 give 5.
        return hashCode ^ i;
    }

    @Override
    public final Object setValue(Object obj) {
        int defaultCapacity = BoundedSortedMap.DEFAULT_CAPACITY;
        BoundedSortedMap boundedSortedMap = this.map;
        // The assignment comes after this check, so if checkMutable throws, the old value stays in
        // place.
        boundedSortedMap.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.value);
        // Capacity is exact: key text, one for "=", then value text; e.g. key "a" and value "bc"
        // give 4.
        StringBuilder sb = new StringBuilder(valueOf2.length() + (valueOf.length() + 1));
        sb.append(valueOf);
        sb.append("=");
        sb.append(valueOf2);
        return sb.toString();
    }
}
