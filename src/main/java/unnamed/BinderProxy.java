/*
 * Concrete RemoteProxy built from a binder and a string, also typed as an ObjectWrapper.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends RemoteProxy implements ObjectWrapper {
    public BinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
