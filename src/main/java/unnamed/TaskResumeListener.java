/*
 * One class serving three roles, chosen by the call made. construct throws a JsonIOException whose
 * message is target, so target must be a String there. onComplete resumes the
 * CancellableContinuationImpl held in target when a Play services Task completes. handleError logs
 * a failure. A target of the wrong type makes the cast fail with ClassCastException.
 */
package unnamed;

import com.google.gson.JsonIOException;

import kotlin.Result;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import timber.log.Timber;

public final class TaskResumeListener implements com.google.gson.internal.ObjectConstructor, OnCompleteListener {
    public Object target;

    public TaskResumeListener(Object target) {
        this.target = target;
    }

    public TaskResumeListener(com.google.gson.internal.ObjectConstructor enumSet) {
        this.target = enumSet;
    }

    @Override
    public Object construct() {
        throw new JsonIOException((String) this.target);
    }

    @Override
    public void onComplete(Task task) {
        kotlinx.coroutines.CancellableContinuationImpl continuation = (kotlinx.coroutines.CancellableContinuationImpl) this.target;
        Exception exception = task.getException();
        // An exception takes precedence. Without one, a cancelled task cancels the continuation
        // with a null cause, and otherwise the task result resumes it.
        if (exception == null) {
            if (task.isCanceled()) {
                continuation.cancel(null);
                return;
            }
            continuation.resumeWith(task.getResult());
            return;
        }
        // Wrapping the exception in Result.Failure makes the suspended caller receive it as a
        // thrown exception.
        continuation.resumeWith(new Result.Failure(exception));
    }

    public TaskResumeListener() {
    }

    /**
     * Vt300Backend holds its scheduler here and reports each failed device call through this; the
     * error is only logged and still reaches the subscriber.
     */
    public void handleError(Throwable error) {
        Timber.w(error, "device call failed");
    }
}
