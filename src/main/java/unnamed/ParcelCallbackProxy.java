/*
 * Client-side binder proxy that forwards connection callbacks to another process. Each call takes
 * a request parcel from the base proxy, writes a single int 0, and sends it as a void transaction:
 * code 7 on connect, code 6 on disconnect. A RemoteException from the transport propagates to the
 * caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ParcelCallbackProxy extends AidlProxy implements ConnectionCallbacks {
    public ParcelCallbackProxy(IBinder binder, String descriptor, int type) {
        super(binder, descriptor, type);
    }

    @Override // unnamed.ConnectionCallbacks
    public final void onConnected() throws RemoteException {
        Parcel parcel = createRequest();
        parcel.writeInt(0);
        transactVoid(7, parcel);
    }

    @Override // unnamed.ConnectionCallbacks
    public final void onDisconnected() throws RemoteException {
        Parcel parcel = createRequest();
        parcel.writeInt(0);
        transactVoid(6, parcel);
    }
}
