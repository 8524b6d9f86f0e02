/*
 * Task that swaps a new circuit list into the manager's pending geofencing settings. It copies
 * active state, radius, heating circuits, latitude and longitude from the current pending settings
 * and adds the given list with its null entries removed. It passes the result to the manager's
 * store and then makes it the manager's pending settings.
 */
package unnamed;

import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;
import com.zenbetor.viconnect.logic.geofencing.value.PendingGeofencingSettings;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PendingGeofencingUpdate implements Callable {
    public final GeofencingManagerImpl manager;
    public final List circuits;

    public PendingGeofencingUpdate(GeofencingManagerImpl geofencingManagerImpl, List list) {
        this.manager = geofencingManagerImpl;
        this.circuits = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Only the fourth value is new: a list [a, null, b] is stored as [a, b], and every other
        // value is read from the current pending settings.
        PendingGeofencingSettings pendingGeofencingSettings = new PendingGeofencingSettings(this.manager.pendingSettings.getActive(), this.manager.pendingSettings.getRadius(), this.manager.pendingSettings.getHeatingCircuits(), kotlin.collections.CollectionsKt.filterNotNull((Iterable) this.circuits), this.manager.pendingSettings.getLatitude(), this.manager.pendingSettings.getLongitude());
        // The store is updated before the field is replaced, so if accept throws, the manager
        // keeps its previous pending settings.
        pendingGeofencingSettings.accept(this.manager.geofencingStore);
        this.manager.pendingSettings = pendingGeofencingSettings;
        return Unit.INSTANCE;
    }
}
