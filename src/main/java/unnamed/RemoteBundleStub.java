/*
 * Binder stub that accepts a single transaction carrying a Bundle and hands it to a result
 * callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteBundleStub extends BinderStubBase implements ResultCallback2 {
    public RemoteBundleStub(String str) {
        super(str);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code returns false, so the transaction is reported as not handled.
        if (code != 1) {
            return false;
        }
        // The Bundle is read and the parcel finished before the callback runs; the subclass must
        // be a RemoteBundleCallback, or the cast throws ClassCastException.
        Bundle bundle = (Bundle) ParcelHelper.readTyped(data, Bundle.CREATOR);
        ParcelHelper.finishRead(data);
        ((RemoteBundleCallback) this).onResult(bundle);
        // Written only after onResult returns, so an exception from the callback never gets this
        // reply.
        reply.writeNoException();
        return true;
    }
}
