/*
 * Parcelable creator that rebuilds zzem objects from a Parcel written in the field-header layout
 * that SafeParcelReader reads.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzem;

import java.util.ArrayList;

public final class LocationIntentCreator implements Parcelable.Creator<zzem> {
    @Override
    public final zzem createFromParcel(Parcel parcel) {
        ArrayList arrayList = null;
        // The returned value is the end position of this object's data, and the loop reads field
        // headers until it reaches that position.
        int v = SafeParcelReader.validateObjectHeader(parcel);
        // A missing field 3 leaves the string empty, while missing fields 1 and 2 stay null.
        String str = "";
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header give the field id: 1 is a string list, 2 a
            // PendingIntent and 3 a string, and other ids are skipped by their size.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        str = SafeParcelReader.createString(parcel, readInt);
                    }
                } else {
                    pendingIntent = SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                }
            } else {
                arrayList = SafeParcelReader.createStringList(parcel, readInt);
            }
        }
        // Throws if reading did not stop exactly at the declared end.
        SafeParcelReader.ensureAtEnd(parcel, v);
        return new zzem(arrayList, pendingIntent, str);
    }

    @Override
    public final zzem[] newArray(int i) {
        return new zzem[i];
    }
}
