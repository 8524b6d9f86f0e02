/*
 * Handles incoming binder calls. Code 2 reads a byte array, checks that the parcel holds no more
 * data, and passes the bytes to the listener inside a ParsedBytesCallback. Any other code returns
 * false, meaning the call was not handled.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AidlByteArrayStub extends BinderStubBase {
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        FlagUpdateListenerProxy flagUpdateListenerProxy;
        // Transaction 2 delivers a byte array to the listener
        if (code == 2) {
            byte[] createByteArray = data.createByteArray();
            ParcelHelper.enforceNoDataAvail(data);
            // The cast assumes the concrete instance is a FlagUpdateListenerProxy, since its
            // listener field is needed.
            flagUpdateListenerProxy = (FlagUpdateListenerProxy) this;
            flagUpdateListenerProxy.listener.notifyListener(new ParsedBytesCallback(flagUpdateListenerProxy, createByteArray));
        } else {
            return false;
        }
        return true;
    }

    public AidlByteArrayStub(String descriptor) {
        super(descriptor);
    }
}
