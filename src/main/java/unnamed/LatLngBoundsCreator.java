/*
 * Rebuilds a LatLngBounds from a SafeParcelable parcel. After validating the object header, it
 * reads field headers until the end position returned by validateObjectHeader. Field 2 becomes the
 * first LatLng and field 3 the second; all other fields are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int iV = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        LatLng latLng2 = null;
        while (parcel.dataPosition() < iV) {
            int i = parcel.readInt();
            // The field id sits in the low 16 bits of the header int. The char cast keeps only
            // those bits, so a header whose low half is 2 selects the first point.
            char c = (char) i;
            if (c == 2) {
                latLng = SafeParcelReader.createParcelable(parcel, i, LatLng.CREATOR);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(parcel, i);
            } else {
                latLng2 = SafeParcelReader.createParcelable(parcel, i, LatLng.CREATOR);
            }
        }
        // Confirms that reading stopped exactly at the recorded end of the object.
        SafeParcelReader.ensureAtEnd(parcel, iV);
        // A field missing from the parcel leaves its LatLng null, and that null is passed to the
        // constructor.
        return new LatLngBounds(latLng, latLng2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LatLngBounds[i];
    }
}
