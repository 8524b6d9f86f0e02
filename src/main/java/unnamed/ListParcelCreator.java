/*
 * Rebuilds a zzjs from a SafeParcel-encoded Parcel. It walks the field headers up to the object's
 * end position and keeps only the typed zzjq list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzjq;
import com.google.android.gms.internal.measurement.zzjs;

import java.util.ArrayList;

public final class ListParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int v = SafeParcelReader.validateObjectHeader(in);
        ArrayList list = null;

        // Field 2 holds a list of zzjq; all other fields are skipped
        while (in.dataPosition() < v) {
            int i = in.readInt();
            // The char cast keeps only the low 16 bits of the header, which carry the field id.
            if ((char) i != 2) {
                SafeParcelReader.skipUnknownField(in, i);
            } else {
                list = SafeParcelReader.createTypedList(in, i, zzjq.CREATOR);
            }
        }

        // Throws if reading stopped anywhere but the recorded end. When field 2 never appears,
        // zzjs receives null.
        SafeParcelReader.ensureAtEnd(in, v);
        return new zzjs(list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzjs[size];
    }
}
