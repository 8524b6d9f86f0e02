/*
 * Mutable key-value entry owned by a SortedArrayMap. It is ordered by key and equals any Map.Entry
 * with a matching key and value. Writes go through setValue, which asks the owning map to ensure
 * it is mutable before the value changes.
 */
package unnamed;

import java.util.Map;

public final class MapEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public final SortedArrayMap owner;
    public Object value;

    public MapEntry(SortedArrayMap sortedArrayMap, Comparable key, Object value) {
        this.owner = sortedArrayMap;
        this.key = key;
        this.value = value;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return this.key.compareTo(((MapEntry) obj).key);
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Comparable key = this.key;
            return (key == null ? entry.getKey() == null : key.equals(entry.getKey())) && ((this.value != null ? this.value.equals(entry.getValue()) : entry.getValue() == null));
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Comparable key = this.key;
        int keyHash = key == null ? 0 : key.hashCode();
        Object value = this.value;
        return keyHash ^ (value != null ? value.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object newValue) {
        // ensureMutable runs before the field is assigned, so if it throws, the old value stays.
        this.owner.ensureMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        String keyText = String.valueOf(this.key);
        String valueText = String.valueOf(this.value);
        // The capacity fits the key, the "=" and the value exactly; key "a" with value 1 gives
        // "a=1".
        return StringBuilders.appendAll(new StringBuilder(keyText.length() + 1 + valueText.length()), keyText, "=", valueText);
    }
}
