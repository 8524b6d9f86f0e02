/*
 * Binder proxy that passes the binder, descriptor and tag unchanged to AidlServiceProxy, typed as
 * a LocationCallbackInterface.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy3 extends AidlServiceProxy implements LocationCallbackInterface {

    public ServiceProxy3(IBinder binder, String callbackInterfaceDescriptor, int tag) {
        super(binder, callbackInterfaceDescriptor, tag);
    }
}
