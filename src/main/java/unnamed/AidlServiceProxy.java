/*
 * Wraps an IBinder so callers can send parcel transactions under an interface token.
 * obtainRequestParcel starts a request with the descriptor, and the caller writes its arguments
 * after it. One of the three transact methods then sends the request synchronously with flags 0
 * and recycles the request parcel. transactForReply and transactForResult hand the reply back to
 * the caller, who must read and recycle it; sendTransaction recycles the reply itself.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AidlServiceProxy implements IInterface {

    /**
     * Token for the remote interface
     */
    public final String descriptor;

    /**
     * The instance of the binder being wrapped
     */
    public final IBinder remote;
    public final int version;

    public AidlServiceProxy(IBinder remote, String descriptor, int version) {
        this.version = version;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * The token must come first in the request, ahead of any argument the caller writes.
     */
    public Parcel obtainRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Any exception the remote side wrote into the reply is rethrown by readException. On a
     * RuntimeException the reply is recycled before rethrowing, so the caller gets nothing to
     * free. data is recycled on every path, so callers must not touch it afterwards.
     */
    public Parcel transactForReply(int transactionId, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(transactionId, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /**
     * Same behaviour as transactForReply, with the return placed inside the try.
     */
    public Parcel transactForResult(int transactionId, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            remote.transact(transactionId, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public void sendTransaction(int transactionId, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(transactionId, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        int _version = version;
        return remote;
    }
}
