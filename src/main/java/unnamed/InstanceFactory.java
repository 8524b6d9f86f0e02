/*
 * Wraps one existing object so that Dagger code can get it either as a Factory or as a Lazy. The
 * get method returns the same stored reference on every call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.Lazy;

public final class InstanceFactory<T> implements Factory, Lazy<T> {

    /**
     * A single shared wrapper around null, which ofNullable returns instead of allocating a new
     * one.
     */
    public static final InstanceFactory<Object> EMPTY = new InstanceFactory<>(null);

    public final T instance;

    public static InstanceFactory of(Object obj) {
        Preconditions5.checkNotNull(obj, "instance cannot be null");
        return new InstanceFactory<>(obj);
    }

    /**
     * Dagger's name for of, as the fragments' hand-written factories call it: rejects null.
     */
    public static InstanceFactory create(Object obj) {
        return of(obj);
    }

    /**
     * A null argument gives the shared EMPTY instance. Any other argument gets its own wrapper.
     */
    public static InstanceFactory ofNullable(Object obj) {
        if (obj == null) {
            return EMPTY;
        }
        return new InstanceFactory<>(obj);
    }

    @Override
    public final T get() {
        return this.instance;
    }

    public InstanceFactory(T instance) {
        this.instance = instance;
    }
}
