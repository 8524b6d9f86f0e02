/*
 * Reads a RemoteMessage from a SafeParcelable-style parcel, keeping only the bundle field and
 * skipping every other field up to the object's end position.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.messaging.RemoteMessage;

public final class RemoteMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header give the field id, and id 2 is the data bundle. If
            // that field appears twice the last one wins, and if it is absent the message gets a
            // null bundle.
            if (((char) readInt) != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, v);
        return new RemoteMessage(bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RemoteMessage[i];
    }
}
