/*
 * Memoises a provider's result with double-checked locking. The first get() calls the wrapped
 * provider once under the instance lock and stores the result in a volatile field. It then drops
 * the provider, and later calls return the stored value without locking.
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
    /**
     * A private sentinel that no provider can return, so even a null result counts as initialised
     * and is not recomputed.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile TypedProvider provider;
    public volatile Object value;

    public static Provider of(TypedProvider typedProvider) {
        // Returns the argument itself when it is already a ScopedProvider, which avoids memoising
        // twice.
        if ((Object) typedProvider instanceof ScopedProvider) {
            return typedProvider;
        }
        ScopedProvider scopedProvider = new ScopedProvider<>();
        scopedProvider.value = UNINITIALIZED;
        scopedProvider.provider = typedProvider;
        return scopedProvider;
    }

    @Override
    public final T get() {
        Object obj = this.value;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.value;
                if (obj == obj2) {
                    obj = this.provider.get();
                    Object obj3 = this.value;
                    // A recursive get() made inside provider.get() may already have stored a
                    // value. A different object means two results for one scope, so this throws
                    // instead of overwriting.
                    if (obj3 != obj2 && obj3 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.value = obj;
                    // Once the value is fixed, the wrapped provider is never called again, so this
                    // holder releases its reference to it.
                    this.provider = null;
                }
            }
        }
        return (T) obj;
    }
}
