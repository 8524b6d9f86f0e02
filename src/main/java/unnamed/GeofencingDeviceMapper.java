/*
 * Maps a GeofencingDevice to a Single that emits that same device, optionally first waiting on the
 * manager's pendingSync() step.
 */
package unnamed;

import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice;

import kotlin.jvm.functions.Function1;
import io.reactivex.Single;

public final class GeofencingDeviceMapper implements Function1 {

    /**
     * When true, every mapped device is held behind pendingSync().
     */
    public final boolean filterEnabled;
    public final GeofencingManagerImpl manager;

    public GeofencingDeviceMapper(GeofencingManagerImpl geofencingManagerImpl, boolean filterEnabled) {
        this.filterEnabled = filterEnabled;
        this.manager = geofencingManagerImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        GeofencingDevice geofencingDevice = (GeofencingDevice) obj;
        // Fails with a NullPointerException on a null device before any Single is built.
        geofencingDevice.getClass();
        // When filterEnabled, the result of Single.i goes through manager.pendingSync().f. Otherwise
        // Single.i's result is returned directly.
        if (this.filterEnabled) {
            // andThen emits the device only after pendingSync() completes; if that step fails, the
            // failure is delivered instead.
            return this.manager.pendingSync().andThen(Single.just(geofencingDevice));
        }
        return Single.just(geofencingDevice);
    }
}
