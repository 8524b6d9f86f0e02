/*
 * Binder task that passes an enabled or disabled data-collection flag to a remote TestFlagService
 * when executed.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class SetDataCollectionTask extends BinderTask {
    public final boolean enabled;
    public final RemoteServiceHolder holder;

    public SetDataCollectionTask(RemoteServiceHolder remoteServiceHolder, boolean z) {
        super(remoteServiceHolder, true);
        this.enabled = z;
        Objects.requireNonNull(remoteServiceHolder);
        this.holder = remoteServiceHolder;
    }

    @Override
    public final void execute() throws RemoteException {
        // The remote service is read when the task executes, not when it is built, and checked
        // before the call, so a service set on the holder after construction is still used.
        RemoteServiceHolder holder = this.holder;
        TestFlagService testFlagService = holder.remoteService;
        Preconditions2.checkNotNull(testFlagService);
        testFlagService.setDataCollectionEnabled(this.enabled);
    }
}
