/*
 * Holds two shared Executor instances: one posts each Runnable to the main thread's Looper through
 * a Handler, the other runs it immediately on the calling thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorHolder2 {
    public static final Executor mainThreadExecutor = new Executor() {
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public final void execute(Runnable command) {
            handler.post(command);
        }
    };
    public static final Executor directExecutor = new Executor() {
        @Override
        public final void execute(Runnable command) {
            command.run();
        }
    };
}
