/*
 * Orders elements by the integer score of each element's key, lowest first; elements must be
 * Indexed or the casts throw.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator<T> implements Comparator {
    public final Scorer keyExtractor;

    public KeyComparator(Scorer selector) {
        this.keyExtractor = selector;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((Comparable) Integer.valueOf(this.keyExtractor.score(((Indexed) obj).getKey()))).compareTo(Integer.valueOf(this.keyExtractor.score(((Indexed) obj2).getKey())));
    }
}
