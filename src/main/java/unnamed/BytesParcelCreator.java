/*
 * Parcelable creator that rebuilds a zzjj from a SafeParcel: it reads each field header up to the
 * object's end, keeps the byte array of field 2 and skips every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzjj;

public final class BytesParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzjj[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // v is the object's end position taken from the header, and the loop reads until the
        // parcel position reaches it.
        int v = SafeParcelReader.validateObjectHeader(parcel);
        byte[] bArr = null;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The char cast keeps the header's low 16 bits, the field id; a repeated field 2
            // leaves the later array, and a missing one gives zzjj null.
            if (((char) readInt) != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                bArr = SafeParcelReader.createByteArray(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, v);
        return new zzjj(bArr);
    }
}
