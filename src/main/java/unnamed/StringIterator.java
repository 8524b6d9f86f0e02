/*
 * Read-only adapter over a wrapped Iterator of Strings. hasNext and next delegate to the wrapped
 * iterator, and remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public Iterator<String> it;

    @Override
    public final boolean hasNext() {
        return this.it.hasNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        return (String) this.it.next();
    }
}
