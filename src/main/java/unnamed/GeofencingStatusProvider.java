/*
 * Exposes a geofencing status alongside the ValueSource5 and StatusBase contracts.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingStatus;

public interface GeofencingStatusProvider extends ValueSource5, StatusBase {
    GeofencingStatus getGeofencingStatus();
}
