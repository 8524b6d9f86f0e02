/*
 * Runs a task repeatedly on an executor. Each call runs the task, resubmits itself, and records
 * the new future, so the next run is queued as soon as the previous one ends. Disposal puts the
 * DONE sentinel in both future slots and cancels whatever they held. A future that arrives after
 * disposal is cancelled instead of stored.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

public final class SchedulerTask implements Callable, Disposable {
    public final Runnable task;
    public final AtomicReference<Future<?>> futureRef;
    public final AtomicReference<Future<?>> disposedFutureRef;
    public final ExecutorService executor;
    public Thread runner;
    /**
     * The sentinel marks a slot as disposed; it is compared by identity and never run.
     */
    public static final FutureTask<Void> DONE = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);

    public final void setFuture(Future<?> future) {
        while (true) {
            AtomicReference<Future<?>> ref = this.futureRef;
            Future<?> current = ref.get();
            if (current == DONE) {
                // Requests an interrupt only when cancellation comes from a thread other than the
                // one running the task, so a task never interrupts itself.
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
            do {
                if (ref.compareAndSet(current, future)) {
                    return;
                }
            } while (ref.get() == current);
        }
    }

    @Override
    public void dispose() {
        Future<?> a = this.futureRef.getAndSet(DONE);
        if (a != null && a != DONE) {
            a.cancel(this.runner != Thread.currentThread());
        }

        a = this.disposedFutureRef.getAndSet(DONE);
        if (a != null && a != DONE) {
            a.cancel(this.runner != Thread.currentThread());
        }
    }

    @Override
    public Object call() throws Exception {
        this.runner = Thread.currentThread();

        try {
            this.task.run();
            // The task resubmits itself before recording the future, so the chain continues; if
            // disposal already happened, the fresh future is cancelled below.
            Future<?> f1 = this.executor.submit(this);
            AtomicReference<Future<?>> i = this.disposedFutureRef;

            while (true) {
                Future<?> d = i.get();
                if (d == DONE) {
                    f1.cancel(this.runner != Thread.currentThread());
                    break;
                }

                // retry only while the slot still holds the value that was read
                do {
                    if (i.compareAndSet(d, f1)) {
                        this.runner = null;
                        return null;
                    }
                } while (i.get() == d);
            }
            this.runner = null;
            return null;
        } catch (Throwable error) {
            this.runner = null;
            SchedulerPlugins.onError(error);
        }

        return null;
    }

    @Override
    public boolean isDisposed() {
        // Only the first slot is checked, and dispose sets it first.
        return this.futureRef.get() == DONE;
    }

    public SchedulerTask(Runnable task, ScheduledExecutorService executor) {
        this.task = task;
        this.futureRef = new AtomicReference<>();
        this.disposedFutureRef = new AtomicReference<>();
        this.executor = executor;
    }
}
