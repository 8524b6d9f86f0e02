/*
 * Binder task that runs against the holder's measurement client. When executed, it forwards the
 * activity's save-instance-state event to the client session, along with the callback and
 * createdAtMillis.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdd;

public final class ScionActivityStateCallback extends BinderTask {
    public final Activity activity;
    public final TaskCallback callbackInfo;
    public final MeasurementHolder measurementContext;

    public ScionActivityStateCallback(MeasurementHolder measurementHolder, Activity activity, TaskCallback callback) {
        // Hands the measurement and a true flag to BinderTask, which keeps createdAtMillis for use
        // in execute.
        super(measurementHolder.measurement, true);
        this.activity = activity;
        this.callbackInfo = callback;
        this.measurementContext = measurementHolder;
    }

    @Override
    public final void execute() throws RemoteException {
        ClientSession session = this.measurementContext.measurement.session;
        // The session is checked before the remote call, so a missing session fails here instead
        // of inside the call.
        Checks.checkNotNull(session);
        session.onActivitySaveInstanceStateByScionActivityInfo(zzdd.j(this.activity), this.callbackInfo, this.createdAtMillis);
    }
}
