/*
 * Presenter for a bottom sheet of account actions. Each action callback stores a matching result
 * on the view and then dismisses it, while cancel only records analytics. When visibility changes,
 * the sheet closes silently if the session is logged in, and the enabled flag is always passed to
 * the view's loading state.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.actions.AccountDetailActionBottomSheetScreen;

public final class ProfileOptionsPresenter extends AbstractScreenPresenter<AccountDetailActionView> implements LifecycleController {
    public final String screenId = "profile_options";
    public final boolean enabled;
    public final Session session;

    public ProfileOptionsPresenter(AccountDetailActionView accountDetailActionView, Session session, boolean enabled) {
        super(accountDetailActionView);
        this.session = session;
        this.enabled = enabled;
    }

    @Override
    public final String getScreenId() {
        return this.screenId;
    }

    @Override
    public final void setVisible(boolean visible) {
        super.setVisible(visible);
        if (this.session.isLoggedIn()) {
            // No return follows, so setLoading below still runs after a silent dismiss.
            this.view.dismissSilently();
        }
        this.view.setLoading(this.enabled);
    }

    @Override
    public final void onCancelClicked() {
        AnalyticsTracker.trackEvent("profile_options_cancel");
    }

    @Override
    public final void onStart() {
        // The result is set before dismiss, so it is already in place when the sheet closes.
        this.view.setResult(AccountDetailActionBottomSheetScreen.Result.EDIT_PROFILE);
        this.view.dismiss();
    }

    @Override
    public final void onStop() {
        this.view.setResult(AccountDetailActionBottomSheetScreen.Result.LOGOUT);
        this.view.dismiss();
    }

    @Override
    public final void onReset() {
        this.view.setResult(AccountDetailActionBottomSheetScreen.Result.TECHNICAL_SUPPORT);
        this.view.dismiss();
    }
}
