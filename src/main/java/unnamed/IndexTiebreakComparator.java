/*
 * Orders elements by the delegate comparator and breaks ties by the elements' int values, so the
 * elements must be Numbers.
 */
package unnamed;

import java.util.Comparator;

public final class IndexTiebreakComparator<T> implements Comparator {
    public final IndexedTieBreakComparator delegate;

    public IndexTiebreakComparator(IndexedTieBreakComparator indexedTieBreakComparator) {
        this.delegate = indexedTieBreakComparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compare = this.delegate.compare(obj, obj2);
        if (compare != 0) {
            return compare;
        }
        // Ties fall back to ascending int order. For example, 3 and 7 with a delegate result of 0
        // give a negative value. Fractions are truncated, so 2.9 and 2.1 stay tied at 0.
        return ((Comparable) Integer.valueOf(((Number) obj).intValue())).compareTo(Integer.valueOf(((Number) obj2).intValue()));
    }
}
