/*
 * Adapts three kinds of test to Predicate: kind 0 calls a ConditionLambda, kind 1 checks whether a
 * list holds the entry's source id, and any other kind calls a SelectorLambda.
 */
package unnamed;

import java.util.List;
import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final Object target;

    public PredicateAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object response) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // A null lambda result throws NullPointerException when unboxed.
                return (Boolean) ((ConditionLambda) target).invoke(response);
            case 1:
                return ((List) target).contains(((FilterableEntry) response).getSource().getId());
            default:
                return (Boolean) ((SelectorLambda) target).invoke(response);
        }
    }
}
