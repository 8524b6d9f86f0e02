/*
 * Reacts to a finished task only when it was canceled, queuing a DispatchRunnable built from this
 * object on the given executor; successful and failed tasks are ignored.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCanceledListener;

public final class ExecutorTaskDispatcher implements ResultCallback8 {
    public final OnCanceledListener callback;
    public final Object lock = new Object();
    public final Executor executor;

    public ExecutorTaskDispatcher(Executor executor, OnCanceledListener callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onResult(Task task) {
        if (task.isCanceled()) {
            synchronized (lock) {
                // The callback is null-checked under the lock, and nothing is queued when it is
                // null.
                if (callback == null) return;
            }

            executor.execute(new DispatchRunnable(this, 0));
        }
    }
}
