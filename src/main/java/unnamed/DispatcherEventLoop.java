/*
 * Event loop that keeps dispatched tasks in a lazily created FIFO queue and runs them one at a
 * time through processNextTask. A use count, with separate weights for unconfined and confined
 * uses, decides when shutdown is called. incrementUseCount and decrementUseCount must be called in
 * pairs with the same flag for the count to reach zero.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

public abstract class DispatcherEventLoop extends InterceptorBase {
    public static final int baseFlag = 0;
	public ArrayDeque<kotlinx.coroutines.DispatchedTask<?>> queue;
	public long useCount;
    public boolean closed;
    
    @Override
    public final InterceptorBase limitedParallelism(int parallelism) {
        // Only validates the argument; the loop itself is returned, whatever parallelism is asked
        // for.
        TextUtils3.checkParallelism(parallelism);
        return this;
    }
    
    // unconfined uses are counted in the upper 32 bits
    public final void decrementUseCount(boolean unconfined) {
        long delta = unconfined ? 4294967296L : 1L;
        // Example: one confined and one unconfined use give 4294967297. Releasing the unconfined
        // use leaves 1, and releasing the confined one leaves 0.
        long count = (this.useCount -= delta);
        // shutdown runs only once the count falls to zero or below and a confined use has earlier
        // set closed.
        if (count <= 0L && this.closed) {
            shutdown();
        }
    }
    
    public final void dispatchQueued(kotlinx.coroutines.DispatchedTask<?> task) {
        ArrayDeque<kotlinx.coroutines.DispatchedTask<?>> queue = this.queue;
        // The queue is created on the first dispatch only, so a loop that never dispatches keeps
        // it null.
        if (queue == null) {
            queue = new ArrayDeque<kotlinx.coroutines.DispatchedTask<?>>();
            this.queue = queue;
        }
        queue.addLast(task);
    }
    
    public final void incrementUseCount(boolean unconfined) {
        long delta = unconfined ? 4294967296L : 1L;
        this.useCount += delta;
        // closed is set only by confined uses; unconfined uses never set it.
        if (!unconfined) {
            this.closed = true;
        }
    }
    
    public long nextTime() {
        // Returns 0 after running a task, so the caller polls again at once. An empty or missing
        // queue gives Long.MAX_VALUE.
        return !this.processNextTask() ? Long.MAX_VALUE : 0L;
    }
    
    public final boolean processNextTask() {
        ArrayDeque<kotlinx.coroutines.DispatchedTask<?>> queue = this.queue;
        if (queue == null) {
            return false;
        }
        // Tasks run in the order they were added; an empty queue counts the same as no queue.
        kotlinx.coroutines.DispatchedTask<?> task = (queue.isEmpty()) ? null : queue.removeFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
    
    public void shutdown() {
    }
}
