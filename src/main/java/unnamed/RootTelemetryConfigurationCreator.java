/*
 * A Parcelable.Creator that rebuilds a RootTelemetryConfiguration from the SafeParcel format. It
 * reads the object header to find where the data ends, then loops over field headers and fills the
 * five constructor values by field id. Fields it does not know are skipped, and the position is
 * checked against the end at the close. Fields missing from the parcel keep their defaults of 0 or
 * false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RootTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // The array has the concrete element type but is empty; all of its slots are null.
        return new RootTelemetryConfiguration[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int firstCount = 0;
        int secondCount = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which is the field id; the
            // readers use the full header to find the field's size.
            switch ((char) header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    firstCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    secondCount = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets parcels that carry extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RootTelemetryConfiguration(version, firstFlag, secondFlag, firstCount, secondCount);
    }
}
