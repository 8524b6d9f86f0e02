/*
 * Provider that returns the one instance it was built with; of() passes a null argument to
 * CommonHelpers2.throwNullPointer and returns null only if that call returns.
 */
package unnamed;

public final class InstanceHolder2<T> implements TypedProvider<T> {
    public final T instance;

    public InstanceHolder2(T instance) {
        this.instance = instance;
    }

    public static InstanceHolder2 of(Object obj) {
        if (obj != null) {
            return new InstanceHolder2<>(obj);
        }
        CommonHelpers2.throwNullPointer("instance cannot be null");
        return null;
    }

    @Override
    public T get() {
        return this.instance;
    }
}
