package unnamed;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Hands an RxJava one-argument callback (map, flatMap, onErrorReturn) or two-argument callback
 * (zip) to the Kotlin function it wraps. The kind only tells the call sites apart: every kind
 * passes the arguments on unchanged and returns the function's result.
 */
public final class MapArguments implements Function, BiFunction {
    public final Object function;
    public final int kind;

    public MapArguments(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return ((Function1) this.function).invoke(value);
    }

    @Override
    public final Object apply(Object first, Object second) {
        return ((Function2) this.function).invoke(first, second);
    }
}
