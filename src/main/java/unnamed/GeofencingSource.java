package unnamed;

import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingStatus;

/**
 * Feature with the installation's geofencing switch and whether the user is home or away.
 */
public interface GeofencingSource extends ValueSource5 {

    boolean isActive();

    GeofencingStatus getStatus();
}
