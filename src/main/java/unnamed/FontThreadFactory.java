/*
 * Thread factory for font work: each task runs on a new thread named "fonts-androidx" that sets
 * its own priority to the stored value 10 as its first step.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {

    public static final class FontThread extends Thread {

        public final int priority;

        public FontThread(Runnable runnable) {
            super(runnable, "fonts-androidx");
            this.priority = 10;
        }

        // Applies the thread priority before running the task.
        @Override
        public final void run() {
            // The one-argument setThreadPriority affects the calling thread, so it must run here
            // on the new thread, not in the constructor.
            android.os.Process.setThreadPriority(this.priority);
            super.run();
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new FontThread(runnable);
    }
}
