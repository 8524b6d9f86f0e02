package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a Kotlin function as an RxJava Function for a map step, the same way DocumentMapFunction
 * does: every kind invokes the function on the input unchanged.
 */
public final class SingleMapFunction extends DocumentMapFunction {
    public SingleMapFunction(Function1 function, int kind) {
        super(function, kind);
    }
}
