/*
 * Runnable with two jobs chosen by kind. Kind 0 delivers a registration's listener to a notifier.
 * Any other kind runs a task continuation and chains the task it returns back to the callback.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;

public final class TaskContinuationRunner implements Runnable {
    public final int kind;
    public final Object argument;
    public final Object source;

    public TaskContinuationRunner(ListenerRegistration argument, ListenerRegistration.Notifier notifier) {
        this.kind = 0;
        this.argument = argument;
        this.source = notifier;
    }

    public TaskContinuationRunner(TaskCallback callback, com.google.android.gms.tasks.Task continuation) {
        this.kind = 1;
        this.argument = continuation;
        this.source = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ListenerRegistration registration = (ListenerRegistration) this.argument;
                ListenerRegistration.Notifier notifier = (ListenerRegistration.Notifier) this.source;
                ListenerRegistration.ListenerKey key = registration.registrationKey;
                // A registration with no key has nothing to report, so the notifier is skipped.
                if (key == null) {
                    return;
                }
                notifier.onResult(key.listener);
                return;
            default:
                TaskCallback taskCallback = (TaskCallback) this.source;
                com.google.android.gms.tasks.Task nextTask;
                try {
                    // then() receives the finished source task and returns the next task to wait
                    // on.
                    nextTask = (com.google.android.gms.tasks.Task) taskCallback.continuation.then((com.google.android.gms.tasks.Task) this.argument);
                } catch (RuntimeExecutionException e) {
                    // A RuntimeExecutionException wraps the failure of the task it came from, so
                    // the underlying Exception is reported when there is one. A cause that is not
                    // an Exception, such as an Error, leaves the wrapper itself to be reported.
                    if (e.getCause() instanceof Exception) {
                        Exception cause = (Exception) e.getCause();
                        taskCallback.resultHandler.setException(cause);
                    } else {
                        taskCallback.resultHandler.setException(e);
                    }
                    return;
                } catch (Exception e2) {
                    taskCallback.resultHandler.setException(e2);
                    return;
                }
                // A null continuation result is sent to onFailure as a NullPointerException
                // instead of being set on the result handler.
                if (nextTask == null) {
                    taskCallback.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    TaskExecutor executor = FactoryHolder.secondaryFactory;
                    // The callback is registered for success, failure and cancellation on the same
                    // executor, so it hears about whichever outcome nextTask reaches.
                    nextTask.addOnSuccessListener(executor, taskCallback);
                    nextTask.addOnFailureListener(executor, taskCallback);
                    nextTask.addOnCanceledListener(executor, taskCallback);
                }
                return;
        }
    }
}
