/*
 * Reads a LocationSettingsStates from a parcel in the SafeParcel layout. It collects six boolean
 * fields by id and passes them to the constructor in id order. It also creates arrays of that
 * type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsStatesCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Returns the offset where this object's data ends, and the loop below stops there.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean field1 = false;
        boolean field2 = false;
        boolean field3 = false;
        boolean field4 = false;
        boolean field5 = false;
        boolean field6 = false;
        // Fields may arrive in any order. An id seen twice keeps its last value, and a missing
        // field stays false.
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header, which the reader uses as the
            // field id.
            switch ((char)header) {
                // Unknown ids are skipped by their encoded size, so extra fields do not break
                // reading.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 1: {
                    field1 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 2: {
                    field2 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 3: {
                    field3 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 4: {
                    field4 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 5: {
                    field5 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 6: {
                    field6 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
            }
        }
        // ensureAtEnd checks that reading stopped exactly at end and throws otherwise.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationSettingsStates(field1, field2, field3, field4, field5, field6);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return new LocationSettingsStates[size];
    }
}
