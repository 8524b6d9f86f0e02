/*
 * Client-side Binder proxy for a remote map camera API. Each method writes its arguments into a
 * request parcel from the base class and sends a transaction with a fixed code. It then reads a
 * strong binder from the reply, wraps it as an ObjectWrapper and recycles the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class MapCameraApiProxy extends AidlProxy implements MapCameraApi {
    @Override
    public final ObjectWrapper newLatLngZoom(LatLng object, float f) throws RemoteException {
        Parcel request = this.createRequest();
        ParcelUtils.writeParcelable(request, object);
        request.writeFloat(f);
        // Transaction code 9 must match the code the remote implementation expects for this
        // method; a mismatch would invoke a different remote call.
        Parcel response = this.transactForResult(9, request);
        ObjectWrapper result = ObjectWrapper.Stub.asInterface(response.readStrongBinder());
        // The binder is read before the reply parcel is recycled, since the parcel must not be
        // used afterwards.
        response.recycle();
        return result;
    }

    @Override
    public final ObjectWrapper newLatLngBounds(LatLngBounds object, int i) throws RemoteException {
        Parcel request = this.createRequest();
        ParcelUtils.writeParcelable(request, object);
        request.writeInt(i);
        // Code 10 selects the bounds-with-padding camera update on the remote side; the int
        // follows the bounds in the parcel.
        Parcel response = this.transactForResult(10, request);
        ObjectWrapper result = ObjectWrapper.Stub.asInterface(response.readStrongBinder());
        response.recycle();
        return result;
    }

    /**
     * The binder, interface descriptor and version are handed to the base class, which uses them
     * to build requests and transact.
     */
    public MapCameraApiProxy(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }
}
