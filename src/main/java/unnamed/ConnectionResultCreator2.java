/*
 * Rebuilds a ConnectionResult from a SafeParcelable parcel. It reads the object header to get the
 * end offset, walks field headers until that offset while dispatching on field id, then checks
 * that reading stopped exactly at the end.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, null for objects and zero for ints,
        // and are passed on as such.
        String str = null;
        PendingIntent pendingIntent = null;
        Integer num = null;
        int statusCode = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting the header to char keeps its low 16 bits, the field id; ids 1 to 5 fill
            // version code, status code, pending intent, string and nullable int in that order.
            switch ((char) header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    // Field 5 is nullable: a zero size leaves num null, otherwise a plain int
                    // follows.
                    num = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so a parcel carrying extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the last field overran or fell short of the end offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionResult(versionCode, statusCode, pendingIntent, str, num);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ConnectionResult[size];
    }
}
