/*
 * Converts a Binder into a RemoteHandle. A null binder gives null. A local object for the
 * IMarkerDelegate descriptor that already implements RemoteHandle is returned as is. Any other
 * binder is wrapped in a MarkerRemoteProxy for the same descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder stub for {@code IMarkerDelegate}.
 */
public abstract class MarkerDelegateStub extends InterfaceStub implements RemoteHandle {
    public static RemoteHandle asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        if (localInterface instanceof RemoteHandle) {
            return (RemoteHandle)localInterface;
        }
        return new MarkerRemoteProxy(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 0);
    }

    protected MarkerDelegateStub() {
        super(null);
    }
}
