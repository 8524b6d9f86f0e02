/*
 * Presenter for the login-confirmation-missing dialog: it reports login_confirmation_missing as
 * its screen name, tracks an OK button press and closes the view on dismiss, and ignores error
 * text.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

public final class LoginConfirmationMissingPresenter extends AbstractScreenPresenter<DialogView> implements DialogPresenter {
    public final String errorKey;

    public LoginConfirmationMissingPresenter(DialogView dialog) {
        super(dialog);
        // Null-checks dialog after super has already received it.
        dialog.getClass();
        this.errorKey = "login_confirmation_missing";
    }

    @Override
    public final String getScreenName() {
        return this.errorKey;
    }

    @Override
    public final void dismiss() {
        AnalyticsTracker.trackUserAction("login_confirmation_ok",
                AnalyticsNames.UserAction.PressButton, null);
        this.view.close();
    }

    @Override
    public final void showError(String errorText) {
    }
}
