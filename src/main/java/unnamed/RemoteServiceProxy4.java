/*
 * Binder interface wrapper that keeps an IBinder with its descriptor string; asBinder hands back
 * the stored binder unchanged.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteServiceProxy4 implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public RemoteServiceProxy4(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
