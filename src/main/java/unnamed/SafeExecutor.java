/*
 * Wraps each submitted task in a SafeRunnable before handing it to the delegate. An Exception
 * thrown by the task is therefore caught and logged with the tag Executor instead of escaping into
 * the thread the delegate runs it on.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Runs tasks on a delegate executor and logs any exception they throw. */
public final class SafeExecutor implements Executor {
    public final Executor delegate;

    public SafeExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }
    @Override
    public final void execute(Runnable runnable) {
        SafeRunnable safeRunnable = new SafeRunnable(runnable);
        delegate.execute(safeRunnable);
    }

    public static final class SafeRunnable implements Runnable {
        public final Runnable task;

        public SafeRunnable(Runnable runnable) {
            this.task = runnable;
        }

        @Override
        public final void run() {
            try {
                task.run();
            } catch (Exception e) {
                RuntimeLog.logError("Executor", "Background execution failure.", e);
            }
        }
    }
}
