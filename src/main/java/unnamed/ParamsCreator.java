/*
 * Rebuilds a zzjq from a safe-parcel stream. The header check gives the end position, and field
 * headers are read until that position: ids 2 and 3 are strings, 4 is a nested zzjo, 5 is a
 * boolean. Unknown ids are skipped, and fields that are absent keep null or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzjo;
import com.google.android.gms.internal.measurement.zzjq;

public final class ParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        zzjo zzjoVar = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits, which hold the field id; each reader gets the
            // full header to find the field's size.
            switch ((char) header) {
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    zzjoVar = SafeParcelReader.createParcelable(parcel, header, zzjo.CREATOR);
                    break;
                case 5:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzjq(str, str2, zzjoVar, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzjq[size];
    }
}
