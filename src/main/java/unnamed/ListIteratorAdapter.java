/*
 * Read-only ListIterator that passes position queries to the wrapped iterator and sends items
 * fetched backwards through transform. add and set always throw UnsupportedOperationException. The
 * delegate must be a ListIterator, because every backward or index query casts it to one.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ListIteratorAdapter<F, T> extends TransformingIterator<F, T> implements ListIterator<T> {
    public ListIteratorAdapter(Iterator iterator) {
        super(iterator);
    }

    @Override
    public final void add(T value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator)this.delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator)this.delegate).nextIndex();
    }

    @Override
    public final T previous() {
        return this.transform((F)((ListIterator)this.delegate).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator)this.delegate).previousIndex();
    }

    @Override
    public final void set(T value) {
        throw new UnsupportedOperationException();
    }
}
