/*
 * Reads an optional Bundle from a Parcel: an int flag is read first, then Bundle.CREATOR builds
 * the bundle from the bytes that follow.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelHelper {

    public static final int NULL_MARKER = 0;

    static {
        BundleParcelHelper.class.getClassLoader();
    }

    // A leading 0 in the parcel marks a null bundle.
    public static Parcelable readBundle(Parcel parcel) {
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
