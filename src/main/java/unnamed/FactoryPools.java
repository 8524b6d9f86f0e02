/*
 * Pools objects in a SynchronizedPool: next takes a pooled instance or makes a new one through a
 * Factory, and matches puts one back. Objects implementing Poolable carry a released flag that the
 * pool sets on return and clears on hand-out.
 */
package unnamed;

import android.util.Log;

public final class FactoryPools {
    /**
     * This Resetter leaves returned objects untouched, and create uses it for every pool it
     * builds.
     */
    public static final Resetter<Object> NO_OP_RELEASER = new Resetter<Object>() {
        @Override
        public final void reset(Object object) {}
    };

    /**
     * Builds a SynchronizedPool of maxSize that falls back to the factory and does no reset on release.
     */
    public static FactoryBackedPool create(int maxSize, Factory factory) {
        SynchronizedPool pool = new SynchronizedPool<>(maxSize);
        return new FactoryBackedPool<>(pool, factory, NO_OP_RELEASER);
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    public static final class FactoryBackedPool<T> implements PredicateSupplier<T> {
        public final SynchronizedPool pool;
        public final Factory<T> factory;
        public final Resetter<T> releaser;

        public FactoryBackedPool(SynchronizedPool pool, Factory factory, Resetter resetter) {
            this.pool = pool;
            this.factory = factory;
            this.releaser = resetter;
        }

        @Override
        public final boolean matches(T element) {
            // The flag is set before reset and before the pool takes the object back, so the
            // object already reads as released once it can be reused.
            if (element instanceof Poolable) {
                ReleasableBase.ReleasedHolder state = ((Poolable) element).getState();
                state.released = true;
            }
            this.releaser.reset(element);
            // The result is whatever the underlying pool reports for the return.
            return this.pool.matches(element);
        }

        @Override
        public final T next() {
            Object object = this.pool.next();
            if (object == null) {
                // the pool is empty, so a fresh instance is made
                object = this.factory.create();
                // Level 2 is Log.VERBOSE, so the creation line appears only when verbose logging
                // is on for this tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + String.valueOf(object.getClass()));
                }
            }
            if (object instanceof Poolable) {
                ReleasableBase.ReleasedHolder holder = ((Poolable) object).getState();
                holder.released = false;
            }
            return (T) object;
        }
    }

    public interface Factory<T> {
        T create();
    }

    public static interface Poolable {
        public ReleasableBase.ReleasedHolder getState();
    }
}
