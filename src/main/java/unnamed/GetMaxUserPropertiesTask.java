/*
 * Binder task that asks the service in serviceHolder for the maximum user properties of appId and
 * delivers the answer to callback. When the task is skipped, the callback receives null instead.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class GetMaxUserPropertiesTask extends BinderTask {
    public final String appId;
    public final TestFlagCallback callback;
    public final RemoteServiceHolder serviceHolder;

    public GetMaxUserPropertiesTask(RemoteServiceHolder serviceHolder, String appId, TestFlagCallback callback) {
        super(serviceHolder, true);
        this.appId = appId;
        this.callback = callback;
        Objects.requireNonNull(serviceHolder);
        this.serviceHolder = serviceHolder;
    }

    @Override
    public final void execute() throws RemoteException {
        TestFlagService service = this.serviceHolder.service;
        // The holder's service field is checked for null right before the remote call.
        Preconditions2.checkNotNull(service);
        TestFlagCallback callback = this.callback;
        service.getMaxUserProperties(this.appId, callback);
    }

    @Override
    public final void onSkipped() {
        TestFlagCallback callback = this.callback;
        callback.onResult(null);
    }
}
