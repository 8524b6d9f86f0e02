package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reading helpers of the binder stubs: a parcelable written with its int presence flag, and the
 * check that a request parcel was read to its end.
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
     * Leftover bytes mean the sender wrote a different layout, so the call is rejected.
     */
    public static void ensureFullyRead(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
        }
    }
}
