/*
 * Counts active blocks on a callback: tryBlock adds one unless disposed is set, and unblock
 * removes one; both lock the instance so the flag check and the count update act as one step.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackBlocker {
    public final Function0<Unit> callback;
    public final AtomicInteger blockCount;
    public final AtomicBoolean disposed;

    public CallbackBlocker(Function0<Unit> callback) {
        this.callback = callback;
        this.blockCount = new AtomicInteger(0);
        this.disposed = new AtomicBoolean(false);
    }

    public final boolean tryBlock() {
        synchronized (this) {
            if (!disposed.get()) {
                blockCount.incrementAndGet();
                return true;
            }
        }

        return false;
    }

    public final void unblock() {
        synchronized (this) {
            this.blockCount.decrementAndGet();
            // The count is decremented first, so an unbalanced call leaves it at -1 when this
            // throws.
            if (this.blockCount.get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
