/*
 * Orders Indexed items by the position the Scorer's indexOf gives their keys, with smaller
 * positions first.
 */
package unnamed;

import java.util.Comparator;

public final class ItemKeyComparator<T> implements Comparator {
    public final Scorer keyFunction;

    public ItemKeyComparator(Scorer itemLookup) {
        this.keyFunction = itemLookup;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Object keyObject = ((Indexed) obj).getKey();
        Scorer keyAssigner = this.keyFunction;
        // Each comparison looks up both keys again, and nothing is cached.
        return ((Comparable) Integer.valueOf(keyAssigner.indexOf(keyObject))).compareTo(keyAssigner.indexOf(((Indexed) obj2).getKey()));
    }
}
