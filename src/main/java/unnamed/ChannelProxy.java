/*
 * Client-side binder proxy for two remote calls that share the same argument layout. Each call
 * writes a handle, a string, an int and a second handle in that order, then reads a strong binder
 * from the reply and wraps it as an ObjectWrapper. The two calls differ only in the transaction
 * code, 2 or 3. The write order must match what the receiving side reads, or the arguments will be
 * misread.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ChannelProxy extends RemoteProxy {
    public final ObjectWrapper requestChannel(RemoteHandle handle, String name, int value, RemoteHandle secondHandle) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelHelper.writeStrongInterface(request, handle);
        request.writeString(name);
        request.writeInt(value);
        ParcelHelper.writeStrongInterface(request, secondHandle);
        // Transaction code 2 identifies this call to the remote side.
        Parcel reply = transactAndRead(2, request);
        ObjectWrapper asInterface = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read. Recycling it earlier would
        // lose the result.
        reply.recycle();
        return asInterface;
    }

    public final ObjectWrapper requestStream(RemoteHandle handle, String name, int value, RemoteHandle secondHandle) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelHelper.writeStrongInterface(request, handle);
        request.writeString(name);
        request.writeInt(value);
        ParcelHelper.writeStrongInterface(request, secondHandle);
        // Same layout as requestChannel; only the transaction code 3 differs.
        Parcel reply = transactAndRead(3, request);
        ObjectWrapper asInterface = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    public ChannelProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
