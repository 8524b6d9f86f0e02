/*
 * Declares where the geofencing state is kept: the phone's set of fences, its mobile id, the
 * pending settings, and a map from id to the last fence transition sent.
 */
package unnamed;

import com.zenbetor.vicare.service.geofencing.Fence;
import com.zenbetor.viconnect.logic.geofencing.value.FenceTransition;
import com.zenbetor.viconnect.logic.geofencing.value.PendingGeofencingSettings;

import java.util.Map;
import java.util.Set;

/**
 * Storage of the geofencing state (GeofencingStorage keeps it in preference stores).
 */
public interface GeofencingStorageContract {
    void storeMobileFences(Set<Fence> set);

    void storePendingGeofencingSettings(PendingGeofencingSettings settings);

    Map<String, FenceTransition> getLastSentTransitions();

    Set<Fence> getMobileFences();

    void clearLastSentTransitions();

    /**
     * The id is the key of the map that getLastSentTransitions returns.
     */
    void storeLastSentTransition(String id, FenceTransition transition);

    String getMobileId();

    PendingGeofencingSettings getPendingGeofencingSettings();

    void storeMobileId(String id);
}
