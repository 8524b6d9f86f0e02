/*
 * Parcelable creator that rebuilds a zzdd from a SafeParcel-encoded Parcel, plus typed arrays for
 * it.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzdd;

public final class IntentHolderCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        // Reads the object header and returns the position where this object's data ends, which
        // bounds the loop below.
        int v = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        Intent intent = null;
        while (parcel.dataPosition() < v) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id. Ids 1,
            // 2 and 3 map to the int, the string and the Intent.
            char fieldId = (char) header;
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                // Unknown ids are skipped by their encoded length, so a parcel that carries extra
                // fields still parses.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                intent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, v);
        // Fields absent from the parcel keep their defaults: 0 for the int, and null for the
        // string and the Intent.
        return new zzdd(i, str, intent);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzdd[i];
    }
}
