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
		int end = SafeParcelReader.v(parcel);
		// Fields absent from the parcel leave their coordinate at 0.0.
		double latitude = 0.0D;
		double longitude = 0.0D;

		while (parcel.dataPosition() < end)
		{
			int header = parcel.readInt();
			// Only the low 16 bits of the header select the field. Unknown fields are skipped, so
			// extra fields do not break reading.
			switch ((char)header)
			{
				case 2:
					latitude = SafeParcelReader.n(header, parcel);
					continue;
				case 3:
					longitude = SafeParcelReader.n(header, parcel);
					continue;
				default:
					SafeParcelReader.u(header, parcel);
					continue;
			}
		}

		SafeParcelReader.k(end, parcel);
		return new LatLng(latitude, longitude);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return new LatLng[size];
	}
}
