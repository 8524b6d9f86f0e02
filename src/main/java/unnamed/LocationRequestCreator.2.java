/*
 * Reads a zzal from a SafeParcel. It validates the object header to find the end position, then
 * reads field headers until that end, storing fields 1–4 and skipping any other id. Finally it
 * checks the position and builds the object. Absent fields keep the defaults 1, 1, -1 and -1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzal;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Returns a typed zzal array, so callers can cast the result.
        return new zzal[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long fieldThree = -1L;
        long fieldFour = -1L;
        int fieldOne = 1;
        int fieldTwo = 1;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    fieldOne = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    fieldTwo = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    fieldThree = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    fieldFour = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Skipping by the header's size lets the parcel carry fields this reader does
                    // not handle.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when reading stopped anywhere other than the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzal(fieldOne, fieldTwo, fieldThree, fieldFour);
    }
}
