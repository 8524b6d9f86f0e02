/*
 * Rebuilds a zai from a Parcel by reading safe-parcel fields up to the object's end position. It
 * then requires the read position to land exactly on that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zaw;
import com.google.android.gms.signin.internal.zai;

public final class SignInResponseCreator2 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      int end = SafeParcelReader.validateObjectHeader(in);
      zaw accountResponse = null;

      int i = 0;
      while (in.dataPosition() < end) {
         int header = in.readInt();
         // The char cast keeps the low 16 bits of the header as the field id. Unknown ids are
         // skipped, and fields that are absent leave 0 and null.
         switch ((char) header) {
            case 1:
               i = SafeParcelReader.readInt(in, header);
               break;
            case 2:
               accountResponse = SafeParcelReader.createParcelable(in, header, zaw.CREATOR);
               break;
            default:
               SafeParcelReader.skipUnknownField(in, header);
         }
      }

      SafeParcelReader.ensureAtEnd(in, end);
      return new zai(i, accountResponse);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zai[size];
   }
}
