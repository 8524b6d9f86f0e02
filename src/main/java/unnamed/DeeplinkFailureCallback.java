/*
 * Handles a deeplink that nothing handled by logging a new Exception as an error through the
 * installation presenter's logger; nothing else happens.
 */
package unnamed;

import com.zenbetor.vicare.screen.main.installation.InstallationMainPresenter;

public final class DeeplinkFailureCallback implements DeeplinkCallback.Callback {
    public final InstallationMainPresenter presenter;

    public DeeplinkFailureCallback(InstallationMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onNotHandled() {
        this.presenter.logger.error(new Exception("Deeplink was not handled"));
    }
}
