/*
 * Rebuilds a RegisterRequest from a parcel written in the safe-parcel format: each field carries a
 * header with its id, and fields are read up to the end position given by the object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RegisterRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends, and the loop stops there.
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        int i = 0;
        while (parcel.dataPosition() < validate) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header; ids 1 to 5 and 7 are strings and 6 is
            // an int, and fields absent from the parcel stay null or 0.
            switch ((char) header) {
                case 1:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    str4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    str5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    str6 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Other ids are skipped by their encoded length, so unknown fields do not stop
                    // the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position did not land exactly on the end position.
        SafeParcelReader.ensureAtEnd(parcel, validate);
        return new RegisterRequest(str, str2, str3, str4, str5, i, str6);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RegisterRequest[i];
    }
}
