/*
 * Declares the binder calls a client makes to a location service: requesting and removing location
 * updates, reading the last or current location, adding and removing geofences, and checking
 * location settings. Results come back through the callback binders passed in. The two
 * current-location calls instead return a CancelableService directly. The deprecated methods are
 * older forms that take different callback types. Every method can throw RemoteException when the
 * cross-process call fails.
 */
package unnamed;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzei;
import com.google.android.gms.internal.location.zzem;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

public interface LocationServiceInterface extends IInterface {
    void requestLocationUpdates(zzee receiver, LocationRequest locationRequest, StatusCallbackProxy callback) throws RemoteException;

    void checkLocationSettings(LocationSettingsRequest settingsRequest, LocationSettingsCallback callback) throws RemoteException;

    void removeGeofences(zzem payload, StatusCallbackProxy callback) throws RemoteException;

    void removeLocationUpdates(zzee receiver, StatusCallbackProxy callback) throws RemoteException;

    void getLastLocation(LastLocationRequest request, zzee receiver) throws RemoteException;

    /**
     * The proxy returns null when the service's reply holds no binder, so callers must check the
     * result before using it.
     */
    CancelableService getCurrentLocation(CurrentLocationRequest request, zzee receiver) throws RemoteException;

    void addGeofences(GeofencingRequest request, PendingIntent pendingIntent, StatusCallbackProxy callback) throws RemoteException;

    @Deprecated
    CancelableService getCurrentLocationLegacy(CurrentLocationRequest request, LocationResultCallback callback) throws RemoteException;

    @Deprecated
    void removeGeofencesLegacy(zzem payload, GeofencerCallbacksStub callbacks) throws RemoteException;

    @Deprecated
    void getLastLocationLegacy(LastLocationRequest request, LocationResultCallback callback) throws RemoteException;

    @Deprecated
    void sendUpdate(zzei update) throws RemoteException;

    @Deprecated
    void addGeofencesLegacy(GeofencingRequest request, PendingIntent pendingIntent, GeofencerCallbacksStub callbacks) throws RemoteException;

    /**
     * Takes no request at all and returns the Location read from the service's reply.
     */
    @Deprecated
    Location getLastKnownLocation() throws RemoteException;
}
