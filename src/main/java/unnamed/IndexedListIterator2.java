/*
 * Read-only ListIterator over positions 0 to size, fetching each element through the subclass's
 * getElement; add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public abstract class IndexedListIterator2<E> extends ReadOnlyIterator2<Object> implements ListIterator<Object> {
    /**
     * Cursor between elements: next reads getElement(index) and then advances, while previous
     * steps back and then reads. With size 3 and index 1, next returns element 1 and leaves index
     * at 2, and previous then returns element 1 again.
     */
    public int index;
    public final int size;

    public abstract E getElement(int i);

    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final E next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return getElement(i);
        }
        MiscAdapter.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final E previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return getElement(i);
        }
        MiscAdapter.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    public IndexedListIterator2(int size, int position) {
        // Position is validated against size before either field is set.
        ComposeSpacer.checkPositionIndex(position, size);
        this.size = size;
        this.index = position;
    }
}
