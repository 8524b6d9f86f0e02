/*
 * Runs RxJava worker tasks on one dedicated scheduled thread made by the given ThreadFactory. Each
 * schedule call wraps the runnable in a ScheduledRunnable, optionally registers it with a parent
 * container, and submits it at once or after the delay. The disposed flag is volatile so schedule
 * calls on other threads see disposal; after that they return EmptyDisposable without queuing
 * anything.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

/**
 * Scheduler.Worker implementation based on ScheduledRunnable over a ScheduledExecutorService.
 */
public class ScheduledExecutorWorker extends Scheduler.Worker {

    public final ScheduledExecutorService executor;

    public volatile boolean disposed;

    public ScheduledExecutorWorker(ThreadFactory threadFactory) {
        this.executor = Executors.newScheduledThreadPool(1, threadFactory);
        // When purging is enabled, the pool is put into ExecutorPurger.POOLS with the executor
        // itself as key.
        if (ExecutorPurger.PURGE_ENABLED) {
            if (executor instanceof ScheduledThreadPoolExecutor) {
                ScheduledThreadPoolExecutor stpe = (ScheduledThreadPoolExecutor) executor;
                ExecutorPurger.POOLS.put(stpe, executor);
            }
        }
    }

    @Override
    public final Disposable schedule(Runnable action) {
        // A delay of 0 takes the immediate submit branch in scheduleTask, so the null unit is
        // never used.
        return schedule(action, 0, null);
    }

    @Override
    public final Disposable schedule(Runnable action, long delayTime, TimeUnit unit) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleTask(action, delayTime, unit, null);
    }

    /**
     * Schedules the given runnable and returns the ScheduledRunnable instance wrapping it.
     *
     * @param run       the Runnable to execute
     * @param delayTime the time to delay the execution
     * @param unit      the time unit
     * @param parent    the optional tracker parent to add the created ScheduledRunnable to
     * @return the ScheduledRunnable instance wrapping the Runnable
     */
    public final ScheduledRunnable scheduleTask(Runnable run, long delayTime,
                                       TimeUnit unit, io.reactivex.internal.disposables.DisposableContainer parent) {
        ScheduledRunnable sr = new ScheduledRunnable(run, parent);

        // If the parent refuses the task because add returns false, the wrapper is returned
        // without being submitted and the runnable never runs.
        if (parent != null) {
            if (!parent.add(sr)) {
                return sr;
            }
        }

        ScheduledExecutorService executor = this.executor;
        Future<?> f;
        try {
            // A delay of 0 or less submits the task directly, while a delay of 5 with SECONDS
            // schedules it five seconds out.
            if (delayTime <= 0) {
                f = executor.submit((Callable<Object>)sr);
            } else {
                f = executor.schedule((Callable<Object>)sr, delayTime, unit);
            }
            // setFuture links the Future so that disposing the ScheduledRunnable can cancel the
            // queued or running task.
            sr.setFuture(f);
        } catch (RejectedExecutionException ex) {
            // A rejected submission, such as one made after dispose shut the pool down, is removed
            // from the parent and reported to SchedulerPlugins.onError. The ScheduledRunnable is
            // still returned, but it has no Future.
            if (parent != null) {
                parent.remove(sr);
            }
            SchedulerPlugins.onError(ex);
        }

        return sr;
    }

    @Override
    public final void dispose() {
        // shutdownNow interrupts a running task and drops queued ones; the flag check makes
        // repeated dispose calls do nothing.
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
