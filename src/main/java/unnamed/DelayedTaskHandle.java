/*
 * Given a completer, create schedules a DatabaseTask on the executor's scheduler after the stored
 * delay and unit. The task wraps the executor, the runnable and the completer, and the returned
 * ScheduledFuture goes back to the caller.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskHandle implements DelayedFutures.FutureFactory {
    public final SchedulingExecutor executor;
    public final Runnable runnable;
    public final long delay;
    public final TimeUnit unit;

    public DelayedTaskHandle(SchedulingExecutor executor, Runnable runnable, long delay, TimeUnit unit) {
        this.executor = executor;
        this.runnable = runnable;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture create(DelayedFutures.Completer completer) {
        SchedulingExecutor schedulingExecutor = this.executor;
        return schedulingExecutor.scheduler.schedule(new DatabaseTask(schedulingExecutor, this.runnable, completer, 1),
                this.delay, this.unit);
    }
}
