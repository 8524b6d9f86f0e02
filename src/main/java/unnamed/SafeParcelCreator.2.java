/*
 * Rebuilds a zzee object from a Parcel in the Google Play services SafeParcel format, and creates
 * arrays of it. createFromParcel reads field headers until the end position given by the object
 * header. It keeps fields with ids 1, 2, 3, 4 and 6 and skips any other id. It then checks that
 * reading stopped exactly at that end.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzee;

public final class SafeParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder binder = null;
        IBinder otherBinder = null;
        PendingIntent pendingIntent = null;
        String text = null;
        // Fields missing from the parcel keep these defaults: null for references and 0 for type.
        int type = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header; casting to char extracts them.
            char c = (char) header;
            if (c == 1) {
                type = SafeParcelReader.readInt(parcel, header);
            } else if (c == 2) {
                binder = SafeParcelReader.readIBinder(parcel, header);
            } else if (c == 3) {
                otherBinder = SafeParcelReader.readIBinder(parcel, header);
            } else if (c == 4) {
                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            } else if (c != 6) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                text = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws if the read position differs from end, rejecting a malformed length.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzee(type, binder, otherBinder, pendingIntent, text);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzee[size];
    }
}
