/*
 * Rebuilds a CameraPosition from a safe-parcel encoded Parcel. It reads the object header to learn
 * where the object ends, then loops over tagged fields, filling the target LatLng and three floats
 * and skipping any field id it does not recognise. Fields absent from the parcel keep their
 * defaults of null or 0.0f. newArray supplies typed arrays for the Parcelable contract.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position where this object's data stops, and the loop must
        // not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        float zoom = 0.0f;
        float bearing = 0.0f;
        LatLng latLng = null;
        float tilt = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch ((char) header) {
                case 2:
                    latLng = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    zoom = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    tilt = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    bearing = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets this reader accept parcels that carry extra
                    // fields.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that the loop stopped exactly at end, so a field that overran the object is
        // caught here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 2 to 5: target, zoom, tilt, bearing.
        return new CameraPosition(latLng, zoom, tilt, bearing);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CameraPosition[size];
    }
}
