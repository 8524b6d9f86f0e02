/*
 * RxJava Scheduler whose workers each run on their own ScheduledExecutorWorker, all created from
 * one shared thread factory.
 */
package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;
import io.reactivex.Scheduler;

public final class NewThreadScheduler extends Scheduler {
    public static final RxThreadFactory THREAD_FACTORY;
    public final ThreadFactory threadFactory;

    public NewThreadScheduler() {
        ThreadFactory threadFactory = THREAD_FACTORY;
        this.threadFactory = threadFactory;
    }

    @Override
    public final Scheduler.Worker createWorker() {
        ScheduledExecutorWorker scheduledExecutorWorker = new ScheduledExecutorWorker(this.threadFactory);
        return scheduledExecutorWorker;
    }

    static {
        // The thread priority comes from the rx2.newthread-priority system property, defaulting to
        // 5 and clamped to 1..10. For example, 15 becomes 10 and 0 becomes 1.
        THREAD_FACTORY = new RxThreadFactory("RxNewThreadScheduler", Math.max(1, Math.min(10, Integer.getInteger("rx2.newthread-priority", 5).intValue())), false);
    }
}
