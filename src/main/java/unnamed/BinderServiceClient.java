package unnamed;

import android.os.IBinder;

/**
 * Adds nothing to RemoteProxy; binder and descriptor go straight to it.
 */
public final class BinderServiceClient extends RemoteProxy {
    public BinderServiceClient(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
