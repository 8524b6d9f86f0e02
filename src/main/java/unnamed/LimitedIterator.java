/*
 * Wraps another iterator and yields at most limit elements from it. consumed counts the elements
 * returned, and once it reaches limit, hasNext is false even if the delegate has more. A limit of
 * zero or less yields nothing.
 */
package unnamed;

import java.util.Iterator;

public final class LimitedIterator implements Iterator<Object> {
    public int consumed;
    public final int limit;
    public final Iterator delegate;

    public LimitedIterator(int limit, Iterator delegate) {
        this.limit = limit;
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.consumed < this.limit && this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.consumed++;
            return this.delegate.next();
        } else {
            MiscAdapter.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
