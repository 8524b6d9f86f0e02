/*
 * Parcelable.Creator that rebuilds a zzj from a parcel written in the Play services SafeParcelable
 * layout. createFromParcel reads field headers up to the object's end offset and fills up to four
 * locals by field id. It then checks that the parcel stopped exactly at that end and copies the
 * locals into a new zzj(0). Fields absent from the parcel leave null or 0 in place.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzj;

public final class ConnectionDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader consumes the object header and returns the parcel position where
        // this object's fields end; the loop stops there.
        int v = SafeParcelReader.validateObjectHeader(parcel);
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
        Bundle bundle = null;
        Feature[] featureArr = null;
        int i = 0;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header, which are the field id.
            // For example, a header of 0x00040003 gives 3, so the int field is read.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            // Unknown ids are skipped using the header, so fields this creator
                            // doesn't know are stepped over rather than misread as later ones.
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            connectionTelemetryConfiguration = SafeParcelReader.createParcelable(parcel, readInt, ConnectionTelemetryConfiguration.CREATOR);
                        }
                    } else {
                        i = SafeParcelReader.readInt(parcel, readInt);
                    }
                } else {
                    featureArr = SafeParcelReader.createTypedArray(parcel, readInt, Feature.CREATOR);
                }
            } else {
                bundle = SafeParcelReader.createBundle(parcel, readInt);
            }
        }
        // Throws if reading ended anywhere other than the recorded end offset.
        SafeParcelReader.ensureAtEnd(parcel, v);
        zzj result = new zzj(0);
        result.c = bundle;
        result.d = featureArr;
        result.e = i;
        result.f = connectionTelemetryConfiguration;
        return result;
    }

    @Override
    public final Object[] newArray(int i) {
        // Parcelable.Creator needs this to read typed arrays; it returns an array of nulls of the
        // given length.
        return new zzj[i];
    }
}
