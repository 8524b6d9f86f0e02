/*
 * Pre-fills a deque with 256 factory-made objects, handing the pool itself to each factory call.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.collections.ArrayDeque;

public final class ObjectPool<T> {
    public final boolean threadSafe;
    public final MultiMapper factory;
    /**
     * Created only in thread-safe mode and left null otherwise.
     */
    public AtomicLong counter;
    public final ArrayDeque<T> pool;

    public ObjectPool(boolean z, MultiMapper multiMapper) {
        this.threadSafe = z;
        this.factory = multiMapper;
        if (z) {
            this.counter = new AtomicLong(0L);
        }
        this.pool = new ArrayDeque<>(256);
        for (int i = 0; i < 256; i++) {
            // The factory receives the pool while it is still being filled, so the deque holds
            // fewer than 256 entries during these calls.
            this.pool.addLast((T) this.factory.invoke(this));
        }
    }
}
