/*
 * Rebuilds a zze object from a SafeParcel-encoded Parcel. createFromParcel reads the object header
 * to learn where the object ends. It then loops over tagged fields and keeps the ones it knows by
 * field id. Finally it builds zze from the collected values. newArray supplies typed arrays for
 * the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class LocationParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's data ends, and the loop
        // below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringField3 = null;
        String stringField4 = null;
        String stringField6 = null;
        ArrayList features = null;
        com.google.android.gms.internal.location.zze nested = null;
        int intField1 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id. The
            // full header is still passed on so the reader can find the field's size.
            switch ((char) header) {
                case 1:
                    intField1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    nested = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.internal.location.zze.CREATOR);
                    break;
                case '\b':
                    features = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR);
                    break;
                default:
                    // Ids 2 and 5, like any other unmatched id, are skipped by their size rather
                    // than failing the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields absent from the parcel keep their defaults: 0 for field 1 and null for all the
        // others.
        return new com.google.android.gms.internal.location.zze(intField1, stringField3, stringField4, stringField6, features, nested);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.internal.location.zze[size];
    }
}
