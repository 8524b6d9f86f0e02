/*
 * Iterable that yields the source's elements after skipping the first numberToSkip. Lists get a
 * sublist view, and other iterables get an advanced iterator.
 */
package unnamed;

import com.google.common.collect.Iterators;

import java.util.Iterator;
import java.util.List;

public final class SkippingIterable extends com.google.common.collect.FluentIterable<Object> {
    public final int numberToSkip;
    public final Iterable<Object> source;

    public SkippingIterable(Iterable<Object> iterable, int numberToSkip) {
        this.source = iterable;
        this.numberToSkip = numberToSkip;
    }

    @Override
    public final Iterator<Object> iterator() {
        Iterable<Object> iterable = this.source;
        boolean z = iterable instanceof List;
        int i = this.numberToSkip;
        if (z) {
            List list = (List) iterable;
            // Clamping to the size makes over-skipping yield nothing: size 3 with skip 5 gives
            // subList(3, 3), an empty iterator.
            return list.subList(Math.min(list.size(), i), list.size()).iterator();
        }
        Iterator<Object> it = iterable.iterator();
        // Advancing stops early at the end of the source, so skipping past it also yields an empty
        // iterator.
        Iterators.advance(it, i);
        return new SkippingIterator(it);
    }
}
