/*
 * Wraps a provider so that, after its first successful get, every caller on any thread receives
 * that same stored result.
 */
package unnamed;

public final class DoubleCheckProvider<T> implements javax.inject.Provider<T> {
    public static final Object UNINITIALIZED = new Object();

    public volatile javax.inject.Provider<T> provider;
    public volatile Object value = UNINITIALIZED;

    public DoubleCheckProvider(javax.inject.Provider<T> delegate) {
        super();
        this.provider = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = value;
        // double-checked locking: the delegate is asked once, then released
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    // If the delegate throws, value stays UNINITIALIZED and provider is kept, so
                    // the next get tries again.
                    result = provider.get();
                    value = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
