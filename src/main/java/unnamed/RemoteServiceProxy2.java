/*
 * Binder proxy that sends deliverResult as a one-way call: two strings and a binder object are
 * written after the header from createRequestWithToken, transaction code 1 is sent with no reply
 * parcel, and the request parcel is recycled in a finally block even if transact throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy2 extends AidlProxy implements RemoteResultCallback
{
    @Override
    public final void deliverResult(final String data, final String data2, final BillingOverrideServiceStub interfaceDataType) throws RemoteException {
        final Parcel requestWithToken = this.createRequestWithToken();
        requestWithToken.writeString(data);
        requestWithToken.writeString(data2);
        final int nullMarker = BundleParcelHelper.NULL_MARKER;
        requestWithToken.writeStrongBinder(interfaceDataType);
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait for the remote side and no
            // reply parcel is needed.
            super.remote.transact(1, requestWithToken, null, 1);
        }
        finally {
            requestWithToken.recycle();
        }
    }

    public RemoteServiceProxy2(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
}
