/*
 * Client side of a binder interface for barcode detection. Each call packs its arguments into a
 * Parcel that starts with the interface descriptor, sends a numbered transaction to the remote
 * binder, and reads the result from the reply. detectBarcodes uses transaction 1 and returns a
 * typed Barcode array. release uses transaction 3 and returns nothing.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.vision.zzs;
import com.google.android.gms.vision.barcode.Barcode;

public final class BarcodeDetectorProxy extends AidlServiceProxy implements BarcodeDetectorService {
    public BarcodeDetectorProxy(IBinder binder, String descriptor, int flags) {
        super(binder, descriptor, flags);
    }

    @Override
    public final Barcode[] detectBarcodes(ObjectWrapper objectWrapper, zzs zzs) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        int defaultIndex = ConstantsHolder2.DEFAULT_INDEX;
        data.writeStrongBinder(objectWrapper);
        // Writes 1 ahead of the parcelable to mark it as present, as AIDL readers expect.
        data.writeInt(1);
        zzs.writeToParcel(data, 0);
        Parcel reply = transactForReply(1, data);
        Barcode[] barcodes = reply.createTypedArray(Barcode.CREATOR);
        reply.recycle();
        return barcodes;
    }

    @Override
    public final void release() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(3, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply. The finally block
            // recycles both parcels even when that happens.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
