/*
 * Lazy iterator that yields each element of the source the first time it appears, remembering
 * every element returned in a HashSet; for a, b, a, c it yields a, b, c.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.collections.AbstractIterator;

public final class DistinctIterator<T, K> extends AbstractIterator<T> {
    public final Iterator<T> source;
    public final MultiMapper keySelector;
    public final HashSet<K> seenKeys;

    public DistinctIterator(Iterator source, MultiMapper keySelector) {
        this.source = source;
        this.keySelector = keySelector;
        this.seenKeys = new HashSet<>();
    }

    @Override
    public final void computeNext() {
        // Pulls past repeats until a new element is found or the source runs out, at which point
        // done ends iteration.
        while (true) {
            Iterator<T> it = this.source;
            if (!it.hasNext()) {
                done();
                return;
            }
            T next = it.next();
            this.keySelector.getClass();
            if (this.seenKeys.add((K) next)) {
                setNext(next);
                return;
            }
        }
    }
}
