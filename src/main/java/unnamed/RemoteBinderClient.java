/*
 * Binder proxy that passes the remote IBinder and interface name to RemoteServiceProxy4.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderClient extends RemoteServiceProxy4 {
    public RemoteBinderClient(IBinder remote, String interfaceName) {
        super(remote, interfaceName);
    }
}
