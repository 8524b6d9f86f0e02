package unnamed

import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingStatus

/**
 * Device feature with the geofencing state of a heating circuit.
 */
interface CircuitGeofencingStatusProvider : ValueSource5, ScheduledItem {
    fun isActive(): Boolean
    fun getGeofencingStatus(): GeofencingStatus?
}
