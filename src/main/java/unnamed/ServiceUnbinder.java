package unnamed;

public final class ServiceUnbinder extends ErrorReportingRunnable {
    public final InAppReviewServiceConnection serviceManager;

    public ServiceUnbinder(InAppReviewServiceConnection inAppReviewManager) {
        this.serviceManager = inAppReviewManager;
    }

    @Override
    public final void execute() {
        InAppReviewServiceConnection inAppReviewServiceConnection = this.serviceManager;
        // Unbinds only while a service interface is held; clearing it, bound and binder makes a
        // repeat run skip unbindService. failPendingRequests runs in both cases.
        if (inAppReviewServiceConnection.serviceInterface != null) {
            inAppReviewServiceConnection.callbacks.log("Unbind from service.");
            inAppReviewServiceConnection.context.unbindService(inAppReviewServiceConnection.binder);
            inAppReviewServiceConnection.bound = false;
            inAppReviewServiceConnection.serviceInterface = null;
            inAppReviewServiceConnection.binder = null;
        }
        inAppReviewServiceConnection.failPendingRequests();
    }
}
