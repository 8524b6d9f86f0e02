package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTaskDispatcher implements ResultCallback8 {
    public final CancelListener callback;
    public final Object lock = new Object();
    public final Executor executor;

    public ExecutorTaskDispatcher(Executor executor, CancelListener callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onResult(Task2 task) {
        // Only canceled tasks are dispatched, and only when a callback was given. The runnable
        // runs on the executor, not on the calling thread.
        if (task.isCanceled()) {
            synchronized (lock) {
                if (callback == null) return;
            }

            executor.execute(new DispatchRunnable(this, 0));
        }
    }
}
