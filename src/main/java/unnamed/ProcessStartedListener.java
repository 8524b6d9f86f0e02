package unnamed;

import com.zenbetor.viconnect.logic.lifecycle.ProcessLifecycle;

public final class ProcessStartedListener implements ProcessLifecycle.b {
    public final GeofencingDataSaverNotifier owner;

    public ProcessStartedListener(GeofencingDataSaverNotifier geofencingDataSaverNotifier) {
        this.owner = geofencingDataSaverNotifier;
    }

    @Override // com.zenbetor.viconnect.logic.lifecycle.ProcessLifecycle.b
    public final void d(ProcessLifecycle.Status status) {
        GeofencingDataSaverNotifier geofencingDataSaverNotifier = this.owner;
        // update(false) is sent only while the process is in the Started state. Every other status
        // does nothing.
        if (geofencingDataSaverNotifier.lifecycle.currentStatus == ProcessLifecycle.Status.Started) {
            geofencingDataSaverNotifier.listener.update(false);
        }
    }
}
