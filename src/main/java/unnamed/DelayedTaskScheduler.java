/*
 * Tracks pending delayed tasks keyed by ModelHolder2. schedule records a TaskRunnable for the key
 * and posts it through the executor with a fixed delay. cancel drops the record and withdraws that
 * runnable. Only the map access is under lock; posting and withdrawing happen outside it.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DelayedTaskScheduler {
    public final PlatformCallbackAdapter executor;
    public final Object lock;
    public final WorkLauncher scheduler;
    public final LinkedHashMap pending;

    public DelayedTaskScheduler(PlatformCallbackAdapter platformCallbackAdapter, WorkLauncher workLauncher) {
        this.executor = platformCallbackAdapter;
        this.scheduler = workLauncher;
        this.lock = new Object();
        this.pending = new LinkedHashMap();
    }

    public final void cancel(ModelHolder2 modelHolder2) {
        Runnable runnable;
        synchronized (this.lock) {
            runnable = (Runnable) this.pending.remove(modelHolder2);
        }
        // Nothing to withdraw if the key was never scheduled or was already cancelled.
        if (runnable != null) {
            this.executor.removeCallbacks2(runnable);
        }
    }

    public final void schedule(ModelHolder2 modelHolder2) {
        TaskRunnable task = new TaskRunnable(3, this, modelHolder2);
        synchronized (this.lock) {
            Runnable runnable = (Runnable) this.pending.put(modelHolder2, task);
        }
        // Posted after the map update, so cancel can already find the task once it is posted.
        this.executor.postDelayed2(task, 5400000L);
    }
}
