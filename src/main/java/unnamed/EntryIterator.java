/*
 * Wraps a map-entry iterator so that entries whose value is a LazyFieldHolder come out wrapped in
 * LazyFieldEntry, while other entries pass through as they are; hasNext and remove go straight to
 * the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {

    public final Iterator iterator;

    public EntryIterator(final Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        // A ClassCastException follows if the wrapped iterator yields anything that is not a
        // Map.Entry.
        final Map.Entry entry = (Map.Entry) iterator.next();

        if (entry.getValue() instanceof LazyFieldHolder) {
            return new LazyFieldEntry(entry);
        }

        return entry;
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
