/*
 * Forwards iteration to a delegate but refuses remove until next has been called on this wrapper.
 * This keeps elements consumed before wrapping out of reach.
 */
package unnamed;

import java.util.Iterator;

public final class SkippingIterator implements Iterator<Object> {
    public final Iterator<Object> delegate;
    public boolean nextNotCalled;

    public SkippingIterator(Iterator<Object> it) {
        this.delegate = it;
        this.nextNotCalled = true;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Object next = this.delegate.next();
        this.nextNotCalled = false;
        return next;
    }

    @Override
    public final void remove() {
        // Throws IllegalStateException before any next call through this wrapper.
        com.google.common.base.Preconditions.checkState(!this.nextNotCalled);
        this.delegate.remove();
    }
}
