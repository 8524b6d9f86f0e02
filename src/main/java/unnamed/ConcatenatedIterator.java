/*
 * Walks two iterators in turn and wraps each element in a CharSequenceWrapper. Integers from the
 * first become their decimal strings, and Strings from the second are wrapped as they are.
 */
package unnamed;

import java.util.Iterator;

public final class ConcatenatedIterator implements Iterator {
    public final Iterator second;
    public final Iterator first;

    public ConcatenatedIterator(IteratorSource input, Iterator iterator, Iterator iterator2) {
        this.first = iterator;
        this.second = iterator2;
    }

    @Override
    public final boolean hasNext() {
        Iterator iterator = this.first;
        if (!iterator.hasNext()) {
            return this.second.hasNext();
        }
        return true;
    }

    @Override
    public final Object next() {
        Iterator iterator = this.first;
        if (iterator.hasNext()) {
            // Every element of the first iterator must be an Integer, or the cast throws.
            return new CharSequenceWrapper(((Integer) iterator.next()).toString());
        }
        Iterator iterator2 = this.second;
        if (iterator2.hasNext()) {
            return new CharSequenceWrapper((String) iterator2.next());
        }
        // Once both iterators are exhausted, MiscAdapter.throwNoSuchElement is called; the null
        // return is reached only if that call returns.
        MiscAdapter.throwNoSuchElement();
        return null;
    }
}
