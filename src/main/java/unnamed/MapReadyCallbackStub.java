/*
 * Receives the map-ready callback over Binder. Transaction code 1 turns the incoming binder into a
 * MapDelegate, wraps it in a MapController and hands it to callback; every other code returns
 * false.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class MapReadyCallbackStub extends InterfaceStub {
    public final ResultCallback6 callback;

    public MapReadyCallbackStub(ResultCallback6 resultCallback6) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
        this.callback = resultCallback6;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        boolean handled = true;
        if (code == 1) {
            IBinder binder = data.readStrongBinder();
            MapDelegate delegate;
            if (binder == null) {
                delegate = null;
            } else {
                // A same-process binder yields its local MapDelegate directly; otherwise calls go
                // through a MapDelegateProxy on the binder.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                if (localInterface instanceof MapDelegate) {
                    delegate = (MapDelegate) localInterface;
                } else {
                    delegate = new MapDelegateProxy(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 0);
                }
            }
            ParcelChecks.enforceNoDataAvail(data);
            MapController map = new MapController(delegate);
            this.callback.onResult(map);
            // Written only after onResult returns, so an exception thrown by the callback skips
            // it.
            reply.writeNoException();
        } else {
            handled = false;
        }
        return handled;
    }
}
