/*
 * Rebuilds a zzp from a SafeParcel-encoded Parcel. The object header gives the end position, field
 * headers are then read up to that position and dispatched on their id, each filling one local.
 * Once the parcel is checked to stop exactly at end, the locals go to the zzp constructor.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzp;

public final class SafeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute data position at which this object's fields stop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its default here, null for the string and binder
        // and false for the booleans; a repeated id overwrites the earlier value.
        String string1 = null;
        boolean bool2 = false;
        boolean bool3 = false;
        IBinder binder4 = null;
        boolean bool5 = false;
        boolean bool6 = false;
        boolean bool8 = false;
        while (parcel.dataPosition() < end) {
            // For example, a header of 0x00040002 carries id 2 in its low 16 bits and so fills
            // bool2.
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    string1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    bool2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    bool3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    binder4 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 5:
                    bool5 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    bool6 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    bool8 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                // Ids without a case, 7 among them, are skipped through skipUnknownField.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Compares the final data position with end once the loop is done.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzp(string1, bool2, bool3, binder4, bool5, bool6, bool8);
    }

    @Override
    public final Object[] newArray(int size) {
        // Only allocates the array; its slots start out null.
        return new zzp[size];
    }
}
