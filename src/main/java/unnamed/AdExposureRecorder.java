/*
 * Records the start of an ad unit's exposure through a remote service: when the task runs, it
 * passes the ad unit id and the task's creation time in elapsed milliseconds to the held service.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class AdExposureRecorder extends BinderTask {
    public final String adUnitId;
    public final RemoteServiceHolder adSession;

    public AdExposureRecorder(RemoteServiceHolder remoteServiceHolder, String adUnitId) {
        super(remoteServiceHolder, true);
        this.adUnitId = adUnitId;
        Objects.requireNonNull(remoteServiceHolder);
        this.adSession = remoteServiceHolder;
    }

    @Override // unnamed.BinderTask
    public final void execute() throws RemoteException {
        TestFlagService testFlagService = this.adSession.service;
        // A holder whose service is null is rejected here, before any remote call.
        Preconditions2.checkNotNull(testFlagService);
        testFlagService.beginAdUnitExposure(this.adUnitId, this.createdAtElapsedMillis);
    }
}
