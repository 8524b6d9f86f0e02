/*
 * Wraps one binder call: when run, it takes the service currently in the holder and calls
 * getConditionalUserProperties with the stored app id, origin and callback; when skipped, the
 * callback gets null instead.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class ConditionalPropertyRequest extends BinderTask {

    public final String appId;
    public final String origin;
    public final TestFlagCallback callback;
    public final RemoteServiceHolder measurementClient;

    public ConditionalPropertyRequest(RemoteServiceHolder serviceHolder, String str, String str2, TestFlagCallback testFlagCallback) {
        super(serviceHolder, true);
        this.appId = str;
        this.origin = str2;
        this.callback = testFlagCallback;
        // Throws NullPointerException for a null holder, though only after the superclass has
        // already received it.
        Objects.requireNonNull(serviceHolder);
        this.measurementClient = serviceHolder;
    }

    @Override
    public final void execute() throws RemoteException {
        TestFlagService service = this.measurementClient.service;
        Preconditions2.checkNotNull(service);
        service.getConditionalUserProperties(this.appId, this.origin, this.callback);
    }

    @Override
    public final void onSkipped() {
        this.callback.onResult(null);
    }
}
