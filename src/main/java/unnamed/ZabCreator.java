package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ZabCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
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
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                flag = SafeParcelReader.readBoolean(parcel, header);
                            }
                        } else {
                            secondInt = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        longValue = SafeParcelReader.readLong(parcel, header);
                    }
                } else {
                    stringValue = SafeParcelReader.createString(parcel, header);
                }
            } else {
                firstInt = SafeParcelReader.readInt(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.common.internal.zab(firstInt, stringValue, longValue, secondInt, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.common.internal.zab[size];
    }
}
