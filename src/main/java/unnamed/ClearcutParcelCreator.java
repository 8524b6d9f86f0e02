/*
 * Parcelable creator that rebuilds a clearcut zzc object from a SafeParcel-encoded Parcel and
 * allocates zzc arrays. createFromParcel reads the object header to find where the payload ends,
 * then reads tagged fields until that position: id 1 is a boolean, ids 2 and 3 are longs, and any
 * other id is skipped. It then checks the end was reached and passes the three values to the
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClearcutParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.clearcut.zzc[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position where this object's payload stops; the loop must not
        // read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults of false and 0.
        boolean flag = false;
        long firstValue = 0;
        long secondValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    secondValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    firstValue = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position is not exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 3 becomes the first long argument and field 2 the second. Keep this mapping if ids
        // change.
        return new com.google.android.gms.clearcut.zzc(flag, firstValue, secondValue);
    }
}
