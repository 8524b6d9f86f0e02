/*
 * Pairs an LruSizedCache built with 500 with PooledKey, a reusable key wrapper. obtain takes a
 * wrapper from a shared ArrayDeque pool under its lock, or allocates one, and then sets its key.
 * equals and hashCode call the wrapped key's methods, so both throw NullPointerException when the
 * key is null.
 */
package unnamed;

import java.util.ArrayDeque;

public final class EngineCache<A, B> {
    public final LruSizedCache cache = new LruSizedCache(500L);

    public static final class PooledKey<A> {
        public static final ArrayDeque pool = new ArrayDeque<>(0);
        public A key;

        public PooledKey() {
        }

        public static PooledKey obtain(Object key) {
            PooledKey pooledKey;
            ArrayDeque arrayDeque = pool;
            synchronized (arrayDeque) {
                pooledKey = (PooledKey) arrayDeque.poll();
            }
            if (pooledKey == null) {
                pooledKey = new PooledKey<>();
            }
            pooledKey.key = key;
            return pooledKey;
        }

        @Override
        public final boolean equals(Object o) {
            if (o instanceof PooledKey) {
                return this.key.equals(((PooledKey) o).key);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.key.hashCode();
        }
    }
}
