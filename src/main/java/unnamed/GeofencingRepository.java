package unnamed;

import com.zenbetor.viconnect.logic.geofencing.value.CircularArea;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingSettings;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingDhwCirculationPump;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingHeatingCircuit;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.Triple;

/**
 * Geofencing of the current installation as the screens see it: the saved settings, the settings
 * the assistant is collecting (pending until completeSetup sends them), the registered phones and
 * the manual home mode. Implemented by GeofencingManagerImpl.
 */
public interface GeofencingRepository {
    /**
     * The saved settings; completes empty when the installation has no geofencing settings yet.
     */
    Maybe<GeofencingSettings> contractor();

    /**
     * The saved settings; fails with a not-found error when there are none.
     */
    Single<GeofencingSettings> getSettings();

    /**
     * The saved settings, when there are any, then every change after a refresh or a save; does
     * not complete.
     */
    Observable<GeofencingSettings> observeSettings();

    /**
     * The saved settings with what the assistant has collected so far laid over them.
     */
    Single<GeofencingSettings> getPendingSettings();

    /**
     * Every phone registered for geofencing of the installation.
     */
    Single<List<GeofencingDevice>> devices();

    /**
     * This phone's registration. Fails when the installation has no geofencing settings, completes
     * empty when this phone is not registered.
     */
    Maybe<GeofencingDevice> getGeofencingDevice();

    Single<List<GeofencingHeatingCircuit>> getHeatingCircuits();

    Single<List<GeofencingDhwCirculationPump>> getDhwCirculationPumps();

    /**
     * Reloads the saved settings (observeSettings emits them) and registers the installation's
     * fences again; completes at once when the installation has no settings yet.
     */
    Completable refresh();

    /**
     * Keeps the heating circuits (identifiers, or geofencing circuits) in the pending settings.
     */
    Completable includeHeatingCircuits(List<?> heatingCircuits);

    /**
     * Keeps the hot water circulation pumps (identifiers, or geofencing pumps) in the pending
     * settings.
     */
    Completable includeDhwCirculationPumps(List<?> dhwCirculationPumps);

    /**
     * Keeps the radius in meters in the pending settings.
     */
    void saveRadius(int radius);

    /**
     * Saves the pending settings with this radius and gives the saved settings.
     */
    Single<GeofencingSettings> createGeofence(int radius);

    /**
     * The home area: the saved one with what the assistant has collected laid over it.
     */
    Single<CircularArea> getGeofence();

    /**
     * The home area as radius, latitude and longitude.
     */
    Single<Triple<Integer, Double, Double>> loadSavedAddress();

    /**
     * Makes sure the assistant has a home location: when neither the saved nor the pending
     * settings hold one, the phone's current location becomes the pending one. Gives whether a
     * home location was there already.
     */
    Single<Boolean> loadHomeLocation();

    /**
     * Keeps the home location in the pending settings.
     */
    Completable confirmLocation(double longitude, double latitude);

    /**
     * Sends the pending settings, registers this phone and starts monitoring. Runs on its own; the
     * outcome is logged.
     */
    void completeSetup();

    /**
     * Registers this phone for geofencing, or switches its geofencing on or off when it is
     * registered already; gives the phone as saved.
     */
    Single<GeofencingDevice> setEnabled(boolean enabled);

    /**
     * Whether the app may read the location in the background, which geofencing needs.
     */
    boolean hasPermission();

    /**
     * Tells the backend that this phone is at home now.
     */
    Completable activateHomeMode();

    /**
     * Takes back a manual home mode: tells the backend that this phone left home.
     */
    Completable undoHomeMode();

    Completable removeDevice(String deviceId);

    /**
     * Switches geofencing of one phone on or off and gives the phone as saved.
     */
    Single<GeofencingDevice> toggleGeoActive(String mobileId, boolean enabled);
}
