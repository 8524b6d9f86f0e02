/*
 * Binder task that removes a measurement-event listener from the remote measurement service held
 * by the given RemoteServiceHolder.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class MeasurementListenerUnregister extends BinderTask {
    public final EventListenerProxy listener;
    public final RemoteServiceHolder service;

    public MeasurementListenerUnregister(RemoteServiceHolder remoteService, EventListenerProxy listener) {
        super(remoteService, true);
        this.listener = listener;
        Objects.requireNonNull(remoteService);
        this.service = remoteService;
    }

    @Override
    public final void execute() throws RemoteException {
        TestFlagService measurementService = this.service.measurementService;
        // The service must already be present when the task runs; Preconditions2.checkNotNull
        // guards the unregister call.
        Preconditions2.checkNotNull(measurementService);
        measurementService.unregisterOnMeasurementEventListener(this.listener);
    }
}
