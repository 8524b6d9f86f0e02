/*
 * Delivers a finished Task to an owner's callback while holding the owner's lock. With kind 0 the
 * owner is cast to SynchronizedCompletionHolder and the Task itself goes to its completion
 * callback. With any other kind the owner is cast to ExecutorDispatcher and task.getResult() goes
 * to its success listener, if one is set.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ResultDispatchTask implements Runnable {
    public final int kind; // 0 = SynchronizedCompletionHolder, otherwise ExecutorDispatcher
    public final Task result;
    public final ResultCallback8 owner;

    public ResultDispatchTask(ResultCallback8 owner, Task Task, int kind) {
        this.kind = kind;
        this.result = Task;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SynchronizedCompletionHolder holder = (SynchronizedCompletionHolder) owner;
                Object lock = holder.lock;
                synchronized (lock) {
                    // The callback runs inside the lock, so other code that synchronizes on the
                    // same lock waits until the callback returns.
                    holder.callback.onComplete(this.result);
                }
                break;
            default:
                ExecutorDispatcher dispatcher = (ExecutorDispatcher) owner;
                Object lock2 = dispatcher.lock;
                synchronized (lock2) {
                    OnSuccessListener OnSuccessListener = dispatcher.callback;
                    // A null listener skips delivery, and getResult is called only when a listener
                    // is present.
                    if (OnSuccessListener != null) {
                        OnSuccessListener.onSuccess(this.result.getResult());
                    }
                }
                break;
        }
    }
}
