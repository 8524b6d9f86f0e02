package unnamed;

import io.reactivex.functions.Function5;

/**
 * Lets a Kotlin five-argument function serve where RxJava expects a Function5 (combineLatest of
 * five sources). The kind only tells the call sites apart; every kind forwards to the wrapped
 * function.
 */
public final class Function5Adapter implements Function5 {
    public final kotlin.jvm.functions.Function5 function;
    public final int kind;

    public Function5Adapter(kotlin.jvm.functions.Function5 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second, Object third, Object fourth, Object fifth) {
        return function.invoke(first, second, third, fourth, fifth);
    }
}
