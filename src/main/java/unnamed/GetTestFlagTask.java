/*
 * Binder task that asks the remote TestFlagService for the value of one flag, handing over the
 * listener so the service reports back to it; when the task is skipped, the listener gets a null
 * result instead.
 */
package unnamed;

import android.os.RemoteException;

public final class GetTestFlagTask extends BinderTask {
    public final int flag;
    public final TestFlagCallback listener;
    public final RemoteServiceHolder remoteService;

    public GetTestFlagTask(RemoteServiceHolder remoteService, TestFlagCallback listener, int flag) {
        super(remoteService, true);
        this.listener = listener;
        this.flag = flag;
        this.remoteService = remoteService;
    }

    @Override
    public final void execute() throws RemoteException {
        TestFlagService testFlagService = this.remoteService.testFlagService;
        Preconditions2.requireNonNull(testFlagService);
        testFlagService.getTestFlag(this.listener, this.flag);
    }

    @Override
    public final void onSkipped() {
        this.listener.onResult(null);
    }
}
