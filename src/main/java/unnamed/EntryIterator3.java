/*
 * Iterates a map's entries and returns each entry as is, unless its value is an i6g. In that case
 * a new l6g holding the entry is returned. remove and hasNext delegate to entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator3<K> implements Iterator {
    public Iterator<Map.Entry<K, Object>> entries;

    @Override
    public final void remove() {
        entries.remove();
    }

    @Override
    public final Object next() {
        Map.Entry<K, Object> entry = entries.next();
        // entries holding an i6g value are handed out wrapped
        if (entry.getValue() instanceof i6g) {
            l6g lazyField = new l6g<>();
            lazyField.c = entry;
            return lazyField;
        }
        return entry;
    }

    @Override
    public final boolean hasNext() {
        return entries.hasNext();
    }
}
