/*
 * Rebuilds a Feature from a safe-parcel. It reads field headers until the object's end position
 * and fills a string, an int, a long and a boolean according to each field id, then checks that
 * reading stopped exactly at that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int v = SafeParcelReader.validateObjectHeader(parcel);
        int i2 = 0;
        // Defaults for fields that are missing from the parcel: a null string, 0, -1 and false.
        long j = -1;
        boolean z = false;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // the field id is held in the low 16 bits of the header
            int i = 65535 & readInt;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            // Unknown ids are skipped by their declared size, so parcels with
                            // extra fields still read.
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            z = SafeParcelReader.readBoolean(parcel, readInt);
                        }
                    } else {
                        j = SafeParcelReader.readLong(parcel, readInt);
                    }
                } else {
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                }
            } else {
                str = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // Throws when the read position is anywhere other than the recorded end, for example after
        // a field that was shorter than its header said.
        SafeParcelReader.ensureAtEnd(parcel, v);
        return new Feature(str, i2, j, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Feature[i];
    }
}
