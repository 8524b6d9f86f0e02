/*
 * When called, runs one of two lookups against an untyped target, picked by variant.
 */
package unnamed

import com.zenbetor.vicare.service.geofencing.worker.GeofencingWorker

import java.util.concurrent.Callable

internal class ServiceLookupCallable(private val target: Any?, private val variant: Int) :
    Callable<Any?> {
    @Throws(Exception::class)
    override fun call(): Any? {
        // Variant 0 casts target to ServiceLookupHost and returns what its provider gives. Any
        // other value casts it to GeofencingWorker and returns the geofencing repository, or null
        // with a logged warning. A target of the wrong type throws ClassCastException.
        when (variant) {
            0 -> return (target as ServiceLookupHost).serviceProvider.provide()
            else -> {
                val geofencingManager = (target as GeofencingWorker).viConnect.gatewayComponent
                    ?.geofencingRepository
                if (geofencingManager == null) {
                    Logger.warn("Geofencing manager was not available (user logged out?)")
                }
                return geofencingManager
            }
        }
    }

    companion object {
        /** Logs for the geofencing workers whose manager lookup this runs. */
        private val Logger = TaggedLogger("GeofencingWorker")
    }
}
