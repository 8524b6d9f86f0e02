/*
 * Queues work as a chain of tasks on one ExecutorService. schedule and scheduleChained each attach
 * new work to the current tail task while holding the lock, then make the result the new tail, so
 * each piece is chained after the one scheduled before it. execute goes straight to the executor,
 * outside the chain.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.SuccessContinuation;

public final class SerialExecutor3 implements Executor {
    public final ExecutorService executor;
    public final Object lock = new Object();

    /**
     * Holds the task scheduled most recently. It starts as an already completed task, so the first
     * piece of work has nothing to wait for, and it is replaced only while the lock is held.
     */
    public Task<?> tail;

    public SerialExecutor3(ExecutorService executorService) {
        this.executor = executorService;
        this.tail = ResponseParser.completed(null);
    }

    public final Task<Void> schedule(Runnable runnable) {
        Task<Void> tTaskCallContinuation;
        synchronized (this.lock) {
            tTaskCallContinuation = (Task<Void>) this.tail.callContinuation(this.executor, new ContentDescriptionProvider(runnable, 10));
            this.tail = tTaskCallContinuation;
        }
        return tTaskCallContinuation;
    }

    public final <T> Task<T> scheduleChained(Callable<Task<T>> callable) {
        Task<T> tTaskCallContinuation;
        synchronized (this.lock) {
            tTaskCallContinuation = (Task<T>) this.tail.callContinuation(this.executor, new SuccessContinuation(callable, 2));
            this.tail = tTaskCallContinuation;
        }
        return tTaskCallContinuation;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
