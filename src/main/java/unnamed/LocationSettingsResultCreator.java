/*
 * Rebuilds a LocationSettingsResult from a SafeParcel-encoded Parcel. It reads the object header
 * to learn where the object ends, then reads one field header per field, decoding field 1 as a
 * Status and field 2 as LocationSettingsStates and skipping any other id, before building the
 * result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsResultCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new LocationSettingsResult[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // A field missing from the parcel stays null and reaches the result constructor as null.
      Status status = null;
      LocationSettingsStates states = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the low 16 bits of the header hold the field id
         switch((char)header) {
         // If an id appears twice, the later value overwrites the earlier one.
         case 1:
            status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
            break;
         case 2:
            states = SafeParcelReader.createParcelable(parcel, header, LocationSettingsStates.CREATOR);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Fails if reading did not stop exactly at the end position, so a bad field length is not
      // read past.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new LocationSettingsResult(status, states);
   }
}
