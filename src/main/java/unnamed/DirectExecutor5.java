/*
 * An executor that runs each task immediately on the calling thread; it is shared through a single
 * instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor5 implements Executor {
    public static final DirectExecutor5 INSTANCE;

    static {
        INSTANCE = new DirectExecutor5();
    }

    @Override
    public final void execute(final Runnable runnable) {
        runnable.run();
    }
}
