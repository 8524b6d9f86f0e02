/*
 * Binder proxy for LocationServiceApi, passing the binder, descriptor and int unchanged to
 * AidlServiceProxy.
 */
package unnamed;

import android.os.IBinder;

public final class LocationServiceStub extends AidlServiceProxy implements LocationServiceApi {
    public LocationServiceStub(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
