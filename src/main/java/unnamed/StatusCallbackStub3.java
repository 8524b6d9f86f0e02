package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.zzaeh;

public abstract class StatusCallbackStub3 extends BinderStubBase {

    /**
     * Handles transaction code 2 by reading a status and a serialized result from {@code data}
     * and passing them on to the callbacks.
     *
     * @param code  The transaction code.
     * @param data  The request data.
     * @param reply The reply data.
     * @param flags The transaction flags.
     * @return True if the transaction code was handled, false otherwise.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data,
            Parcel reply, int flags) throws RemoteException {
        // Only code 2 is handled. Every other code returns false and leaves data unread.
        switch (code) {
            case 2:
                final Status status =
                        (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                // The read order, status and then the byte array, must match the sender's write
                // order.
                byte[] createByteArray = data.createByteArray();
                ParcelHelper.finishReading(data);
                // Assumes this is a StorageInfoCallbackStub. Any other subclass throws
                // ClassCastException on code 2.
                rdd delegate = ((StorageInfoCallbackStub) this).callbacks;

                // The payload is parsed only when status c is zero or less. Otherwise the result
                // passed on is null.
                if (status.c <= 0) {
                    com.google.android.gms.internal.measurement.r1 deserializationResult;
                    try {
                        ServiceRegistry sharedRegistry = ServiceRegistry.SHARED_INSTANCE;
                        int configValue = ConfigHolder4.value;
                        deserializationResult = com.google.android.gms.internal.measurement.r1.y(createByteArray, ServiceRegistry.EMPTY_INSTANCE);
                    } catch (zzaeh e) {
                        delegate.a(e);
                        return true;
                    }
                    CommonUtils2.resolveResult(status, deserializationResult, delegate);
                    return true;
                } else {
                    CommonUtils2.resolveResult(status, null, delegate);
                    return true;
                }
        }
        return false;
    }

    public StatusCallbackStub3(String str) {
        super(str);
    }
}
