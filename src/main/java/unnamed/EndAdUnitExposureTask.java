/*
 * Remote task that reports to a bound service the end of exposure for one ad unit id, passing the
 * elapsed-time stamp recorded by the base task.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class EndAdUnitExposureTask extends BinderTask {
    public final String adUnitId;
    public final RemoteServiceHolder owner;

    public EndAdUnitExposureTask(RemoteServiceHolder remoteServiceHolder, String adUnitId) {
        super(remoteServiceHolder, true);
        this.adUnitId = adUnitId;
        Objects.requireNonNull(remoteServiceHolder);
        this.owner = remoteServiceHolder;
    }

    @Override
    public final void execute() throws RemoteException {
        TestFlagService testFlagService = this.owner.service;
        // The holder's service must be set by the time execute runs; the remote call is made only
        // after this check.
        Preconditions2.checkNotNull(testFlagService);
        testFlagService.endAdUnitExposure(this.adUnitId, this.createdAtElapsedMillis);
    }
}
