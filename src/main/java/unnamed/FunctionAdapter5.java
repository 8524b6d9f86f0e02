/*
 * Adapts a Kotlin Function1 to RxJava's Function and Predicate, so one lambda can serve both map
 * and filter steps. The selector only decides which result type apply casts to.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class FunctionAdapter5 implements Function, Predicate {
    public final int selector;
    public final Function1 function;

    public FunctionAdapter5(int i, Function1 function1) {
        this.selector = i;
        this.function = function1;
    }

    @Override
    public Object apply(Object obj) {
        // Selector 0 casts the result to Subscribable2 and any other value to MonetizationPackage. A
        // null input throws first.
        switch (this.selector) {
            case 0:
                obj.getClass();
                return (Subscribable2) this.function.invoke(obj);
            default:
                obj.getClass();
                return (MonetizationPackage) this.function.invoke(obj);
        }
    }

    @Override
    public boolean test(Object obj) {
        // The lambda must return a Boolean here. A result of another type throws
        // ClassCastException, and a null result throws NullPointerException on unboxing.
        obj.getClass();
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }
}
