/*
 * Holds what is needed to track delayed work: a scheduler, a PlatformCallbackAdapter, a clock, and
 * a map of runnables that starts empty, plus a log tag built once when the class loads.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {

    public static final String TAG;
    public final HashMap runnables;
    public final WorkScheduler scheduler;
    public final AppUtilsKt clock;
    public final PlatformCallbackAdapter workManager;

    static {
        TAG = Logger3.formatTag("DelayedWorkTracker");
    }

    public DelayedWorkTracker(WorkScheduler scheduler, PlatformCallbackAdapter workManager, AppUtilsKt clock) {
        this.scheduler = scheduler;
        this.workManager = workManager;
        this.clock = clock;
        this.runnables = new HashMap();
    }
}
