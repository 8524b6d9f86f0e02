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
        // Fields are read until the end position of this parcelable's data. Any field that is
        // absent keeps null or false.
        int end = SafeParcelReader.v(parcel);
        boolean flag = false;
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id, and the char cast keeps exactly
            // those. Ids 2 and 3 are strings, 4 is a zzjo and 5 is a boolean.
            switch ((char) header) {
                case 2:
                    str = SafeParcelReader.f(header, parcel);
                    break;
                case 3:
                    str2 = SafeParcelReader.f(header, parcel);
                    break;
                case 4:
                    zzjoVar = SafeParcelReader.e(parcel, header, zzjo.CREATOR);
                    break;
                case 5:
                    flag = SafeParcelReader.l(header, parcel);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields do not break parsing.
                    SafeParcelReader.u(header, parcel);
                    break;
            }
        }
        SafeParcelReader.k(end, parcel);
        return new zzjq(str, str2, zzjoVar, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzjq[size];
    }
}
