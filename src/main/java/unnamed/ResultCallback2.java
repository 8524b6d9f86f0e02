/*
 * Binder callback interface that delivers one Bundle result and may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback2
extends IInterface {
    public void onResult(Bundle bundle) throws RemoteException;
}
