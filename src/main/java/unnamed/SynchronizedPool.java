/*
 * Runs the inherited matches and next calls under a private lock so that concurrent callers take
 * turns.
 */
package unnamed;

public final class SynchronizedPool<T> extends JsonStringWriter {
    public final Object lock;

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
        this.lock = new Object();
    }

    @Override
    public final boolean matches(Object instance) {
        boolean matches;
        // The getClass call makes a null instance fail with NullPointerException before the lock
        // is taken.
        instance.getClass();
        synchronized (this.lock) {
            matches = super.matches((Object) instance);
        }
        return matches;
    }

    @Override
    public final T next() {
        T instance;
        synchronized (this.lock) {
            instance = (T) super.next();
        }
        return instance;
    }
}
