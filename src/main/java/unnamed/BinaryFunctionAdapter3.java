/*
 * Adapts a two-argument Kotlin function to the Decoder2 interface and casts the function's result
 * to a Kotlin Pair.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class BinaryFunctionAdapter3 implements Decoder2 {
    public final int kind;
    public final Function2 function;

    public BinaryFunctionAdapter3(int kind, Function2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Every value of kind, including 0, runs the same call, so a result that is not a Pair
        // throws ClassCastException.
        switch (this.kind) {
            default:
                return (Pair) this.function.invoke(obj, obj2);
            case 0:
                return (Pair) this.function.invoke(obj, obj2);
        }
    }
}
