/*
 * Holds an IBinder and hands it back from asBinder, so the object can serve as an IInterface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy2 implements IFeatureFlags, IInterface {
    public final IBinder binder;

    public BinderProxy2(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
