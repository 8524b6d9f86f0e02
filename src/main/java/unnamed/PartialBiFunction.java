/*
 * Fixes the first argument of a BiFunction, turning it into a one-argument Function that calls
 * function with boundValue and its input.
 */
package unnamed;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

public final class PartialBiFunction<U, R, T> implements Function<U, R> {
    public final BiFunction<? super T, ? super U, ? extends R> function;
    public final T boundValue;

    public PartialBiFunction(Object obj, BiFunction throwingBiFunction) {
        this.function = throwingBiFunction;
        this.boundValue = (T) obj;
    }

    @Override
    public final R apply(U u) throws Exception {
        return this.function.apply(this.boundValue, u);
    }
}
