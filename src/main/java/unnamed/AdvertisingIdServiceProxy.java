/*
 * Client-side proxy for the Google Play services advertising ID interface over a Binder. Each
 * method writes the interface token into a Parcel, sends it through transact with its own
 * transaction code, reads one reply value and recycles the reply Parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends RemoteServiceProxy implements AdvertisingIdService {
    public AdvertisingIdServiceProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        final Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel parcelTransact = transact(1, parcelObtain);
        final String string = parcelTransact.readString();
        parcelTransact.recycle();
        return string;
    }

    @Override
    public final boolean isAdTrackingLimited() throws RemoteException {
        final Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int i = ClassLoaderInit.VALUE;
        parcelObtain.writeInt(1);
        Parcel parcelTransact = transact(2, parcelObtain);
        // Any nonzero int in the reply counts as true.
        boolean z = parcelTransact.readInt() != 0;
        parcelTransact.recycle();
        return z;
    }
}
