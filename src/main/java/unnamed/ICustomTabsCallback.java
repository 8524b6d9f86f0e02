/*
 * Declares a binder callback interface and an abstract Stub that turns incoming transactions into
 * reads of their arguments. Stub.onTransact first checks the caller's interface token, then
 * answers a descriptor query. For codes 2 to 12 it unmarshals each argument in order without
 * acting on it, and codes 4, 5 and 7 also write a no-exception reply header. Every other code,
 * code 1 included, goes to Binder.onTransact.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface ICustomTabsCallback extends IInterface {
    /**
     * Built by replacing every '$' with '.', giving the dotted name that both sides must use as
     * the interface token.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');

    final class ParcelableHelper {
        /**
         * Reads the int presence flag written before an optional parcelable. A 0 flag yields null
         * without touching the creator; any other value lets the creator read the object from the
         * bytes that follow.
         */
        public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
            return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
        }
    }

    public static abstract class Stub extends Binder implements ICustomTabsCallback {
        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = ICustomTabsCallback.DESCRIPTOR;
            // Only codes from 1 to 16777215 must carry the descriptor token; enforceInterface
            // throws SecurityException when it differs.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }
            // A caller sending this code gets the descriptor string back; it is outside the
            // checked range and is handled before the switch.
            if (code == 1598968902) {
                reply.writeString(descriptor);
                return true;
            }
            boolean result = true;
            // A Parcel is read sequentially, so each case must read fields in exactly the writer's
            // order; skipping one int shifts every later read.
            switch (code) {
                case 2: {
                    data.readInt();
                    ParcelableHelper.readNullableParcelable(data, Bundle.CREATOR);

                    break;
                }
                case 3: {
                    data.readString();
                    ParcelableHelper.readNullableParcelable(data, Bundle.CREATOR);

                    break;
                }
                case 4: {
                    ParcelableHelper.readNullableParcelable(data, Bundle.CREATOR);

                    reply.writeNoException();
                    break;
                }
                case 5: {
                    data.readString();
                    ParcelableHelper.readNullableParcelable(data, Bundle.CREATOR);

                    reply.writeNoException();
                    break;
                }
                case 6: {
                    data.readInt();
                    ParcelableHelper.readNullableParcelable(data, Uri.CREATOR);

                    data.readInt();
                    ParcelableHelper.readNullableParcelable(data, Bundle.CREATOR);

                    break;
                }
                // Writes the reply header, then 0 as the int result.
                case 7: {
                    data.readString();
                    ParcelableHelper.readNullableParcelable(data, Bundle.CREATOR);

                    reply.writeNoException();
                    reply.writeInt(0);
                    break;
                }
                case 8: {
                    data.readInt();
                    data.readInt();
                    ParcelableHelper.readNullableParcelable(data, Bundle.CREATOR);

                    break;
                }
                case 9: {
                    ParcelableHelper.readNullableParcelable(data, Bundle.CREATOR);

                    break;
                }
                case 10: {
                    data.readInt();
                    data.readInt();
                    data.readInt();
                    data.readInt();
                    data.readInt();
                    ParcelableHelper.readNullableParcelable(data, Bundle.CREATOR);

                    break;
                }
                case 11: {
                    ParcelableHelper.readNullableParcelable(data, Bundle.CREATOR);

                    break;
                }
                case 12: {
                    ParcelableHelper.readNullableParcelable(data, Bundle.CREATOR);

                    break;
                }
                default: {
                    result = super.onTransact(code, data, reply, flags);
                    break;
                }
            }
            return result;
        }
    }
}
