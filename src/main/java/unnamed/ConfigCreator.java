/*
 * Rebuilds a zzjh object from a Parcel written in the SafeParcel format. createFromParcel reads
 * the object header to find the end position, then reads one field header at a time and dispatches
 * on its field id. It checks that reading stopped exactly at that end before it constructs the
 * object. newArray supplies typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzjf;
import com.google.android.gms.internal.measurement.zzjh;

public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its default here: null, false or zero.
        long j = 0;
        String str = null;
        String str2 = null;
        zzjf[] zzjfArr = null;
        byte[] bArr = null;
        boolean z = false;
        while (parcel.dataPosition() < v) {
            int read = parcel.readInt();
            // The (char) cast keeps the low 16 bits of the header int, which carry the field id.
            // The full int is still passed on so that the reader can find the field's size.
            switch ((char) read) {
                case 2:
                    str = SafeParcelReader.createString(parcel, read);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, read);
                    break;
                case 4:
                    zzjfArr = SafeParcelReader.createTypedArray(parcel, read, zzjf.CREATOR);
                    break;
                case 5:
                    z = SafeParcelReader.readBoolean(parcel, read);
                    break;
                case 6:
                    bArr = SafeParcelReader.createByteArray(parcel, read);
                    break;
                case 7:
                    j = SafeParcelReader.readLong(parcel, read);
                    break;
                // Unknown ids are skipped, so a parcel with extra fields still decodes.
                default:
                    SafeParcelReader.skipUnknownField(parcel, read);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, v);
        return new zzjh(str, str2, zzjfArr, z, bArr, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzjh[i];
    }
}
