package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Tasks scheduled here are chained onto the previous tail, so each one is continued from the one
 * before.
 */
public final class SerialExecutor3 implements Executor {
    public final ExecutorService executor;
    public final Object lock = new Object();

    public Task2<?> tail;

    public SerialExecutor3(ExecutorService executorService) {
        this.executor = executorService;
        // The tail is seeded so the first schedule call has something to chain onto.
        this.tail = ResponseParser.completed(null);
    }

    public final Task2<Void> schedule(Runnable runnable) {
        Task2<Void> tTaskCallContinuation;
        // Reading and replacing the tail under the lock keeps two callers from chaining onto the
        // same tail.
        synchronized (this.lock) {
            tTaskCallContinuation = (Task2<Void>) this.tail.callContinuation(this.executor, new ContentDescriptionProvider(runnable, 10));
            this.tail = tTaskCallContinuation;
        }
        return tTaskCallContinuation;
    }

    public final <T> Task2<T> scheduleChained(Callable<Task2<T>> callable) {
        Task2<T> tTaskCallContinuation;
        synchronized (this.lock) {
            tTaskCallContinuation = (Task2<T>) this.tail.callContinuation(this.executor, new TaskContinuation(callable, 2));
            this.tail = tTaskCallContinuation;
        }
        return tTaskCallContinuation;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
