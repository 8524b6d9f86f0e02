/*
 * Client-side helper for AIDL-style binder calls: a request Parcel is started with the interface
 * descriptor, filled in by the caller, then handed to one of the transact methods. Those methods
 * send the request synchronously to the remote binder and rethrow any exception the remote side
 * wrote into the reply. Each transact method recycles the request Parcel it is given, so callers
 * must not reuse it afterwards.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A proxy helper class for generated AIDL interface wrapper for the client side.
 */
public class AidlProxy implements IInterface {

    public final int interfaceVersion;
    public final IBinder remote;
    public final String descriptor;

    public AidlProxy(IBinder remote, String descriptor, int interfaceVersion) {
        this.interfaceVersion = interfaceVersion;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * Returns a fresh Parcel that already holds the descriptor token; the caller owns it until
     * passing it to a transact method.
     */
    public Parcel createRequest() {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    public Parcel createRequestWithToken() {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * Flag 0 makes the call block until the reply arrives, and the returned reply belongs to the
     * caller, who must recycle it; on a RuntimeException, including one rebuilt by readException,
     * the reply is recycled before the exception is rethrown.
     */
    public Parcel transactPrimitive(int code, Parcel data) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();

            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /**
     * For calls whose reply carries no result: both Parcels are recycled whether the call succeeds
     * or throws.
     */
    public void transactVoid(int code, Parcel data) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public Parcel transactForReply(int code, Parcel data) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();

            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
