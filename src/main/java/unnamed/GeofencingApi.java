/*
 * Contract for remote geofencing calls, each scoped by an installation id and returned as RxJava
 * types, so callers choose when the work runs by subscribing. It registers, lists, updates,
 * enables and removes devices. It reads and writes settings and fences, reports manual in and out
 * events, and lists the heating circuits, circulation pumps and assigned rooms that geofencing can
 * act on.
 */
package unnamed;

import com.zenbetor.vicare.service.geofencing.Fence;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingSettings;
import com.zenbetor.viconnect.logic.geofencing.value.PendingGeofencingSettings;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingDhwCirculationPump;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingHeatingCircuit;

import com.zenbetor.viconnect.logic.installation.value.circulationpump.DhwCirculationPumpIdentifier;
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuitIdentifier;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface GeofencingApi {
  /**
   * A Completable emits no value, so callers learn only whether the removal finished or failed.
   */
  Completable removeDevice(String installationId, String deviceId);

  /**
   * Returns the device record built from the given id, name and enabled flag once the call
   * succeeds.
   */
  Single<GeofencingDevice> addDevice(String installationId, String deviceId, String deviceName, boolean enabled);

  Single<GeofencingSettings> getSettings(String installationId);

  Completable notifyManualOutEvent(String installationId);

  Single<List<GeofencingDhwCirculationPump>> getGeofencingDhwCirculationPumps(String installationId);

  Completable notifyManualInEvent(String installationId);

  Single<List<GeofencingDevice>> getDevices(String installationId);

  /**
   * Sends a single fence event for the installation and signals only completion or failure.
   */
  Completable updateDevice2(String installationId, FenceEvent fenceEvent);

  Single<List<AssignedRoom>> getCircuitAssignedRooms(String installationId);

  Single<List<GeofencingHeatingCircuit>> getGeofencingHeatingCircuits(String installationId);

  /**
   * Takes pending settings and emits the resulting GeofencingSettings, so callers can refresh
   * their state from the returned value.
   */
  Single<GeofencingSettings> updateSettings2(String installationId, PendingGeofencingSettings pendingGeofencingSettings);

  /**
   * The Single here is raw, so its emitted type is not fixed by the signature, and the flag is a
   * nullable Boolean.
   */
  Single setDeviceEnabled(String installationId, String deviceId, Boolean enabled);

  Single<List<Fence>> getFences(String installationId);

  /**
   * Saves the fence radius, the circuits and pumps to control, and a LatLon position in one call,
   * and emits the updated settings.
   */
  Single<GeofencingSettings> saveFences(String installationId, int radius, List<HeatingCircuitIdentifier> heatingCircuits, List<DhwCirculationPumpIdentifier> dhwCirculationPumps, LatLon latLon);
}
