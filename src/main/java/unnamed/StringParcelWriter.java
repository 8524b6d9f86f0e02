/*
 * Callback that, given a client and a TaskCompletionSource, sends one binder call carrying a
 * callback stub bound to that task, followed by the stored string.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StringParcelWriter implements RemoteBiConsumer {
    public final String value;

    public StringParcelWriter(String str, int i) {
        // Both branches store the string; any value other than 1 first calls getClass, which
        // throws NullPointerException for a null string.
        switch (i) {
            case 1:
                this.value = str;
                break;
            default:
                str.getClass();
                this.value = str;
                break;
        }
    }

    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        RemoteServiceClient client = (PhenotypeClientImpl) obj;
        int version = PhenotypeApi.VERSION;
        PhenotypeCallbackStub phenotypeCallbackStub = new PhenotypeCallbackStub(taskCompletionSource);
        RemoteServiceProxy service = (PhenotypeServiceProxy) client.getService();
        Parcel parcel = service.obtainData();
        ParcelHelper.writeBinder(parcel, phenotypeCallbackStub);
        parcel.writeString(value);
        // The parcel carries the callback binder first and then the string, and is sent as
        // transaction code 5.
        service.transact(5, parcel);
    }
}
