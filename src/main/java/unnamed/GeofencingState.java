/*
 * Exposes a geofencing setup's location name, enabled flag, status, validity and a
 * GeofencingEditor, and is itself a TreeNode3 over its own type.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingEditor;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingStatus;

public interface GeofencingState extends TreeNode3<GeofencingState> {
    String getLocationName();

    boolean isGeofencingEnabled();

    GeofencingStatus getStatus();

    boolean isValid();

    GeofencingEditor getEditor();
}
