/*
 * Client-side binder proxy for the location service interface. Each method obtains a parcel from
 * the base class, writes its arguments in a fixed order, and sends the parcel under a transaction
 * code. The service side must read the arguments in that same order for that code. The void
 * methods use sendTransaction, while the three methods that return a value use
 * sendTransactionForReply, read the result, and recycle the reply.
 */
package unnamed;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzei;
import com.google.android.gms.internal.location.zzem;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

public final class LocationServiceProxy extends AidlServiceProxy implements LocationServiceInterface {

    @Override
    public final void requestLocationUpdates(zzee receiver, LocationRequest locationRequest, StatusCallbackProxy statusCallbackProxy) throws RemoteException {
        Parcel data = obtainParcel();
        // The argument order is the wire format: receiver, then request, then callback binder.
        // Swapping any of them breaks decoding on the service side.
        ParcelUtils.writeParcelable(data, receiver);
        ParcelUtils.writeParcelable(data, locationRequest);
        // The callback goes across as a strong binder so the service can call back into this
        // process.
        data.writeStrongBinder(statusCallbackProxy);
        // The transaction code tells the service which method this is. Every method here uses its
        // own code, so changing one sends the call to a different operation.
        sendTransaction(88, data);
    }

    @Override
    public final void checkLocationSettings(LocationSettingsRequest locationSettingsRequest, LocationSettingsCallback locationSettingsCallback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, locationSettingsRequest);
        data.writeStrongBinder(locationSettingsCallback);
        // The trailing null string still fills a slot that the service reads, so it cannot be
        // dropped.
        data.writeString(null);
        sendTransaction(63, data);
    }

    @Override
    public final void removeGeofences(zzem payload, StatusCallbackProxy statusCallbackProxy) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, payload);
        data.writeStrongBinder(statusCallbackProxy);
        sendTransaction(98, data);
    }

    @Override
    public final void removeLocationUpdates(zzee receiver, StatusCallbackProxy statusCallbackProxy) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, receiver);
        data.writeStrongBinder(statusCallbackProxy);
        // Removal sends only the receiver and the callback. It must pass the same receiver that
        // was used to request the updates.
        sendTransaction(89, data);
    }

    @Override
    public final void getLastLocation(LastLocationRequest lastLocationRequest, zzee receiver) throws RemoteException {
        Parcel data = obtainParcel();
        // Unlike the update calls, here the request comes before the receiver.
        ParcelUtils.writeParcelable(data, lastLocationRequest);
        ParcelUtils.writeParcelable(data, receiver);
        sendTransaction(90, data);
    }

    @Override
    public final CancelableService getCurrentLocation(CurrentLocationRequest currentLocationRequest, zzee receiver) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, currentLocationRequest);
        ParcelUtils.writeParcelable(data, receiver);
        // This call waits for a reply parcel because the service returns a cancel-token binder in
        // it.
        Parcel reply = sendTransactionForReply(92, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        int i = CancelableService.CancelableStub.CANCEL_CODE;
        CancelableService cancelableProxy;
        // A missing binder in the reply gives a null result instead of a proxy.
        if (readStrongBinder == null) {
            cancelableProxy = null;
        } else {
            // queryLocalInterface returns the local object when the binder lives in this process.
            // In that case it is used directly; otherwise the binder is wrapped in a new
            // CancelableProxy under the cancel-token descriptor.
            IInterface local = readStrongBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
            cancelableProxy = local instanceof CancelableService ? (CancelableService) local : new CancelableProxy(readStrongBinder, "com.google.android.gms.common.internal.ICancelToken");
        }
        // The reply is recycled only after the binder has been read out of it.
        reply.recycle();
        return cancelableProxy;
    }

    @Override
    public final void addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, StatusCallbackProxy statusCallbackProxy) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, geofencingRequest);
        ParcelUtils.writeParcelable(data, pendingIntent);
        data.writeStrongBinder(statusCallbackProxy);
        sendTransaction(97, data);
    }

    @Override
    public final CancelableService getCurrentLocationLegacy(CurrentLocationRequest currentLocationRequest, LocationResultCallback locationResultCallback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, currentLocationRequest);
        // The legacy form sends a result callback binder in place of the receiver parcelable. It
        // reads the reply the same way as getCurrentLocation.
        data.writeStrongBinder(locationResultCallback);
        Parcel reply = sendTransactionForReply(87, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        int i = CancelableService.CancelableStub.CANCEL_CODE;
        CancelableService cancelableProxy;
        if (readStrongBinder == null) {
            cancelableProxy = null;
        } else {
            IInterface local = readStrongBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
            cancelableProxy = local instanceof CancelableService ? (CancelableService) local : new CancelableProxy(readStrongBinder, "com.google.android.gms.common.internal.ICancelToken");
        }
        reply.recycle();
        return cancelableProxy;
    }

    @Override
    public final void removeGeofencesLegacy(zzem payload, GeofencerCallbacksStub geofencerCallbacksStub) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, payload);
        // The legacy removal reports back through the geofencer callbacks binder instead of a
        // status callback.
        data.writeStrongBinder(geofencerCallbacksStub);
        sendTransaction(74, data);
    }

    @Override
    public final void getLastLocationLegacy(LastLocationRequest lastLocationRequest, LocationResultCallback locationResultCallback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, lastLocationRequest);
        data.writeStrongBinder(locationResultCallback);
        // The legacy last-location call delivers its result through the callback binder, not
        // through a reply.
        sendTransaction(82, data);
    }

    @Override
    public final void sendUpdate(zzei update) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, update);
        // The update parcelable is the only argument, and no reply is read.
        sendTransaction(59, data);
    }

    @Override
    public final void addGeofencesLegacy(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, GeofencerCallbacksStub geofencerCallbacksStub) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, geofencingRequest);
        ParcelUtils.writeParcelable(data, pendingIntent);
        data.writeStrongBinder(geofencerCallbacksStub);
        sendTransaction(57, data);
    }

    @Override
    public final Location getLastKnownLocation() throws RemoteException {
        // The request carries nothing beyond what obtainParcel put in it. The reply's single
        // Location is read with Location.CREATOR, and then the reply is recycled.
        Parcel reply = sendTransactionForReply(7, obtainParcel());
        Location location = (Location) ParcelUtils.readParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    public LocationServiceProxy(IBinder iBinder, String descriptor, int flags) {
        super(iBinder, descriptor, flags);
    }
}
