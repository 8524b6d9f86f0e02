package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CloudMessageCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int v = SafeParcelReader.validateObjectHeader(parcel);
      Intent intent = null;

      while(parcel.dataPosition() < v) {
         int readInt = parcel.readInt();
         char c = (char)readInt;
         if (c != '\u0001') {
            SafeParcelReader.skipUnknownField(parcel, readInt);
         } else {
            intent = SafeParcelReader.createParcelable(parcel, readInt, Intent.CREATOR);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, v);
      return new CloudMessage(intent);
   }

   @Override
   public final Object[] newArray(int size) {
      return new CloudMessage[size];
   }
}
