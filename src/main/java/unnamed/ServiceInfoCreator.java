/*
 * Rebuilds zzt objects from a SafeParcelable parcel. It reads the object header to find the end
 * position. It then reads field headers up to that end and fills a string, a binder and two
 * booleans by field id.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzt;

public final class ServiceInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzt[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data ends.
        int iV = SafeParcelReader.validateObjectHeader(parcel);
        boolean zL = false;
        String strF = null;
        IBinder strongBinder = null;
        boolean zL2 = false;
        while (parcel.dataPosition() < iV) {
            int iReadInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id. The
            // readers use the full header for the size.
            switch ((char) iReadInt) {
                case 1:
                    strF = SafeParcelReader.createString(parcel, iReadInt);
                    break;
                case 2:
                    strongBinder = SafeParcelReader.readIBinder(parcel, iReadInt);
                    break;
                case 3:
                    zL = SafeParcelReader.readBoolean(parcel, iReadInt);
                    break;
                case 4:
                    zL2 = SafeParcelReader.readBoolean(parcel, iReadInt);
                    break;
                default:
                    // Unknown ids are skipped, so parcels that carry extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, iReadInt);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, iV);
        // Fields absent from the parcel keep their defaults, null and false.
        return new zzt(strF, strongBinder, zL, zL2);
    }
}
