package unnamed;

/**
 * Returns the value given at construction on every get, including null.
 */
public final class ConstantProvider<T> implements javax.inject.Provider<T> {
    public final T value;

    public ConstantProvider(T t) {
        this.value = t;
    }

    @Override
    public final T get() {
        return this.value;
    }
}
