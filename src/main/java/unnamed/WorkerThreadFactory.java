/*
 * Creates threads named by a prefix chosen from the daemon flag plus a per-factory counter
 * starting at 1, for example "WM.task-1", then "WM.task-2".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final AtomicInteger threadCounter;

    public WorkerThreadFactory(boolean z) {
        this.daemon = z;
        this.threadCounter = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.daemon ? "WM.task-" : "androidx.work-");
        stringBuilder.append(this.threadCounter.incrementAndGet());
        // The flag only chooses the name; the new thread inherits its daemon status from the
        // creating thread.
        return new Thread(runnable, stringBuilder.toString());
    }
}
