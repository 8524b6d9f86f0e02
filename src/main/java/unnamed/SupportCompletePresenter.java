/*
 * Presenter for the support-complete screen, whose only action, continue, routes the user by where
 * the screen was opened from. When opened from settings, it shows the installation screen's
 * Settings item. When opened from installation commissioning, it finishes the current
 * commissioning activity. It reports the fixed screen name "support_complete" and does nothing on
 * attach.
 */
package unnamed;

import android.app.Activity;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.commissioning.installation.impl.InstallationCommissioningActivity;
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen;
import com.zenbetor.vicare.screen.settings.subscreen.feedbackandsupport.supportcomplete.SupportCompleteScreen;

public final class SupportCompletePresenter extends AbstractScreenPresenter<CommissioningDisplayContract> implements SupportCompletePresenterContract {

    public final NavigationManager navigator;
    public final SupportCompleteScreen.StartedFrom startedFrom;
    public final String screenName = "support_complete";

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final void onAttach() {

    }

    public SupportCompletePresenter(CommissioningDisplayContract view, NavigationManager navigator, SupportCompleteScreen.StartedFrom startedFrom) {
        super(view);
        this.navigator = navigator;
        this.startedFrom = startedFrom;
    }



    @Override
    public final void onContinueClicked() {
        switch (startedFrom) {
            case SETTINGS:
                navigator.navigateInstallationItem(InstallationMainScreen.NavigationItem.Settings);
                return;
            case INSTALLATION_COMMISSIONING:
                // By the time continue is tapped the current activity may be something else; the
                // failure is then only logged, and no navigation happens.
                Activity activity = navigator.activityProvider.getCurrentActivity();
                if (activity instanceof InstallationCommissioningActivity) {
                    InstallationCommissioningActivity commissioningActivity = (InstallationCommissioningActivity) activity;
                    commissioningActivity.finishCommissioning(null);
                    return;
                }
                NavigationManager.logNavigationFailure();
                return;
            default:
                // Any other StartedFrom value is reported as an unexpected branch, and no
                // navigation happens.
                ErrorReporter.unexpectedBranch();
        }
    }
}
