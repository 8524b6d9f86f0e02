/*
 * Rebuilds a LocationAvailability from a safe-parcel Parcel by reading tagged fields up to the
 * object's end position; newArray allocates the matching array type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.zzal;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults apply to any field absent from the parcel: no entries, time 0, 1 for fields 1
        // and 2, and 1000 for field 4.
        zzal[] entries = null;
        long time = 0;
        int i = 1;
        int i2 = 1;
        int i3 = 1000;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header carry the field id
            char c = (char) header;
            if (c == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (c == 2) {
                i2 = SafeParcelReader.readInt(parcel, header);
            } else if (c == 3) {
                time = SafeParcelReader.readLong(parcel, header);
            } else if (c == 4) {
                i3 = SafeParcelReader.readInt(parcel, header);
            } else if (c == 6) {
                // Field 6 is read only to move past it; its value is discarded.
                SafeParcelReader.readBoolean(parcel, header);
            } else if (c != 5) {
                // Unknown ids are skipped rather than rejected, and a repeated id overwrites the
                // earlier value.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                entries = SafeParcelReader.createTypedArray(parcel, header, zzal.CREATOR);
            }
        }
        // Verifies that the loop stopped exactly at the end position taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 4 is passed first, followed by fields 1, 2, 3 and 5.
        return new LocationAvailability(i3, i, i2, time, entries);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LocationAvailability[i];
    }
}
