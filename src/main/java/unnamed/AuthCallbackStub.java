/*
 * Decodes incoming binder transactions for a sign-in callback interface by transaction code. Most
 * codes read their parcelable arguments, check that the parcel was fully read and otherwise ignore
 * them. Only code 8 acts, posting its decoded payload to the subclass's handler as a
 * CallbackRunnable. Handled calls write an empty success reply, while code 5 and unknown codes
 * return false without writing one.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zak;

public abstract class AuthCallbackStub extends BinderStub {
    public AuthCallbackStub(String str) {
        super(str);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel parcel2) throws RemoteException {
        switch (code) {
            case 3:
                // Arguments are read in order even though they are discarded, so the parcel sits
                // at its end when ensureFullyRead checks it.
                ParcelUtils.readParcelable(parcel, ConnectionResult.CREATOR);
                ParcelUtils.readParcelable(parcel, com.google.android.gms.signin.internal.zaa.CREATOR);
                ParcelUtils.ensureFullyRead(parcel);
                break;
            case 4:
                ParcelUtils.readParcelable(parcel, Status.CREATOR);
                ParcelUtils.ensureFullyRead(parcel);
                break;
            case 5:
            // Code 5 shares the default path: it is not handled here and no reply is written.
            default:
                return false;
            case 6:
                ParcelUtils.readParcelable(parcel, Status.CREATOR);
                ParcelUtils.ensureFullyRead(parcel);
                break;
            case 7:
                ParcelUtils.readParcelable(parcel, Status.CREATOR);
                ParcelUtils.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                ParcelUtils.ensureFullyRead(parcel);
                break;
            case 8:
                zak zakVar = (zak) ParcelUtils.readParcelable(parcel, zak.CREATOR);
                ParcelUtils.ensureFullyRead(parcel);
                // Requires the concrete subclass to be SignInClientCallbacks, or code 8 throws
                // ClassCastException. The callback then runs on the looper of that object's
                // handler, not on the binder thread.
                SignInClientCallbacks signInClientCallbacks = (SignInClientCallbacks) this;
                CallbackRunnable callbackRunnable = new CallbackRunnable(signInClientCallbacks, zakVar);
                signInClientCallbacks.handler.post(callbackRunnable);
                break;
            case 9:
                ParcelUtils.readParcelable(parcel, com.google.android.gms.signin.internal.zag.CREATOR);
                ParcelUtils.ensureFullyRead(parcel);
                break;
        }
        // Only handled codes reach this point; code 5 and default return earlier.
        parcel2.writeNoException();
        return true;
    }
}
