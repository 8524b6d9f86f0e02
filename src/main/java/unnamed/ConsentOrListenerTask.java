/*
 * A binder task with two modes, chosen by which constructor is used. Tag 0 sends a consent bundle
 * to the remote service, together with the task's inherited timestamp. Tag 1 registers an event
 * listener proxy. Both constructors pass true to the base task and keep the holder, whose service
 * is read only when execute runs and must be non-null then.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class ConsentOrListenerTask extends BinderTask {
    /**
     * Holds either the Bundle or the EventListenerProxy. The tag decides which cast execute
     * applies.
     */
    public final Object binder;
    public final RemoteServiceHolder connection;
    public final int tag;

    public ConsentOrListenerTask(RemoteServiceHolder remoteServiceHolder, Bundle bundle) {
        super(remoteServiceHolder, true);
        this.tag = 0;
        this.binder = bundle;
        Objects.requireNonNull(remoteServiceHolder);
        this.connection = remoteServiceHolder;
    }

    public ConsentOrListenerTask(RemoteServiceHolder remoteServiceHolder, EventListenerProxy eventListenerProxy) {
        super(remoteServiceHolder, true);
        this.tag = 1;
        this.binder = eventListenerProxy;
        Objects.requireNonNull(remoteServiceHolder);
        this.connection = remoteServiceHolder;
    }

    @Override // unnamed.BinderTask
    public final void execute() throws RemoteException {
        // Only the two constructors set the tag, to 0 or 1. Any value other than 0 takes the
        // listener path.
        switch (this.tag) {
            case 0:
                TestFlagService testFlagService = this.connection.service;
                Preconditions2.checkNotNull(testFlagService);
                testFlagService.setConsentThirdParty((Bundle) this.binder, this.timestamp);
                return;
            default:
                TestFlagService testFlagService2 = this.connection.service;
                Preconditions2.checkNotNull(testFlagService2);
                testFlagService2.registerOnMeasurementEventListener((EventListenerProxy) this.binder);
                return;
        }
    }
}
