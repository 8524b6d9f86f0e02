/*
 * Lifecycle listener that, on any status change, rereads the owner's lifecycle status and calls
 * update(false) on the owner's listener only when that status is Started.
 */
package unnamed;

import com.zenbetor.vicare.service.lifecycle.LifecycleManager;

public final class ProcessStartedListener implements LifecycleManager.LifecycleListener {
    public final GeofencingDataSaverNotifier owner;

    public ProcessStartedListener(GeofencingDataSaverNotifier geofencingDataSaverNotifier) {
        this.owner = geofencingDataSaverNotifier;
    }

    @Override // com.zenbetor.vicare.service.lifecycle.LifecycleManager.LifecycleListener
    public final void onStatusChanged(LifecycleManager.Status status) {
        GeofencingDataSaverNotifier geofencingDataSaverNotifier = this.owner;
        // Checks the manager's current status rather than the status argument; every status other
        // than Started does nothing.
        if (geofencingDataSaverNotifier.lifecycle.getStatus() == LifecycleManager.Status.Started) {
            geofencingDataSaverNotifier.listener.update(false);
        }
    }
}
