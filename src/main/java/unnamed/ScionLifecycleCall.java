/*
 * Packs one of two measurement service calls into a MeasurementServiceCall: fetching the cached
 * app instance id into a callback, or reporting a resumed activity. Each constructor fixes kind
 * and stores what its call needs in target and source, and execute and onSkipped cast those fields
 * back according to kind.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdd;

import java.util.Objects;

public final class ScionLifecycleCall extends MeasurementServiceCall {

    /**
     * 0 for the instance id call, 1 for the activity call; execute and onSkipped treat any value
     * other than 0 as the activity case.
     */
    public final int kind;
    public final Object target;
    public final Object source;

    public ScionLifecycleCall (RemoteServiceHolder client, ResultCallbackReceiver callback) {
        super(client, true);
        this.kind = 0;
        this.target = callback;
        Objects.requireNonNull(client);
        this.source = client;
    }

    public ScionLifecycleCall (ActivityLifecycleListener source2, Activity activity) {
        super(source2.serviceHolder, true);
        this.kind = 1;
        this.target = activity;
        this.source = source2;
    }

    @Override
    public final void execute () throws RemoteException {
        switch (this.kind) {
            case 0: {
                // The service is read from the holder when execute runs, not when the call is
                // built.
                TestFlagService service = ((RemoteServiceHolder) this.source).service;
                Preconditions2.checkNotNull(service);
                service.getCachedAppInstanceId((ResultCallbackReceiver) this.target);
                return;
            }
            default: {
                TestFlagService service = ((ActivityLifecycleListener) this.source).serviceHolder.service;
                Preconditions2.checkNotNull(service);
                service.onActivityResumedByScionActivityInfo(zzdd.j((Activity) this.target), this.elapsedMillis);
                return;
            }
        }
    }

    @Override
    public void onSkipped () {
        // A skipped instance id call still answers its callback, with null, while a skipped
        // activity call does nothing.
        switch (this.kind) {
            case 0:
                ((ResultCallbackReceiver) this.target).receive(null);
                return;
            default:
                return;
        }
    }
}
