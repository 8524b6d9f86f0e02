/*
 * Binder task that sends its bundle and callback to the TestFlagService on its owning holder,
 * along with the task's inherited creation time. If the task is skipped, the callback gets a
 * single null delivery instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class BundleActionTask extends BinderTask {
    public final Bundle bundle;
    public final TestFlagCallback callback;
    public final RemoteServiceHolder owner;

    public BundleActionTask(RemoteServiceHolder remoteServiceHolder, Bundle bundle, TestFlagCallback testFlagCallback) {
        super(remoteServiceHolder, true);
        this.bundle = bundle;
        this.callback = testFlagCallback;
        // Throws if the holder is null, although super has already received it.
        Objects.requireNonNull(remoteServiceHolder);
        this.owner = remoteServiceHolder;
    }

    @Override
    public final void execute() throws RemoteException {
        TestFlagService testFlagService = this.owner.service;
        // The holder's service field can be unset, so it is checked before the remote call is
        // made.
        Preconditions2.checkNotNull(testFlagService);
        testFlagService.performAction(this.bundle, this.callback, this.createdAtMillis);
    }

    @Override
    public final void onSkipped() {
        // The callback is still answered, with null, even when performAction never runs.
        this.callback.deliver(null);
    }
}
