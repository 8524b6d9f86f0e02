/*
 * Per-thread pool of reusable objects. acquire takes the most recently released object from the
 * current thread's deque, or asks the supplier for a new one when the deque is empty. release
 * pushes an object back onto that deque. Each deque sits behind a SoftReference, so the garbage
 * collector may drop it, and both methods then start a fresh one.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.function.Supplier;

public final class SoftObjectPool<T> {
    public final Supplier<T> supplier;
    public final ThreadLocal<SoftReference<ArrayDeque<T>>> localDeque;

    public SoftObjectPool(Supplier<T> supplier) {
        this.supplier = supplier;
        this.localDeque = ThreadLocal.withInitial((Supplier) new SoftDequeSupplier());
    }

    public final T acquire() {
        ThreadLocal<SoftReference<ArrayDeque<T>>> localDeque = this.localDeque;
        ArrayDeque<T> deque = localDeque.get().get();
        if (deque == null) {
            deque = new ArrayDeque<>();
            localDeque.set(new SoftReference<>(deque));
        }
        if (!deque.isEmpty()) {
            return deque.pop();
        }
        return this.supplier.get();
    }

    public final void release(T t2) {
        ThreadLocal<SoftReference<ArrayDeque<T>>> localDeque = this.localDeque;
        ArrayDeque<T> deque = localDeque.get().get();
        if (deque == null) {
            deque = new ArrayDeque<>();
            localDeque.set(new SoftReference<>(deque));
        }
        // At most 12 objects are kept per thread; further released objects are not stored.
        if (deque.size() < 12) {
            deque.push(t2);
        }
    }
}
