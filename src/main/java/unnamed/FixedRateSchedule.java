/*
 * Captures a task together with fixed-rate timing. When schedule is called, it submits the task to
 * the service's executor, wrapped with the given callback, and returns the future so the caller
 * can cancel the repeats.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedRateSchedule implements SettingsStorage.SettingsOpener {

    public final ScheduledServiceBase service;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public FixedRateSchedule(ScheduledServiceBase scheduledServiceBase, Runnable task, long initialDelay, long period, TimeUnit timeUnit) {
        this.service = scheduledServiceBase;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(SettingsStorage.Callback callback) {
        ScheduledServiceBase scheduledServiceBase = this.service;
        // Each call starts a new, independent repetition, with delay and period measured in the
        // stored unit.
        return scheduledServiceBase.executor.scheduleAtFixedRate(new DispatchRunnable5(scheduledServiceBase, this.task, callback, 1), this.initialDelay, this.period, this.unit);
    }
}
