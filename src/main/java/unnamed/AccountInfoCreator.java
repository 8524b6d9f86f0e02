/*
 * Rebuilds a zaw object from a Parcel in the SafeParcel layout. The object header gives the end
 * offset, and each field header is then dispatched by its field id to fill two ints, an Account
 * and a GoogleSignInAccount, which are passed to the zaw constructor. newArray supplies typed
 * arrays for the Parcelable machinery.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zaw;

public final class AccountInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults: 0 for both ints and null for both
        // objects.
        int intField1 = 0;
        GoogleSignInAccount googleSignInAccount = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Account account = null;
        int intField3 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, where the field id sits. Ids 1 to
            // 4 are known, and any other id is skipped by its declared length rather than failing.
            switch ((char) header) {
                case 1:
                    intField1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    intField3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    googleSignInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails if reading did not stop exactly at the end offset taken from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zaw(intField1, account, intField3, googleSignInAccount);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zaw[size];
    }
}
