package unnamed;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a Kotlin function as an RxJava Function for a map step. Every kind invokes the function on
 * the input unchanged.
 */
public class DocumentMapFunction implements Function {
    public final Function1 function;
    public final int kind;

    public DocumentMapFunction(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // A null input throws NullPointerException here, before the function is invoked.
        obj.getClass();
        return this.function.invoke(obj);
    }
}
