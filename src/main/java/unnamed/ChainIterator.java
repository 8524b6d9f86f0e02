/*
 * Walks a linked chain. It starts from a given element, and each `next` returns the current
 * element and then asks the subclass for its successor. A null successor ends the iteration.
 */
package unnamed;

public abstract class ChainIterator<T> extends ReadOnlyIterator2<T> {

    public T current;

    public ChainIterator(T current) {
        this.current = current;
    }

    public abstract T computeNext(T current);

    @Override
    public final boolean hasNext() {
        return current != null;
    }

    @Override
    public final T next() {
        if (current != null) {
            T result = current;
            // The successor is computed before the current element is returned. A subclass's
            // `computeNext` therefore runs one step ahead of the caller.
            current = computeNext(current);
            return result;
        } else {
            MiscAdapter.throwNoSuchElement();
            return null;
        }
    }
}
