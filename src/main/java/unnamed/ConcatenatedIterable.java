/*
 * Presents an array of iterables as one iterable whose elements run through each member in array
 * order.
 */
package unnamed;

import com.google.common.collect.Iterators;

import java.util.Iterator;

public final class ConcatenatedIterable extends com.google.common.collect.q<Object> {
    /**
     * Stored without copying, so later changes to the array's slots affect iterations started
     * afterwards.
     */
    public final Iterable[] iterables;

    public ConcatenatedIterable(Iterable[] array) {
        super();
        this.iterables = array;
    }

    @Override
    public final Iterator<Object> iterator() {
        // Lazily chains the iterators of all given iterables.
        IndexedIterator indexed = new IndexedIterator(this.iterables.length, 0) {
            @Override
            public final Object getElement(int index) {
                // Builds a fresh iterator for the member at index. Because each iterator() call
                // creates a new IndexedIterator, every iteration walks the members from the start.
                return ConcatenatedIterable.this.iterables[index].iterator();
            }
        };
        Iterators.c iterator = new Iterators.c<>();
        iterator.d = Iterators.b.f;
        iterator.e = indexed;
        return iterator;
    }
}
