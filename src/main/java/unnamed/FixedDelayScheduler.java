/*
 * Holds back a repeating task until a DelegatingFuture supplies its completer, then schedules the
 * task on the executor's ScheduledExecutorService.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedDelayScheduler implements DelegatingFuture.Resolver {
    public final DelegatingExecutor scheduler;
    public final Runnable task;
    public final long initialDelay;
    public final long delay;
    public final TimeUnit unit;

    public FixedDelayScheduler(DelegatingExecutor scheduler, Runnable task, long initialDelay, long delay, TimeUnit unit) {
        this.scheduler = scheduler;
        this.task = task;
        this.initialDelay = initialDelay;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(DelegatingFuture.Completer completer) {
        DelegatingExecutor executor = this.scheduler;
        // With a fixed delay, each wait counts from the end of one run to the start of the next.
        // Each run is wrapped in a MultiTaskRunnable with the completer and mode 1.
        return executor.scheduledExecutor.scheduleWithFixedDelay(new MultiTaskRunnable(executor, this.task, completer, 1), this.initialDelay, this.delay, this.unit);
    }
}
