/*
 * Binder interface with one remote event callback that may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteControlCallback extends IInterface {
    void onRemoteEvent() throws RemoteException;
}
