/*
 * Rebuilds a LastLocationRequest from a SafeParcel-encoded Parcel. The object header gives the end
 * position, and each field header is read and dispatched by its id. Unknown ids are skipped, so
 * extra fields do not stop the read. newArray makes typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LastLocationRequest;

public final class LastLocationRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LastLocationRequest[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // v is the parcel position where this object's data ends.
        int v = SafeParcelReader.validateObjectHeader(parcel);
        com.google.android.gms.internal.location.zze parcelableField = null;
        int intField = 0;
        boolean booleanField = false;
        // Fields missing from the parcel keep these defaults: Long.MAX_VALUE, 0, false and null.
        long longField = Long.MAX_VALUE;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) readInt) {
                case 1:
                    longField = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 2:
                    intField = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    booleanField = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                // Field id 4 is skipped just like an unknown id.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
                case 5:
                    parcelableField = SafeParcelReader.createParcelable(parcel, readInt, com.google.android.gms.internal.location.zze.CREATOR);
                    break;
            }
        }
        // Checks that reading stopped exactly at v.
        SafeParcelReader.ensureAtEnd(parcel, v);
        return new LastLocationRequest(longField, intField, booleanField, parcelableField);
    }
}
