/*
 * Client-side Binder proxy that packs creation requests into a Parcel, sends them under
 * transaction codes 2, 4, 7 or 8, and turns the returned strong binder into an ObjectWrapper.
 * Every method follows the same order: obtain the request parcel from the RemoteProxy base, write
 * the wrapper interface first, then the string and the numeric arguments, transact, read the
 * binder and recycle the reply. The remote side reads values in the order they were written, so
 * reordering any write changes the request it receives.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamicLoaderProxy extends RemoteProxy {
    public DynamicLoaderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    public final ObjectWrapper createInstance(RemoteObjectWrapper wrapper, String name, int i) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeInterface(obtainRequestParcel, wrapper);
        obtainRequestParcel.writeString(name);
        obtainRequestParcel.writeInt(i);
        // Transaction code 2 selects this operation on the remote side, and the reply is read as a
        // single strong binder.
        Parcel transactAndRead = transactAndRead(2, obtainRequestParcel);
        ObjectWrapper asInterface = ObjectWrapper.ObjectWrapperStub.asInterface(transactAndRead.readStrongBinder());
        // Recycling returns the reply parcel to the pool, so it must come after readStrongBinder
        // has taken the binder out of it.
        transactAndRead.recycle();
        return asInterface;
    }

    public final ObjectWrapper createInstanceByKey(RemoteObjectWrapper wrapper, String name, int i) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeInterface(obtainRequestParcel, wrapper);
        obtainRequestParcel.writeString(name);
        obtainRequestParcel.writeInt(i);
        // Same layout as createInstance; only transaction code 4 differs, so the remote side tells
        // the two apart by code alone.
        Parcel transactAndRead = transactAndRead(4, obtainRequestParcel);
        ObjectWrapper asInterface = ObjectWrapper.ObjectWrapperStub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return asInterface;
    }

    public final ObjectWrapper createInstanceTimed(RemoteObjectWrapper wrapper, String name, boolean flag, long value) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeInterface(obtainRequestParcel, wrapper);
        obtainRequestParcel.writeString(name);
        // The flag is sent as an int, 1 for true and 0 for false, and is followed by the long, so
        // the remote side reads int then long.
        obtainRequestParcel.writeInt(flag ? 1 : 0);
        obtainRequestParcel.writeLong(value);
        Parcel transactAndRead = transactAndRead(7, obtainRequestParcel);
        ObjectWrapper asInterface = ObjectWrapper.ObjectWrapperStub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return asInterface;
    }

    public final ObjectWrapper createInstanceWithOwner(RemoteObjectWrapper wrapper, String name, int i, RemoteObjectWrapper ownerWrapper) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeInterface(obtainRequestParcel, wrapper);
        obtainRequestParcel.writeString(name);
        obtainRequestParcel.writeInt(i);
        // The owner wrapper is written after the int, so the remote side reads it as the fourth
        // value of transaction 8.
        ParcelHelper.writeInterface(obtainRequestParcel, ownerWrapper);
        Parcel transactAndRead = transactAndRead(8, obtainRequestParcel);
        ObjectWrapper asInterface = ObjectWrapper.ObjectWrapperStub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return asInterface;
    }
}
