/*
 * Binder stub that receives a status callback over IPC. Transaction 1 unmarshals a nullable
 * Status, a String and a nullable ApiMetadata, and rejects the parcel if bytes remain unread. It
 * then hands the status and string to CommonUtils2.resolveResult with the callback of the
 * StatusCallbackImpl. The object must also be a RegisterCallbackStub and a StatusCallbackImpl,
 * because onTransact casts this to both.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;

public class StatusCallbackStub2 extends Binder implements IInterface {
    public StatusCallbackStub2() {
        super();
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
        // Codes above 0xFFFFFF go to Binder's own handling first; if that declines, control
        // reaches the code-1 check and returns false. Lower codes must carry this interface's
        // descriptor.
        if (n > 0xffFFFF) {
            if (super.onTransact(n, parcel, parcel2, n2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        // Runs for every code that gets here, so a subclass that is not a RegisterCallbackStub
        // throws ClassCastException.
        RegisterCallbackStub stub = (RegisterCallbackStub) this;
        if (n == 1) {
            Parcelable.Creator<Status> statusCreator = Status.CREATOR;
            int marker = ParcelUtils.marker;
            // A leading int of 0 marks a null Status, otherwise the Status follows; ApiMetadata is
            // read with the same marker rule.
            Status status = (Status) (parcel.readInt() == 0 ? null : (Parcelable) statusCreator.createFromParcel(parcel));
            String result = parcel.readString();
            Parcelable.Creator<ApiMetadata> metadataCreator = ApiMetadata.CREATOR;
            ApiMetadata metadata = (ApiMetadata) (parcel.readInt() != 0 ? (Parcelable) metadataCreator.createFromParcel(parcel)
                    : null);
            int dataAvail = parcel.dataAvail();
            // Leftover bytes are treated as a malformed parcel: BadParcelableException is thrown
            // instead of delivering the result.
            if (dataAvail > 0) {
                StringBuilder stringBuilder = new StringBuilder(String.valueOf(dataAvail).length() + 45);
                String message = CallbackHelper.appendIntTo(dataAvail, "Parcel data not fully consumed, unread size: ", stringBuilder);
                throw new BadParcelableException(message);
            }
            CommonUtils2.resolveResult(status, result, ((StatusCallbackImpl) stub).callback);
            return true;
        }
        return false;
    }
}
