/*
 * Orders script values so that every `PinnedItem` sorts after all other items, and two pinned
 * items compare as equal. Other pairs are ordered by their strings, or, when a scorer is given, by
 * the number the scorer returns for the pair.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class ItemComparator implements Comparator {
    public final AbstractJsObject scorer;
    public final ComparisonContext context;

    public ItemComparator(AbstractJsObject abstractJsObject, ComparisonContext comparisonContext) {
        this.scorer = abstractJsObject;
        this.context = comparisonContext;
    }

    @Override
    public final int compare(Object first, Object second) {
        ScriptValue scriptValue = (ScriptValue) first;
        ScriptValue scriptValue2 = (ScriptValue) second;
        if (scriptValue instanceof PinnedItem) {
            return !(scriptValue2 instanceof PinnedItem) ? 1 : 0;
        }
        if (scriptValue2 instanceof PinnedItem) {
            return -1;
        }
        if (this.scorer == null) {
            return scriptValue.getString().compareTo(scriptValue2.getString());
        }
        List list = Arrays.asList(new ScriptValue[]{scriptValue, scriptValue2});
        // The scorer is called with the pair in argument order, and its number is made integral
        // and then narrowed to int, so a fractional result such as -0.5 compares as equal.
        return (int) ScriptNumbers.toIntegral(this.scorer.call(this.context, list).getNumber());
    }
}
