/*
 * Combines ValueSource5 and StatusBase and adds access to a geofencing status.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingStatus;

public interface GeofencingStatusProvider2 extends ValueSource5, StatusBase {
    GeofencingStatus getStatus();
}
