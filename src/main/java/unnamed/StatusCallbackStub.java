package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallbackStub extends BinderStub {
    public StatusCallbackStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        // Only transaction code 1 is handled. Any other code returns false and leaves data unread.
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
        ParcelUtils.finishParcel(data);
        // Every concrete subclass must be a StatusCallbackProxy, otherwise this cast throws.
        StatusCallbackProxy statusCallbackProxy = (StatusCallbackProxy) this;
        TaskResults.resolveResult(status, statusCallbackProxy.flag, statusCallbackProxy.callback);
        return true;
    }
}
