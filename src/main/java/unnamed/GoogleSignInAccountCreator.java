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
        int startPos = SafeParcelReader.v(in);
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
                    id = SafeParcelReader.f(field, in);
                    break;
                case  3:
                    idToken = SafeParcelReader.f(field, in);
                    break;
                case 4:
                    email = SafeParcelReader.f(field, in);
                    break;
                case  5:
                    displayName = SafeParcelReader.f(field, in);
                    break;
                case  6:
                    photoUrl = (Uri) SafeParcelReader.e(
                            in,
                            field,
                            Uri.CREATOR
                    );
                    break;
                case '\u0007':
                    serverAuthCode = SafeParcelReader.f(field, in);
                    break;
                case '\b':
                    expirationTime = SafeParcelReader.s(field, in);
                    break;
                case '\t':
                    obfuscatedIdentifier = SafeParcelReader.f(field, in);
                    break;
                case '\n':
                    grantedScopes = SafeParcelReader.j(
                            in,
                            field,
                            Scope.CREATOR
                    );
                    break;
                case '\u000b':
                    givenName = SafeParcelReader.f(field, in);
                    break;
                case '\f':
                    familyName = SafeParcelReader.f(field, in);
                    break;
                default:
                    SafeParcelReader.u(field, in);
                    break;
            }
        }
        SafeParcelReader.k(startPos, in);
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
