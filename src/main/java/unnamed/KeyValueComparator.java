/*
 * Orders KeyValuePair objects by the scorer's score for their keys, highest first.
 */
package unnamed;

import java.util.Comparator;

public final class KeyValueComparator<T> 
    implements Comparator 
{
    public final Scorer scorer;

    public KeyValueComparator(Scorer resultHandler) {
        this.scorer = resultHandler;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        KeyValuePair left = (KeyValuePair) obj1;
        KeyValuePair right = (KeyValuePair) obj2;
        
        Object rightKey = right.getKey();
        int rightCount = scorer.score(rightKey);
        
        Object leftKey = left.getKey();
        int leftCount = scorer.score(leftKey);
        
        // Comparing right to left reverses the natural order. With a left score of 3 and a right
        // score of 5 the result is positive, so the pair scoring 5 sorts first.
        return Integer.valueOf(rightCount)
                .compareTo(Integer.valueOf(leftCount));
    }
}
