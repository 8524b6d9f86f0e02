/*
 * A Runnable base that runs execute and, if it throws an Exception, fails the optional
 * TaskCompletionSource with it; with no source, the exception is dropped.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class CallbackTask3 implements Runnable {
    public final TaskCompletionSource callback;

    public CallbackTask3(TaskCompletionSource callback) {
        this.callback = callback;
    }

    public CallbackTask3() {
        this.callback = null;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            this.execute();
        } catch (Exception e) {
            TaskCompletionSource taskCompletionSource = this.callback;
            if (taskCompletionSource != null) {
                // trySetException does nothing when the task has already completed.
                taskCompletionSource.trySetException(e);
            }
        }
    }
}
