/*
 * Rebuilds a LocationRequest from a Parcel in the safe-parcel format. It validates the object
 * header to get the end position, then reads field headers until it reaches that position. Each
 * known field id is stored in a local and unknown ids are skipped. Finally it checks that reading
 * stopped exactly at the end and passes every value to the LocationRequest constructor. Fields
 * absent from the parcel keep the defaults set before the loop. newArray builds a typed array for
 * Parcelable array creation.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults apply when a field id never appears, e.g. a parcel without field 2 leaves
        // j at 3600000.
        int i = 102;
        long j = 3600000;
        long j2 = 600000;
        long j3 = 0;
        long j4 = Long.MAX_VALUE;
        WorkSource workSource = new WorkSource();
        com.google.android.gms.internal.location.zze internalData = null;
        boolean z = false;
        long j5 = -1;
        int i2 = 0;
        int i3 = 0;
        boolean z2 = false;
        float f = 0.0f;
        int i4 = Integer.MAX_VALUE;
        long j6 = Long.MAX_VALUE;
        // v is the end position from validateObjectHeader; the loop stops once the read position
        // reaches it.
        while (parcel.dataPosition() < v) {
            int header = parcel.readInt();
            // Casting to char keeps the header's low 16 bits, which select the field; the char
            // cases '\b' to '\r' are ids 8 to 13.
            switch ((char) header) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    j2 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                case 14:
                default:
                    // Ids 4 and 14, like any unknown id, are skipped by their encoded size, so
                    // parcels that carry extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 5:
                    j4 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    i4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    f = SafeParcelReader.readFloat(parcel, header);
                    break;
                case '\b':
                    j3 = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\t':
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\n':
                    j6 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 11:
                    j5 = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\f':
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\r':
                    i3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 15:
                    z2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 16:
                    workSource = (WorkSource) SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
                    break;
                case 17:
                    internalData = (com.google.android.gms.internal.location.zze) SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.internal.location.zze.CREATOR);
                    break;
            }
        }
        // Fails if reading stopped anywhere other than the end position.
        SafeParcelReader.ensureAtEnd(parcel, v);
        // The argument order differs from the field ids: field 8 (j3) is the fourth argument and
        // field 10 (j6) the sixth.
        return new LocationRequest(i, j, j2, j3, j4, j6, i4, f, z, j5, i2, i3, z2, workSource, internalData);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequest[size];
    }
}
