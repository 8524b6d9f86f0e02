/*
 * Remote task for measurement service calls whose action depends on the constructor that built it.
 * A Bundle payload sets a conditional user property, a callback payload asks for an event id, and
 * an Activity payload reports that activity as paused. Kind, payload and source stay fixed for the
 * task's life, and each run reads the service from the source at that moment and checks it against
 * null.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdd;

import java.util.Objects;

public final class ScionEventTask extends BinderTask {
    /**
     * 0 for a Bundle, 1 for a callback, 2 for an Activity; set by the constructors.
     */
    public final int kind;
    public final Object payload;
    public final Object source;

    public ScionEventTask(ScionActivityCallbacks callbacks, Activity activity) {
        super(callbacks.serviceHolder, true);
        this.kind = 2;
        this.payload = activity;
        this.source = callbacks;
    }

    @Override // unnamed.BinderTask
    public final void a() throws RemoteException {
        switch (this.kind) {
            case 0:
                TestFlagService testFlagService = ((RemoteServiceHolder) this.source).service;
                Preconditions2.checkNotNull(testFlagService);
                // Passes the inherited creation time in milliseconds; the paused case below uses
                // the elapsed-time counterpart instead.
                testFlagService.setConditionalUserProperty((Bundle) this.payload, this.createdAtMillis);
                return;
            case 1:
                TestFlagService testFlagService2 = ((RemoteServiceHolder) this.source).service;
                Preconditions2.checkNotNull(testFlagService2);
                testFlagService2.generateEventId((TestFlagCallback) this.payload);
                return;
            default:
                // For the Activity kind the service is reached through the callbacks' service
                // holder rather than through a holder passed in directly.
                TestFlagService testFlagService3 = ((ScionActivityCallbacks) this.source).serviceHolder.service;
                Preconditions2.checkNotNull(testFlagService3);
                testFlagService3.onActivityPausedByScionActivityInfo(zzdd.j((Activity) this.payload), this.createdAtElapsedMillis);
                return;
        }
    }

    @Override // unnamed.BinderTask
    public void onSkipped() {
        switch (this.kind) {
            // A skipped event-id request still answers its callback, with null; the other kinds do
            // nothing when skipped.
            case 1:
                ((TestFlagCallback) this.payload).onResult(null);
                return;
            default:
                return;
        }
    }

    public ScionEventTask(RemoteServiceHolder remoteServiceHolder, TestFlagCallback testFlagCallback) {
        super(remoteServiceHolder, true);
        this.kind = 1;
        this.payload = testFlagCallback;
        // The holder is null-checked only after super has already received it.
        Objects.requireNonNull(remoteServiceHolder);
        this.source = remoteServiceHolder;
    }

    public ScionEventTask(RemoteServiceHolder remoteServiceHolder, Bundle bundle) {
        super(remoteServiceHolder, true);
        this.kind = 0;
        this.payload = bundle;
        Objects.requireNonNull(remoteServiceHolder);
        this.source = remoteServiceHolder;
    }
}
