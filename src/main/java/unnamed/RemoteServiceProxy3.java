/*
 * Client-side Binder proxy with two calls. Transaction 1 reads a strong binder from the reply and
 * wraps it as a DynamicObjectHandle, and transaction 2 reads an int error code. Each call recycles
 * the reply parcel after reading it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy3 extends RemoteProxy implements RemoteResultInterface {
    @Override
    public final DynamicObjectHandle getResult() throws RemoteException {
        Parcel reply = transactAndRead(1, obtainRequestParcel());
        DynamicObjectHandle result = DynamicObjectHandle.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final int getErrorCode() throws RemoteException {
        Parcel reply = transactAndRead(2, obtainRequestParcel());
        int errorCode = reply.readInt();
        reply.recycle();
        return errorCode;
    }

    public RemoteServiceProxy3(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
