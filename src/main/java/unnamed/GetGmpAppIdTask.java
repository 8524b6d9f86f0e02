/*
 * Binder task that asks the remote service for the GMP app id, which arrives through the given
 * callback. If the task is skipped, onSkipped passes null to that same callback, so the caller
 * gets an answer on that path too.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class GetGmpAppIdTask extends BinderTask {
    public final TestFlagCallback appIdRequest;
    public final RemoteServiceHolder serviceWrapper;

    public GetGmpAppIdTask(RemoteServiceHolder serviceWrapper, TestFlagCallback appIdRequest) {
        super(serviceWrapper, true);
        this.appIdRequest = appIdRequest;
        Objects.requireNonNull(serviceWrapper);
        this.serviceWrapper = serviceWrapper;
    }

    @Override
    public final void execute() throws RemoteException {
        TestFlagService testFlagService = this.serviceWrapper.service;
        Preconditions2.checkNotNull(testFlagService);
        testFlagService.getGmpAppId(this.appIdRequest);
    }

    @Override
    public final void onSkipped() {
        this.appIdRequest.onResult(null);
    }
}
