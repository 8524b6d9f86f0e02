/*
 * Adapts a Kotlin Function2 to java.util.function.BiFunction; kind chooses how the function and
 * its result are cast.
 */
package unnamed;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

public final class BinaryFunctionAdapter implements BiFunction {
    public final int kind;
    public final Function2 function;

    public BinaryFunctionAdapter(int i, Function2 function2) {
        this.kind = i;
        this.function = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        int i = this.kind;
        Function2 function2 = this.function;
        // Kind 0 casts the result to Integer; any other kind casts the function to
        // ResultListenerLambda and its result to CombinedValue, so a wrong kind throws
        // ClassCastException.
        switch (i) {
            case 0:
                return (Integer) function2.invoke(obj, obj2);
            default:
                return (CombinedValue) ((ResultListenerLambda) function2).invoke(obj, obj2);
        }
    }
}
