/*
 * Binder stub that unpacks incoming feature-flag transactions and dispatches them to the
 * IFeatureFlags implementation. Codes 1 to 5 map to init and to the boolean, int, long and string
 * getters. Each code reads its arguments from the request parcel in a fixed order, then writes a
 * no-exception marker followed by the result to the reply.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class FlagServiceStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean z;
        // 16777215 is IBinder.LAST_CALL_TRANSACTION; codes above it go to Binder's own handling,
        // and all others must carry this interface's descriptor token.
        if (i > 16777215) {
            z = super.onTransact(i, parcel, parcel2, i2);
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
            z = false;
        }
        if (z) {
            return true;
        }
        // The cast requires the runtime object to be a FlagProviderStub; otherwise every user-code
        // transaction throws ClassCastException.
        FlagProviderStub flagProviderStub = (FlagProviderStub) this;
        IFeatureFlags iFeatureFlags = flagProviderStub;
        switch (i) {
            case 1:
                iFeatureFlags.init(wm7.a.J0(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 2:
                String readString = parcel.readString();
                int ignored = SharedConstants.value;
                // The default value travels as an int, where any non-zero value means true.
                boolean z2 = parcel.readInt() != 0;
                boolean booleanFlagValue = iFeatureFlags.getBooleanFlagValue(readString, z2, parcel.readInt());
                parcel2.writeNoException();
                parcel2.writeInt(booleanFlagValue ? 1 : 0);
                return true;
            case 3:
                int intFlagValue = iFeatureFlags.getIntFlagValue(parcel.readString(), parcel.readInt(), parcel.readInt());
                parcel2.writeNoException();
                parcel2.writeInt(intFlagValue);
                return true;
            case 4:
                long longFlagValue = iFeatureFlags.getLongFlagValue(parcel.readString(), parcel.readLong(), parcel.readInt());
                parcel2.writeNoException();
                parcel2.writeLong(longFlagValue);
                return true;
            case 5:
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                int readInt = parcel.readInt();
                String stringFlagValue = iFeatureFlags.getStringFlagValue(readString2, readString3, readInt);
                parcel2.writeNoException();
                parcel2.writeString(stringFlagValue);
                return true;
            // Unknown codes return false, so Binder reports the transaction as not handled.
            default:
                return false;
        }
    }
}
