/*
 * Rx completion action whose only effect is logging a geofencing recovery success through the
 * worker's static logger.
 */
package unnamed;

import com.zenbetor.vicare.service.geofencing.worker.GeofencingRecoveryWorker;

public final class GeofencingRecoveryRunnable implements io.reactivex.functions.Action {
    @Override
    public final void run() {
        GeofencingRecoveryWorker.logger.log("createWork: Recovered geofencing successfully");
    }
}
