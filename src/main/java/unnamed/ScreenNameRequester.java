/*
 * A binder task that asks the connected test-flag service for the current screen name and hands
 * the callback to it. If the task is skipped, null is delivered to the same callback instead.
 */
package unnamed;

import android.os.RemoteException;

public final class ScreenNameRequester extends BinderTask {

    public final TestFlagCallback callback;
    public final RemoteServiceHolder holder;

    public ScreenNameRequester(final RemoteServiceHolder holder, final TestFlagCallback callback) {
        super(holder, true);
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public void execute() throws RemoteException {
        final TestFlagService currentService = holder.service;
        // Fails fast if the holder has no service at the moment the task runs.
        Preconditions2.checkNotNull(currentService);
        currentService.getCurrentScreenName(callback);
    }

    @Override
    public void onSkipped() {
        callback.deliverResult(null);
    }
}
