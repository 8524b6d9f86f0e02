/*
 * Final binder proxy that passes an IBinder and a string unchanged to RemoteServiceProxy4.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends RemoteServiceProxy4 {
    public ServiceBinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
