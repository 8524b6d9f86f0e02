/*
 * Rebuilds a LatLng from a SafeParcel-encoded Parcel and creates typed LatLng arrays for
 * Parcelable consumers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int end = SafeParcelReader.validateObjectHeader(parcel);
		double latitude = 0.0D;
		double longitude = 0.0D;

		while (parcel.dataPosition() < end)
		{
			int header = parcel.readInt();
			// The field id sits in the low 16 bits of each header, which the char cast keeps. Id 2
			// is latitude, id 3 is longitude, and anything else is skipped, so a coordinate that
			// is absent stays 0.0.
			switch ((char)header)
			{
				case 2:
					latitude = SafeParcelReader.readDouble(parcel, header);
					continue;
				case 3:
					longitude = SafeParcelReader.readDouble(parcel, header);
					continue;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
					continue;
			}
		}

		// Fails if reading did not stop exactly at the object's end, rather than returning a
		// LatLng built from misaligned data.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new LatLng(latitude, longitude);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return new LatLng[size];
	}
}
