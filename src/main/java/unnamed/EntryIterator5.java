/*
 * Wraps an iterator of map entries so that next returns each entry as an EntryWrapper, while
 * hasNext delegates directly.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator5 extends ReadOnlyIterator2 {
    public final Iterator iterator;

    public EntryIterator5(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.iterator.next();
        // A null entry throws NullPointerException here before it can be wrapped.
        entry.getClass();
        return new EntryWrapper(entry);
    }
}
