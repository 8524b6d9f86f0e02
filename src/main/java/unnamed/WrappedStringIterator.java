/*
 * Iterator adapter that forwards hasNext to a delegate and wraps each element, which must be a
 * String, in a new CharSequenceWrapper.
 */
package unnamed;

import java.util.Iterator;

public final class WrappedStringIterator implements Iterator {
    public final Iterator delegate;

    public WrappedStringIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // A new wrapper is made on every call, and an element that is not a String fails at the
        // cast.
        return new CharSequenceWrapper((String) this.delegate.next());
    }
}
