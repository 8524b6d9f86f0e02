/*
 * Asks the review service bound by the client for an in-app review of the client's package. The
 * callback object passed along receives the client and completionSource. If the binder call throws
 * RemoteException, the error is logged and completionSource fails with it, wrapped in a
 * RuntimeException.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class InAppReviewTask extends ErrorReportingRunnable {
    public final ReviewServiceClient manager;
    public final TaskCompletionSource completionSource;

    public InAppReviewTask(ReviewServiceClient client, TaskCompletionSource outerSource, TaskCompletionSource completionSource) {
        super(outerSource);
        this.manager = client;
        this.completionSource = completionSource;
    }

    @Override
    public final void execute() {
        TaskCompletionSource completionSource = this.completionSource;
        ReviewServiceClient client = this.manager;
        try {
            client.connection.service.requestInAppReview(client.packageName, ReviewBundles.create(), new com.google.android.play.core.review.c(client, completionSource));
        } catch (RemoteException e) {
            PlayCoreLogger logger = ReviewServiceClient.logger;
            Object[] args = {client.packageName};
            logger.getClass();
            // 6 is Log.ERROR; the message is formatted only when that level is loggable for this
            // tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "error requesting in-app review for %s", args), e);
            }
            completionSource.trySetException(new RuntimeException(e));
        }
    }
}
