/*
 * Comparator that orders Indexed items by the Scorer's score of their keys.
 */
package unnamed;

import java.util.Comparator;

public final class ScoreComparator<T> implements Comparator {
    public final Scorer scorer;

    public ScoreComparator(Scorer scorer) {
        this.scorer = scorer;
    }

    @Override
    public final int compare(Object object, Object object2) {
        // The arguments are swapped so higher scores sort first. Example: scores 5 for the first
        // and 9 for the second compare as 9 against 5, giving a positive result that puts the 9
        // first.
        Object key = ((Indexed) object2).getKey();
        Scorer scorer = this.scorer;
        // Descending order of score
        return Integer.valueOf(scorer.score(key)).compareTo(Integer.valueOf(scorer.score(((Indexed) object).getKey())));
    }
}
