/*
 * Adapts a Kotlin one-argument function to an RxJava Predicate by unboxing the function's Boolean
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Predicate;

public final class FunctionPredicate implements Predicate {

    public Function1 predicate;

    public FunctionPredicate(Function1 function1) {
        this.predicate = function1;
    }

    @Override
    public boolean test(Object obj) {
        return ((Boolean) this.predicate.invoke(obj)).booleanValue();
    }

    /**
     * Leaves predicate null, so it must be assigned before test runs, or invoke throws
     * NullPointerException.
     */
    public FunctionPredicate() {
    }
}
