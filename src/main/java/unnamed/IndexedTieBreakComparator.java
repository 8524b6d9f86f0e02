/*
 * Orders integer indexes with the given comparator and breaks ties by the tieBreakKeys entry at
 * each index, larger key first.
 */
package unnamed;

import java.util.Comparator;

public final class IndexedTieBreakComparator<T> implements Comparator {
    public final LongArrayComparator comparator;
    public final int[] tieBreakKeys;

    public IndexedTieBreakComparator(LongArrayComparator longArrayComparator, int[] tieBreakKeys) {
        this.comparator = longArrayComparator;
        this.tieBreakKeys = tieBreakKeys;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare = this.comparator.compare(obj, obj2);
        if (compare != 0) {
            return compare;
        }
        int[] keys = this.tieBreakKeys;
        int intValue = ((Number) obj2).intValue();
        // The operands are swapped: with keys {7, 3}, a tie between 0 and 1 compares 3 to 7, which
        // is negative, so index 0 sorts first.
        return ((Comparable) Integer.valueOf(keys[intValue])).compareTo((Object) Integer.valueOf(keys[((Number) obj).intValue()]));
    }
}
