/*
 * Binder interface with one remote call that passes a callbacks stub and a service request;
 * callers must handle RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;

public interface GmsServiceCallbacks extends IInterface {

    void initService(GmsCallbacksStub callbacks, GetServiceRequest request) throws RemoteException;
}
