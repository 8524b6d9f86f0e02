/*
 * Runs each task at once on the thread that calls execute, and shares one instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CallingThreadExecutor implements Executor {
    public static final CallingThreadExecutor INSTANCE = new CallingThreadExecutor();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable r) {
        r.run();
    }
}
