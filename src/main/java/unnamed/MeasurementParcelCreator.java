/*
 * Rebuilds zzjf objects from a Parcel in the SafeParcel layout, and creates arrays of them.
 * createFromParcel reads field headers up to the object's end position. By field id it fills an
 * int, a typed zzjo array and a string array, skips unknown ids, and then checks that reading
 * stopped exactly at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzjf;
import com.google.android.gms.internal.measurement.zzjo;

public final class MeasurementParcelCreator implements Parcelable.Creator{
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      zzjo[] entries = null;
      String[] strArr = null;
      // Fields absent from the parcel keep these defaults: 0 for the int and null for both arrays.
      int i = 0;
      while (parcel.dataPosition() < end) {
         int readHeader = parcel.readInt();
         // The low 16 bits of the header hold the field id
         switch ((char) readHeader) {
            case 2:
               i = SafeParcelReader.readInt(parcel, readHeader);
               break;
            case 3:
               entries = SafeParcelReader.createTypedArray(parcel, readHeader, zzjo.CREATOR);
               break;
            case 4:
               strArr = SafeParcelReader.createStringArray(parcel, readHeader);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, readHeader);
               break;
         }
      }
      // Throws if the read position does not equal end, so a malformed object is rejected, not
      // half-read.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new zzjf(i, entries, strArr);
   }

   @Override
   public final Object[] newArray(int i) {
      return new zzjf[i];
   }
}
