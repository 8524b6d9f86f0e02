package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ZabCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        int firstInt = 0;
        int secondInt = 0;
        boolean flag = false;
        long longValue = 0L;
        String stringValue = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    if (fieldId != '\u0003') {
                        if (fieldId != '\u0004') {
                            if (fieldId != '\u0005') {
                                SafeParcelReader.u(header, parcel);
                            } else {
                                flag = SafeParcelReader.l(header, parcel);
                            }
                        } else {
                            secondInt = SafeParcelReader.r(header, parcel);
                        }
                    } else {
                        longValue = SafeParcelReader.s(header, parcel);
                    }
                } else {
                    stringValue = SafeParcelReader.f(header, parcel);
                }
            } else {
                firstInt = SafeParcelReader.r(header, parcel);
            }
        }

        SafeParcelReader.k(end, parcel);
        return new com.google.android.gms.common.internal.zab(firstInt, secondInt, longValue, stringValue, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.common.internal.zab[size];
    }
}
