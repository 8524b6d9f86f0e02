/*
 * A read-only ListIterator over strings. Navigation and index queries go to the wrapped delegate,
 * while add, set and remove throw UnsupportedOperationException. delegate is a public field with
 * no constructor, so it has to be assigned before the first call; otherwise every navigation call
 * throws NullPointerException.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyStringIterator implements ListIterator {
    public ListIterator<String> delegate;

    @Override
    public final void add(Object obj) {
        // The cast runs before the throw, so a non-String argument raises ClassCastException
        // instead of UnsupportedOperationException.
        String e = (String) obj;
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
        return (String) this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.delegate.previous();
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
    public final void set(Object obj) {
        // As in add, a non-String argument fails the cast first.
        String s = (String) obj;
        throw new UnsupportedOperationException();
    }
}
