package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int startPos = SafeParcelReader.validateObjectHeader(in);
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        String obfuscatedIdentifier = null;
        String familyName = null;
        String givenName = null;
        ArrayList grantedScopes = null;
        long expirationTime = 0L;
        while (in.dataPosition() < startPos) {
            int field = in.readInt();
            switch ((char) field) {
                case 2:
                    id = SafeParcelReader.createString(in, field);
                    break;
                case  3:
                    idToken = SafeParcelReader.createString(in, field);
                    break;
                case 4:
                    email = SafeParcelReader.createString(in, field);
                    break;
                case  5:
                    displayName = SafeParcelReader.createString(in, field);
                    break;
                case  6:
                    photoUrl = (Uri) SafeParcelReader.createParcelable(
                            in,
                            field,
                            Uri.CREATOR
                    );
                    break;
                case '\u0007':
                    serverAuthCode = SafeParcelReader.createString(in, field);
                    break;
                case '\b':
                    expirationTime = SafeParcelReader.readLong(in, field);
                    break;
                case '\t':
                    obfuscatedIdentifier = SafeParcelReader.createString(in, field);
                    break;
                case '\n':
                    grantedScopes = SafeParcelReader.createTypedList(
                            in,
                            field,
                            Scope.CREATOR
                    );
                    break;
                case '\u000b':
                    givenName = SafeParcelReader.createString(in, field);
                    break;
                case '\f':
                    familyName = SafeParcelReader.createString(in, field);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, field);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, startPos);
        return new GoogleSignInAccount(
                id,
                idToken,
                email,
                displayName,
                photoUrl,
                serverAuthCode,
                expirationTime,
                obfuscatedIdentifier,
                grantedScopes,
                givenName,
                familyName
        );
    }

    @Override
    public final Object[] newArray(int n) {
        return new GoogleSignInAccount[n];
    }
}
