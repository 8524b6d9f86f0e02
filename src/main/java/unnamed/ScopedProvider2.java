/*
 * Caching wrapper around a Factory. The first get call runs the delegate and stores its result,
 * and every later call, from any thread, returns that same object. Double-checked locking on
 * volatile fields makes the computation run once. The delegate reference is then cleared so the
 * wrapper stops holding it.
 */
package unnamed;

import java.util.Objects;
import dagger.internal.Factory;
import dagger.Lazy;

public final class ScopedProvider2<T> implements Factory<T>, Lazy<T> {
    /**
     * Sentinel for "not computed yet". It is a fresh Object, so no delegate result can be
     * identical to it.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value = UNINITIALIZED;
    public volatile Factory<T> delegate;

    public ScopedProvider2(Factory<T> provider2) {
        this.delegate = provider2;
    }

    /**
     * Anything already a Lazy is returned unwrapped; null throws.
     */
    public static <T> Lazy<T> scopedOf(Factory<T> provider2) {
        if (provider2 instanceof Lazy) {
            return (Lazy<T>) provider2;
        }
        return new ScopedProvider2<>(Objects.requireNonNull(provider2));
    }

    public static <T> Factory<T> ensureScoped(Factory<T> provider2) {
        // Null throws a NullPointerException here through getClass().
        provider2.getClass();
        // Only a ScopedProvider2 counts as scoped here; other Lazy types get wrapped.
        return provider2 instanceof ScopedProvider2 ? provider2 : new ScopedProvider2<>(provider2);
    }

    @Override
    public final T get() {
        // Fast path: reads the volatile value without locking. Only while it is still the sentinel
        // does the thread lock and check again.
        T t = (T) this.value;
        Object obj = UNINITIALIZED;
        if (t == obj) {
            synchronized (this) {
                t = (T) this.value;
                if (t == obj) {
                    // The delegate may call back into get() on this same object through a
                    // dependency cycle. The lock is reentrant, so that inner call runs and may
                    // already store a value.
                    t = this.delegate.get();
                    Object obj2 = this.value;
                    // Accepted when nothing was stored in the meantime or the inner call stored
                    // the identical object. A different object means two results for one scope and
                    // throws.
                    if (obj2 == obj || obj2 == t) {
                        this.value = t;
                        // Cleared only after value is set, so later calls never reach the
                        // delegate.
                        this.delegate = null;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj2 + " & " + t + ". This is likely due to a circular dependency.");
                    }
                }
            }
        }
        return t;
    }
}
