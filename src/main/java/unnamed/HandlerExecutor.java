/*
 * Runs each submitted task by posting it to an Android Handler, so tasks run on that handler's
 * thread in posting order.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        // post returns false when the handler's looper is quitting; the task is then refused with
        // RejectedExecutionException.
        if (this.handler.post(runnable)) {
            return;
        }
        throw new RejectedExecutionException(this.handler + " is shutting down");
    }

    public final Handler handler;
}
