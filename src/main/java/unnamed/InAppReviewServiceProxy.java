/*
 * Client-side Binder proxy that marshals a launchReviewFlow call into a Parcel and sends it to the
 * remote service named by the interface token.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppReviewServiceProxy implements ReviewService, IInterface {
    public final IBinder remote;

    public InAppReviewServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final void launchReviewFlow(String name, Bundle bundle, com.google.android.play.core.review.c callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        parcel.writeString(name);
        int flags = Defaults3.DEFAULT_FLAGS;
        // The 1 marks the Bundle as present before its contents, following the AIDL parcelable
        // convention; a null bundle throws on the next line.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply Parcel is passed and the call does not
            // wait. The finally block recycles the request Parcel even if transact throws.
            this.remote.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
