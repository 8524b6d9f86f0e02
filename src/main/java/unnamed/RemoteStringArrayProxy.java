/*
 * Client-side Binder proxy that sends a list of table names to a remote invalidation callback as
 * transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

public final class RemoteStringArrayProxy implements MultiInstanceInvalidationCallback {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onInvalidation(@NonNull String[] tables) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(MultiInstanceInvalidationCallback.DESCRIPTOR);
            obtain.writeStringArray(tables);
            // Flag 1 is IBinder.FLAG_ONEWAY with no reply parcel, so the call returns without
            // waiting for the remote side.
            remote.transact(1, obtain, null, 1);
        } finally {
            // recycle in finally returns the Parcel to its pool even when transact throws.
            obtain.recycle();
        }
    }
}
