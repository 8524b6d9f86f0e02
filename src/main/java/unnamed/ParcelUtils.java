package unnamed;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers of the binder stubs and proxies: a parcelable written with its int presence flag,
 * an interface written as its binder, and the check that a request parcel was read to its end.
 */
public final class ParcelUtils {
    /**
     * A flag of 0 means the sender wrote null.
     */
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    /**
     * Writes the int presence flag (0 for null, 1 otherwise), then the parcelable itself.
     */
    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, 0);
    }

    /**
     * Writes the interface's binder, or a null binder for a null interface.
     */
    public static void writeInterface(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }

    /**
     * Leftover bytes mean the sender wrote a different layout, so the call is rejected.
     */
    public static void ensureFullyRead(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
        }
    }
}
