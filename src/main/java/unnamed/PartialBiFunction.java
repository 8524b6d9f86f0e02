package unnamed;

/**
 * Fixes the first argument of a two-argument function and passes each apply value as the second.
 */
public final class PartialBiFunction<U, R, T> implements ThrowingFunction<U, R> {
    public final ThrowingBiFunction<? super T, ? super U, ? extends R> function;
    public final T boundValue;

    public PartialBiFunction(Object obj, ThrowingBiFunction throwingBiFunction) {
        this.function = throwingBiFunction;
        this.boundValue = (T) obj;
    }

    @Override
    public final R apply(U u) throws Exception {
        return this.function.apply(this.boundValue, u);
    }
}
