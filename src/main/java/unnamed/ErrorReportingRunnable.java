package unnamed;

public abstract class ErrorReportingRunnable implements Runnable {
    public final FailureListener errorCallback;

    public abstract void execute();

    public ErrorReportingRunnable() {
        this.errorCallback = null;
    }

    public ErrorReportingRunnable(FailureListener errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            execute();
        } catch (Exception exception) {
            FailureListener failureListener = this.errorCallback;
            if (failureListener != null) {
                failureListener.onFailure(exception);
            }
        }
    }
}
