/*
 * Creates each thread under one fixed name and wraps its task so the task runs at lowered
 * priority.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ActiveResourcesThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(new BackgroundPriorityRunnable(runnable), "glide-active-resources");
    }
}
