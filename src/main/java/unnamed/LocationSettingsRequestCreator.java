/*
 * Rebuilds a LocationSettingsRequest from a parcel by reading tagged fields up to the end position
 * given in the object header. It then passes the request list and two flags to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayList;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.validateObjectHeader(parcel);
        // Both flags default to false, and the list to null, when their fields are absent from the
        // parcel.
        boolean bl = false;
        boolean bl2 = false;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < v) {
            int n = parcel.readInt();
            // The field id sits in the low 16 bits of the header int, hence the char cast; unknown
            // ids are skipped so extra fields do not break reading.
            switch ((char)n) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, n);
                    break;
                }
                case 3: {
                    bl2 = SafeParcelReader.readBoolean(parcel, n);
                    break;
                }
                case 2: {
                    bl = SafeParcelReader.readBoolean(parcel, n);
                    break;
                }
                case 1: {
                    arrayList = SafeParcelReader.createTypedList(parcel, n, LocationRequest.CREATOR);
                }
            }
        }
        // Fails if the read position does not land exactly on the declared end.
        SafeParcelReader.ensureAtEnd(parcel, v);
        return new LocationSettingsRequest(arrayList, bl, bl2);
    }

    @Override
    public final Object[] newArray(int n) {
        return new LocationSettingsRequest[n];
    }
}
