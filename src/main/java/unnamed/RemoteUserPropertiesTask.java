/*
 * Task run against a remote service holder that asks the service for the user properties of a
 * package and data key. The answer arrives through the stored callback, not as a return value.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class RemoteUserPropertiesTask extends BinderTask {
    public final String packageName;
    public final String dataKey;
    public final boolean includeUnset;
    public final RemoteServiceHolder client;
    public final TestFlagCallback callback;

    public RemoteUserPropertiesTask(RemoteServiceHolder remoteServiceHolder, String str, String str2, boolean z, TestFlagCallback testFlagCallback) {
        super(remoteServiceHolder, true);
        this.packageName = str;
        this.dataKey = str2;
        this.includeUnset = z;
        this.callback = testFlagCallback;
        Objects.requireNonNull(remoteServiceHolder);
        this.client = remoteServiceHolder;
    }

    @Override
    public final void execute() throws RemoteException {
        TestFlagService resolveService = this.client.service;
        // The service reference is read at execute time and must be set; Preconditions2 checks it
        // before the remote call.
        Preconditions2.checkNotNull(resolveService);
        resolveService.getUserProperties(this.packageName, this.dataKey, this.includeUnset, this.callback);
    }

    @Override
    public final void onSkipped() {
        TestFlagCallback testFlagCallback = this.callback;
        // A skipped task still reports to the caller, with a single null result.
        testFlagCallback.onResult(null);
    }
}
