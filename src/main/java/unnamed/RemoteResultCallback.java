/*
 * Binder interface that delivers two strings and a BillingOverrideServiceStub; calls may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteResultCallback extends IInterface {
    void deliverResult(String str, String str2, BillingOverrideServiceStub billingOverrideServiceStub) throws RemoteException;
}
