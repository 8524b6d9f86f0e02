/*
 * Deferred task that, when called, registers this device with the geofencing manager's fence
 * service under the given key. It passes the manager's installation id, the device model name and
 * the enabled flag, and returns whatever the service returns.
 */
package unnamed;

import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;

import java.util.concurrent.Callable;

public final class GeofencingCallable implements Callable {
    public final GeofencingManagerImpl geofencingManager;
    public final String key;
    public final boolean enabled;

    public GeofencingCallable(GeofencingManagerImpl geofencingManager, String key, boolean enabled) {
        this.geofencingManager = geofencingManager;
        this.key = key;
        this.enabled = enabled;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // fenceService and installationId are read when call runs, not when the task is built.
        GeofencingManagerImpl geofencingManagerImpl = this.geofencingManager;
        return geofencingManagerImpl.fenceService.addDevice(geofencingManagerImpl.installationId, this.key, android.os.Build.MODEL, this.enabled);
    }
}
