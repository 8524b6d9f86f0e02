/*
 * Rebuilds a zag from a SafeParcel. It reads field headers until the object's end, collecting a
 * string list and a string, then constructs the zag; newArray supplies arrays of that type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList arrayList = null;
        String str = null;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // The low 16 bits of each header give the field id: 1 is the string list, 2 is the
            // string and any other id is skipped, so fields that are absent stay null.
            if (c != 1) {
                if (c != 2) {
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    str = SafeParcelReader.createString(parcel, readInt);
                }
            } else {
                arrayList = SafeParcelReader.createStringList(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, v);
        return new com.google.android.gms.signin.internal.zag(arrayList, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.signin.internal.zag[i];
    }
}
