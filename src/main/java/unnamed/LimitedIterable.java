/*
 * Fluent iterable over the first limit elements of the captured list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class LimitedIterable extends com.google.common.collect.FluentIterable<Object> {
    public final ArrayList elementsAsList;
    public final int limit;

    public LimitedIterable(int limit, ArrayList elementsAsList) {
        this.elementsAsList = elementsAsList;
        this.limit = limit;
    }

    @Override // java.lang.Iterable
    public final Iterator<Object> iterator() {
        Iterator it = this.elementsAsList.iterator();
        it.getClass();
        int limit = this.limit;
        // The limit is checked each time an iterator is made, not at construction; with a limit of
        // 0 the iterator yields nothing.
        Preconditions2.checkArgument("limit is negative", limit >= 0);
        return com.google.common.collect.Iterators.limit(it, limit);
    }
}
