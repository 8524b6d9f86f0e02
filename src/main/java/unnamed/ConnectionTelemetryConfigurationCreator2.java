/*
 * Rebuilds a ConnectionTelemetryConfiguration from a SafeParcel-encoded Parcel. It reads the
 * object header to learn where the object ends, then loops over tagged fields up to that position,
 * keeping known fields and skipping unknown ones. It finally passes the collected values to the
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionTelemetryConfigurationCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults of null, false or 0.
        RootTelemetryConfiguration rootTelemetryConfiguration = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int[] firstIds = null;
        int[] secondIds = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, while the full
            // int is still passed to each read call.
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                rootTelemetryConfiguration = SafeParcelReader.createParcelable(parcel, readInt, RootTelemetryConfiguration.CREATOR);
            } else if (fieldId == 2) {
                firstFlag = SafeParcelReader.readBoolean(parcel, readInt);
            } else if (fieldId == 3) {
                secondFlag = SafeParcelReader.readBoolean(parcel, readInt);
            } else if (fieldId == 4) {
                firstIds = SafeParcelReader.createIntArray(parcel, readInt);
            } else if (fieldId == 5) {
                intValue = SafeParcelReader.readInt(parcel, readInt);
            } else if (fieldId != 6) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                secondIds = SafeParcelReader.createIntArray(parcel, readInt);
            }
        }
        // Throws unless reading stopped exactly at the end position taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The int from field 5 goes in before the array from field 6, following the constructor's
        // argument order rather than the id order.
        return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, firstFlag, secondFlag, firstIds, intValue, secondIds);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionTelemetryConfiguration[i];
    }
}
