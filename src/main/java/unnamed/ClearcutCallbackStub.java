/*
 * Binder that receives transactions for a callback object. It checks the interface token, casts
 * itself to ClearcutCallbacks, and unparcels each code's arguments in the order the sender wrote
 * them. Only code 1 delivers a result, to the StatusCallback's result holder. Codes 2 to 9 read
 * their arguments, call DeviceHelper.throwNoInstances and report false if that call returns.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public class ClearcutCallbackStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean z;
        // 16777215 is 0xFFFFFF, Binder's last user transaction code. Codes above it, such as
        // interface queries, go to Binder's default handling. User codes first have the descriptor
        // token at the head of the parcel checked.
        if (i <= 16777215) {
            parcel.enforceInterface(getInterfaceDescriptor());
            z = false;
        } else {
            z = super.onTransact(i, parcel, parcel2, i2);
        }
        if (z) {
            return true;
        }
        // This cast runs for every code that reaches the switch. A subclass that is not also a
        // ClearcutCallbacks fails here with ClassCastException, and code 1 additionally needs a
        // StatusCallback.
        ClearcutCallbacks callbacks = (ClearcutCallbacks) this;
        Status status = null;
        DataHolder dataHolder = null;
        switch (i) {
            case 1:
                // The Status read here goes straight to the result holder, and returning true
                // tells Binder the call was handled; nothing is written to the reply parcel.
                status = (Status) ParcelReader.createParcelable(parcel, Status.CREATOR);
                ((StatusCallback) callbacks).resultHolder.setResult(status);
                return true;
            case 2:
                status = (Status) ParcelReader.createParcelable(parcel, Status.CREATOR);
                DeviceHelper.throwNoInstances();
                return false;
            case 3:
                status = (Status) ParcelReader.createParcelable(parcel, Status.CREATOR);
                // The long is discarded, but reading it keeps the parcel position in step with the
                // layout the sender wrote.
                parcel.readLong();
                DeviceHelper.throwNoInstances();
                return false;
            case 4:
                status = (Status) ParcelReader.createParcelable(parcel, Status.CREATOR);
                DeviceHelper.throwNoInstances();
                return false;
            case 5:
                status = (Status) ParcelReader.createParcelable(parcel, Status.CREATOR);
                parcel.readLong();
                DeviceHelper.throwNoInstances();
                return false;
            case 6:
                status = (Status) ParcelReader.createParcelable(parcel, Status.CREATOR);
                com.google.android.gms.clearcut.zze[] entries = parcel.createTypedArray(com.google.android.gms.clearcut.zze.CREATOR);
                DeviceHelper.throwNoInstances();
                return false;
            case 7:
                // Code 7 carries a DataHolder where the other codes carry a Status.
                dataHolder = (DataHolder) ParcelReader.createParcelable(parcel, DataHolder.CREATOR);
                DeviceHelper.throwNoInstances();
                return false;
            case 8:
                status = (Status) ParcelReader.createParcelable(parcel, Status.CREATOR);
                com.google.android.gms.clearcut.zzc details = (com.google.android.gms.clearcut.zzc) ParcelReader.createParcelable(parcel, com.google.android.gms.clearcut.zzc.CREATOR);
                DeviceHelper.throwNoInstances();
                return false;
            case 9:
                status = (Status) ParcelReader.createParcelable(parcel, Status.CREATOR);
                com.google.android.gms.clearcut.zzc details2 = (com.google.android.gms.clearcut.zzc) ParcelReader.createParcelable(parcel, com.google.android.gms.clearcut.zzc.CREATOR);
                DeviceHelper.throwNoInstances();
                return false;
            // Codes with no case are reported to Binder as not handled.
            default:
                return false;
        }
    }
}
