/*
 * Thread factory that gives every thread the same name. Each runnable is wrapped in a
 * BackgroundTask2 of kind 1, passed to the default factory, and the resulting thread is then
 * renamed.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory;
    public final String threadName;

    public NamedThreadFactory(final String threadName) {
        this.defaultFactory = Executors.defaultThreadFactory();
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        final Thread thread = this.defaultFactory.newThread(new BackgroundTask2(runnable, 1));
        // All threads from one factory share threadName, so the name does not tell them apart.
        thread.setName(this.threadName);
        return thread;
    }
}
