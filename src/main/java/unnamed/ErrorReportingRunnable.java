/*
 * Runnable base that runs the subclass's execute and hands any thrown Exception to an optional
 * failure listener; with no listener, the exception is dropped.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

public abstract class ErrorReportingRunnable implements Runnable {
    public final OnFailureListener errorCallback;

    public abstract void execute();

    public ErrorReportingRunnable() {
        this.errorCallback = null;
    }

    public ErrorReportingRunnable(OnFailureListener errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Throwables that are not Exceptions, such as Error subclasses, are not caught and still
        // propagate.
        try {
            execute();
        } catch (Exception exception) {
            OnFailureListener failureListener = this.errorCallback;
            if (failureListener != null) {
                failureListener.onFailure(exception);
            }
        }
    }
}
