/*
 * Client-side Binder proxy that forwards map fragment lifecycle and setup calls to a remote
 * implementation. Each method gets a Parcel from createRequest, writes its arguments with
 * ParcelHelper in a fixed order, and sends the Parcel under an int transaction code. The remote
 * side relies on the same order and code, so changing either routes the call to another handler or
 * misreads its arguments. One-way calls use transactVoid; createView and onCreate use
 * transactForResult, read the reply, then recycle it.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public final class MapViewProxy extends AidlProxy implements MapFragmentDelegate {
    public MapViewProxy(IBinder iBinder, String str, int i2) {
        super(iBinder, str, i2);
    }

    @Override // unnamed.MapFragmentDelegate
    public final void onDestroyView() throws RemoteException {
        transactVoid(7, createRequest());
    }

    /**
     * Code 3; the bundle is the only argument sent.
     */
    @Override // unnamed.MapFragmentDelegate
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel createRequest = createRequest();
        ParcelHelper.writeParcelable(createRequest, bundle);
        transactVoid(3, createRequest);
    }

    @Override // unnamed.MapFragmentDelegate
    public final void onPause() throws RemoteException {
        transactVoid(5, createRequest());
    }

    /**
     * The wire order is the callback object, then the options, then the bundle; code 2.
     */
    @Override // unnamed.MapFragmentDelegate
    public final void initialize(RemoteObject remoteObject, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException {
        Parcel createRequest = createRequest();
        ParcelHelper.writeInterface(createRequest, remoteObject);
        ParcelHelper.writeParcelable(createRequest, googleMapOptions);
        ParcelHelper.writeParcelable(createRequest, bundle);
        transactVoid(2, createRequest);
    }

    /**
     * Code 4; the reply's strong binder becomes the returned ObjectWrapper and is read before the
     * reply is recycled.
     */
    @Override // unnamed.MapFragmentDelegate
    public final ObjectWrapper createView(RemoteObject remoteObject, RemoteObject remoteObject2, Bundle bundle) throws RemoteException {
        Parcel createRequest = createRequest();
        ParcelHelper.writeInterface(createRequest, remoteObject);
        ParcelHelper.writeInterface(createRequest, remoteObject2);
        ParcelHelper.writeParcelable(createRequest, bundle);
        Parcel transactForResult = transactForResult(4, createRequest);
        ObjectWrapper asInterface = ObjectWrapper.ObjectWrapperStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override // unnamed.MapFragmentDelegate
    public final void onMapReady() throws RemoteException {
        transactVoid(6, createRequest());
    }

    /**
     * Code 10. A non-zero int in the reply means a bundle follows, and it is read back into the
     * caller's bundle in place; otherwise the bundle stays as sent.
     */
    @Override // unnamed.MapFragmentDelegate
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel createRequest = createRequest();
        ParcelHelper.writeParcelable(createRequest, bundle);
        Parcel transactForResult = transactForResult(10, createRequest);
        if (transactForResult.readInt() != 0) {
            bundle.readFromParcel(transactForResult);
        }
        transactForResult.recycle();
    }

    @Override // unnamed.MapFragmentDelegate
    public final void onDestroy() throws RemoteException {
        transactVoid(8, createRequest());
    }

    @Override // unnamed.MapFragmentDelegate
    public final void onLowMemory() throws RemoteException {
        transactVoid(9, createRequest());
    }

    @Override // unnamed.MapFragmentDelegate
    public final void onStart() throws RemoteException {
        transactVoid(15, createRequest());
    }

    @Override // unnamed.MapFragmentDelegate
    public final void onStop() throws RemoteException {
        transactVoid(16, createRequest());
    }

    /**
     * Code 12 carries only the callback stub, written as a binder interface.
     */
    @Override // unnamed.MapFragmentDelegate
    public final void getMapAsync(MapReadyCallbackStub mapReadyCallbackStub) throws RemoteException {
        Parcel createRequest = createRequest();
        ParcelHelper.writeInterface(createRequest, mapReadyCallbackStub);
        transactVoid(12, createRequest);
    }
}
