/*
 * Binder interface that sends one Bundle and returns a Bundle, possibly throwing RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleService extends IInterface {

    Bundle sendBundle(Bundle bundle) throws RemoteException;
}
