package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

/**
 * Rebuilds a LocationRequest from a SafeParcel. Fields may come in any order, and missing ones
 * keep the defaults below.
 */
public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.v(parcel);
        int i = 102;
        long j = 3600000;
        long j2 = 600000;
        long j3 = 0;
        long j4 = Long.MAX_VALUE;
        // A missing field 16 leaves a new empty WorkSource, not null. A missing field 17 leaves
        // internalData null.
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
        while (parcel.dataPosition() < v) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id; the whole header is still passed to
            // each reader.
            switch ((char) header) {
                case 1:
                    i = SafeParcelReader.r(header, parcel);
                    break;
                case 2:
                    j = SafeParcelReader.s(header, parcel);
                    break;
                case 3:
                    j2 = SafeParcelReader.s(header, parcel);
                    break;
                // Ids 4, 14 and unknown ids are passed to u, and no value is kept for them.
                case 4:
                case 14:
                default:
                    SafeParcelReader.u(header, parcel);
                    break;
                case 5:
                    j4 = SafeParcelReader.s(header, parcel);
                    break;
                case 6:
                    i4 = SafeParcelReader.r(header, parcel);
                    break;
                case 7:
                    f = SafeParcelReader.o(header, parcel);
                    break;
                case '\b':
                    j3 = SafeParcelReader.s(header, parcel);
                    break;
                case '\t':
                    z = SafeParcelReader.l(header, parcel);
                    break;
                case '\n':
                    j6 = SafeParcelReader.s(header, parcel);
                    break;
                case 11:
                    j5 = SafeParcelReader.s(header, parcel);
                    break;
                case '\f':
                    i2 = SafeParcelReader.r(header, parcel);
                    break;
                case '\r':
                    i3 = SafeParcelReader.r(header, parcel);
                    break;
                case 15:
                    z2 = SafeParcelReader.l(header, parcel);
                    break;
                case 16:
                    workSource = (WorkSource) SafeParcelReader.e(parcel, header, WorkSource.CREATOR);
                    break;
                case 17:
                    internalData = (com.google.android.gms.internal.location.zze) SafeParcelReader.e(parcel, header, com.google.android.gms.internal.location.zze.CREATOR);
                    break;
            }
        }
        SafeParcelReader.k(v, parcel);
        // Argument order differs from id order: j3 (id 8) follows j2 (id 3), and j6 (id 10)
        // precedes i4 (id 6).
        return new LocationRequest(i, j, j2, j3, j4, j6, i4, f, z, j5, i2, i3, z2, workSource, internalData);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequest[size];
    }
}
