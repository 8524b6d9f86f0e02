/*
 * Binds a Callable, a delay and its unit to an executor holder, and schedules the task on that
 * holder's executor when asked.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler2 implements DelayedExecution.Scheduler {
    public final ExecutorHolder owner;
    public final Callable task;
    public final long delay;
    public final TimeUnit unit;

    public DelayedTaskScheduler2(ExecutorHolder executorHolder, Callable callable, long delay, TimeUnit unit) {
        this.owner = executorHolder;
        this.task = callable;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(DelayedExecution.Callback callback) {
        ExecutorHolder executorHolder = this.owner;
        // Each call schedules a new run, wrapping the task and the given callback together with
        // the holder.
        return executorHolder.executor.schedule(new ScheduledCallableTask(executorHolder, this.task, callback), this.delay, this.unit);
    }
}
