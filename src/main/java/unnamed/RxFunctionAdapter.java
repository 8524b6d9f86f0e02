package unnamed;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Lets a Kotlin function serve where RxJava expects a Function. The kind only tells the call sites
 * apart; every kind forwards to the wrapped function.
 */
public class RxFunctionAdapter<T, R> implements Function<T, R> {
    public final Function1<? super T, ? extends R> function;
    public final int kind;

    public RxFunctionAdapter(Function1<? super T, ? extends R> function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final R apply(T value) {
        return function.invoke(value);
    }
}
