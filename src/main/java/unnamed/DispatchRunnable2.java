/*
 * RxJava Action that runs one of nine completion behaviours, chosen by the type given at
 * construction. It casts the stored target to the type that behaviour needs. The behaviours are
 * notifying a listener, cancelling the filter change, opening users or DHW hysteresis, logging,
 * finishing a loading task, ending the session, advancing a wizard or dismissing a screen.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.general.installation.InstallationGeneralPresenter;
import com.zenbetor.vicare.screen.smartheatingcurve.wizard.SmartHeatingCurveWizard;
import com.zenbetor.vicare.screen.smartheatingcurve.wizard.SmartHeatingCurveWizardViewModel;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;

public final class DispatchRunnable2 implements io.reactivex.functions.Action {
    public final int type;
    public final Object target;

    /**
     * The caller must pair type and target; a target of the wrong class fails with
     * ClassCastException only when run is called.
     */
    public DispatchRunnable2(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                ((CompletionListener) obj).onComplete();
                return;
            case 1:
                FilterChangeViewModel filterChangeViewModel = (FilterChangeViewModel) obj;
                filterChangeViewModel.popupPresenter.show(new PopupNotification.Message(R.string.filter_change_procedure_cancelled_toast));
                filterChangeViewModel.filterChangeNavigator.popFilterChangeSteps();
                return;
            case 2:
                NavigationManager navigationManager = ((ScreenNavigatorHolder) obj).navigator;
                // The back stack is popped before the new screen opens, so the new screen lands on
                // the trimmed stack; the same order holds in case 3.
                navigationManager.popBackStackIfNeeded();
                navigationManager.openUsers();
                return;
            case 3:
                NavigationManager navigationManager2 = ((NavigatorHolder) obj).navigator;
                navigationManager2.popBackStackIfNeeded();
                navigationManager2.openDhwHysteresis();
                return;
            case 4:
                ((InstallationGeneralPresenter) obj).logger.info("Successfully removed installation");
                return;
            case 5:
                ((LoadingTracker) obj).onTaskFinished();
                return;
            case 6:
                LoginScreenPresenter2 loginScreenPresenter2 = (LoginScreenPresenter2) obj;
                loginScreenPresenter2.logger.warn("logoutWithReason: %s", "Default installation not configured!");
                loginScreenPresenter2.authManager.destroySession();
                return;
            case 7:
                SmartHeatingCurveWizardViewModel smartHeatingCurveWizardViewModel = (SmartHeatingCurveWizardViewModel) obj;
                // Advancing happens only while the wizard shows its loader page; on any other page
                // the action does nothing.
                if (smartHeatingCurveWizardViewModel.getViewState().getPage() instanceof SmartHeatingCurveWizard.PageState.Loader) {
                    smartHeatingCurveWizardViewModel.advancePage();
                    return;
                }
                return;
            default:
                ((NavigationManager) obj).dismissCurrentScreen();
                return;
        }
    }
}
