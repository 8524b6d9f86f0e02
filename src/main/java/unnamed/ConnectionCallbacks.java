/*
 * Binder interface through which a remote side reports that a connection was made or that it
 * ended.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ConnectionCallbacks extends IInterface {
	void onConnected() throws RemoteException;

	void onDisconnected() throws RemoteException;
}
