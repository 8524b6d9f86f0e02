package unnamed;

import android.os.IBinder;

/**
 * Adds nothing to RemoteServiceClient; binder and descriptor go straight to it.
 */
public final class BinderServiceClient extends RemoteServiceClient {
    public BinderServiceClient(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
