/*
 * A base binder proxy that sends a request parcel to the remote IBinder and returns the reply
 * parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
    public final IBinder binder;

    public RemoteServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    public final Parcel transact(int i, Parcel parcel) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, parcelObtain, 0);
            // Rethrows an exception the remote side wrote into the reply, before the reply is
            // handed back.
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException e) {
            // The reply is recycled when a RuntimeException occurs. On success the caller owns the
            // returned reply and must recycle it.
            parcelObtain.recycle();
            throw e;
        } finally {
            // The request parcel is recycled whatever the outcome, so callers must not use it
            // after this call.
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
