/*
 * Rebuilds a VisibleRegion from a parcel in the safe-parcel format: a header giving the object's
 * end, followed by fields each tagged with an id. Ids 2 to 5 are the four corner LatLng points and
 * id 6 is the bounds. A field that is absent stays null and reaches the constructor as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class VisibleRegionCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel parcel) {
		int l = SafeParcelReader.validateObjectHeader(parcel);
		LatLng nearLeft = null;
		LatLng nearRight = null;
		LatLng farLeft = null;
		LatLng farRight = null;
		LatLngBounds latLngBounds = null;
		while (parcel.dataPosition() < l) {
			int header = parcel.readInt();
			// The char cast keeps the low 16 bits of the header, which hold the field id. The full
			// header is still passed to the reader so it can find the field's size.
			switch ((char) header) {
				case 0x2: {
					nearLeft = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR); // VisibleRegion.nearLeft
					break;
				}
				case 0x3: {
					nearRight = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);// VisibleRegion.nearRight
					break;
				}
				case 0x4: {
					farLeft = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);// VisibleRegion.farLeft
					break;
				}
				case 0x5: {
					farRight = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);// VisibleRegion.farRight
					break;
				}
				case 0x6: {
					latLngBounds = SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);// VisibleRegion.latLngBounds
					break;
				}
				default: {
					// An unknown id is skipped by its size, so a parcel that carries extra fields
					// still parses.
					SafeParcelReader.skipUnknownField(parcel, header);
				}
			}
		}
		// Throws if reading did not stop exactly at the object's end.
		SafeParcelReader.ensureAtEnd(parcel, l);
		return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, latLngBounds);
	}

	@Override
	public Object[] newArray(int i) {
		return new VisibleRegion[i];
	}
}
