package unnamed;

import java.util.ListIterator;

/**
 * Walks a list of strings through delegate in both directions while refusing every change. add,
 * remove and set always throw UnsupportedOperationException.
 */
public final class ReadOnlyStringListIterator implements ListIterator {
    /**
     * There is no constructor, so this must be set before any navigation call, or those calls hit
     * a null delegate.
     */
    public ListIterator<String> delegate;

    @Override
    public final void add(final Object o) {
        // Throwing here keeps the underlying list unchanged through this iterator.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(final Object o) {
        throw new UnsupportedOperationException();
    }
}
