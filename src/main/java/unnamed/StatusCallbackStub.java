/*
 * Handles incoming binder transactions for a status callback. For code 1 it reads a Status from
 * the parcel and checks the parcel was fully consumed. It then hands the status, with the proxy's
 * result and task source, to TaskUtil.setResultOrApiException.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

public abstract class StatusCallbackStub extends BinderStub {
    public StatusCallbackStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        // Any other code returns false, leaving that transaction unhandled here.
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
        // Checked before the task is completed, so a malformed parcel stops before any result is
        // set.
        ParcelUtils.ensureFullyRead(data);
        // Works only when the concrete instance is a StatusCallbackProxy. Any other subclass fails
        // this cast.
        StatusCallbackProxy statusCallbackProxy = (StatusCallbackProxy) this;
        TaskUtil.setResultOrApiException(status, statusCallbackProxy.result, statusCallbackProxy.taskSource);
        return true;
    }
}
