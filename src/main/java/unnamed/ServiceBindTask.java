/*
 * Runs a review request against a lazily bound service, sharing the connection's service
 * interface, bound flag and task queue. With no service and no bind in progress, it queues the
 * callback and starts binding. If the bound flag is already set, the callback waits in the queue.
 * Otherwise, with a service present, the callback runs at once.
 */
package unnamed;

import com.google.android.play.core.review.internal.zzu;

import java.util.ArrayList;
import java.util.Iterator;

public final class ServiceBindTask extends ErrorReportingRunnable {
    public final InAppReviewTask callback;
    public final InAppReviewServiceConnection connection;

    public ServiceBindTask(InAppReviewServiceConnection this$0, ReviewCompletionSource completionSource, InAppReviewTask callback) {
        super(completionSource);
        this.connection = this$0;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        ReviewService reviewService;
        InAppReviewServiceConnection inAppReviewServiceConnection = this.connection;
        reviewService = inAppReviewServiceConnection.serviceInterface;
        ReviewLogger logger = inAppReviewServiceConnection.logger;
        ArrayList arrayList = inAppReviewServiceConnection.queuedTasks;
        ErrorReportingRunnable errorReportingRunnable = this.callback;
        // Only a request that finds no service interface and no bind in progress starts binding;
        // its callback is queued rather than run.
        if (reviewService == null && !inAppReviewServiceConnection.bound) {
            logger.info("Initiate binding to the service.");
            arrayList.add(errorReportingRunnable);
            inAppReviewServiceConnection.binder = new ReviewServiceBinding(inAppReviewServiceConnection);
            // bound is set before bindService, so requests arriving in the meantime take the
            // waiting branch instead of binding again.
            inAppReviewServiceConnection.bound = true;
            // Flag 1 is Context.BIND_AUTO_CREATE; on success the method returns with the callback
            // still queued.
            if (inAppReviewServiceConnection.context.bindService(inAppReviewServiceConnection.serviceIntent, inAppReviewServiceConnection.binder, 1)) {
                return;
            }
            logger.info("Failed to bind to the service.");
            // On failure the flag is reset, and each queued task that has a completion source is
            // failed with a zzu exception, not just this one. The queue is then emptied so that a
            // later request can try binding again.
            inAppReviewServiceConnection.bound = false;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ErrorReportingRunnable task = (ErrorReportingRunnable) it.next();
                zzu exception = new zzu();
                ReviewCompletionSource completionSource = task.errorCallback;
                if (completionSource != null) {
                    completionSource.trySetException(exception);
                }
            }
            arrayList.clear();
            return;
        }
        if (inAppReviewServiceConnection.bound) {
            logger.info("Waiting to bind to the service.");
            arrayList.add(errorReportingRunnable);
        } else {
            errorReportingRunnable.run();
        }
    }
}
