/*
 * Creates threads that all share one fixed name and the daemon flag given at construction, so
 * every thread from one factory looks alike.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    public NamedThreadFactory2(String str, boolean z) {
        this.threadName = str;
        this.daemon = z;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = new Thread(runnable, this.threadName);
        newThread.setDaemon(this.daemon);
        return newThread;
    }
}
