/*
 * Implements RemoteControlCallback over a remote IBinder: onRemoteEvent passes 2 and the result of
 * obtainData() to the inherited transactCall.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceProxy2 extends RemoteServiceClient implements RemoteControlCallback {

    public ServiceProxy2(final IBinder remote, final String interfaceName) {
        super(remote, interfaceName);
    }

    @Override
    public final void onRemoteEvent() throws RemoteException {
        transactCall(2, obtainData());
    }
}
