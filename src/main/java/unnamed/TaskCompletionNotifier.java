/*
 * Task callback whose mode is fixed by the constructor. In kind 0 a failed task is posted to the
 * executor wrapped in MessengerTaskRunnable, and only while listener is non-null. In kind 1 every
 * finished task is posted wrapped in TaskRunnable12, and the three listener callbacks write into
 * the Completable.
 */
package unnamed;

import java.util.concurrent.Executor;
import io.reactivex.Completable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;

/**
 * kind 0 forwards only failures to a OnFailureListener. kind 1 runs a continuation and settles a
 * Completable from the success, failure and cancel callbacks.
 */
public final class TaskCompletionNotifier implements ResultCallback8, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final int kind;
    public final Executor executor;
    /**
     * A fresh monitor in kind 0, but the SuccessContinuation in kind 1.
     */
    public final Object lock;
    /**
     * OnFailureListener in kind 0, Completable in kind 1.
     */
    public final Object listener;

    public TaskCompletionNotifier(Executor executor, OnFailureListener listener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskCompletionNotifier(Executor executor, SuccessContinuation continuation, Completable completionSource) {
        this.kind = 1;
        this.executor = executor;
        this.lock = continuation;
        this.listener = completionSource;
    }

    @Override
    public final void onResult(Task task) {
        Runnable notifierAction;
        switch (this.kind) {
            case 0:
                // Only failed tasks pass; successful and canceled ones return here without work.
                if (!task.isSuccessful() && !task.isCanceled()) {
                    Object lockObject = this.lock;
                    // listener is read under lock; when it is null nothing is posted.
                    synchronized (lockObject) {
                        if (this.listener == null) {
                            return;
                        }
                    }
                    this.executor.execute(new MessengerTaskRunnable(this, task));
                }
                return;
            default:
                // Kind 1 posts regardless of outcome; TaskRunnable12 receives this notifier and
                // the task.
                notifierAction = new TaskRunnable12(this, task);
                this.executor.execute(notifierAction);
                return;
        }
    }

    @Override
    public void onCanceled() {
        // These three callbacks cast listener to Completable, so they work only on kind 1
        // instances.
        Object completionSource = this.listener;
        Completable completion = (Completable) completionSource;
        completion.markCanceled();
    }

    @Override
    public void onFailure(Exception exception) {
        Object completionSource = this.listener;
        Completable completion = (Completable) completionSource;
        completion.setFailure(exception);
    }

    @Override
    public void onSuccess(Object result) {
        Object completionSource = this.listener;
        Completable completion = (Completable) completionSource;
        completion.setResult(result);
    }
}
