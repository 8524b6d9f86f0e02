/*
 * Runs one of twelve completion callbacks, chosen by an integer id fixed at construction, as an
 * RxJava Action. The ids 0 to 10 each have their own case, and any other id falls to the default
 * case. Each case casts the untyped target to the class that case expects, so a wrong id and
 * target pair throws ClassCastException only when run() is called. Some cases call a presenter or
 * view, some navigate, some push an updated view state, and one reports a log entry and recomputes
 * a currency value.
 */
package unnamed;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen;
import com.zenbetor.vicare.screen.onboarding.OnboardingPresenter;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisViewModel;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.ownership.SoftwareUpdatesOwnership;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.ownership.SoftwareUpdatesOwnershipViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.xotamode.SoftwareUpdatesXotaModeFragment;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeSettingsPresenter;
import com.zenbetor.viconnect.logic.installation.model.ZigbeeModel;

import android.app.Activity;

public final class ActionRunnable3 implements io.reactivex.functions.Action {
    /**
     * Selects the branch in run(). A value outside 0–10 takes the default case, which treats the
     * target as a ZigbeeSettingsPresenter.
     */
    public final int actionId;
    /**
     * Its runtime type must match what the actionId's case casts to.
     */
    public final Object target;

    /**
     * The arguments come in (target, id) order, the reverse of the field order.
     */
    public ActionRunnable3(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // unnamed.ThrowingRunnable
    public final void run() {
        Object obj = this.target;
        switch (this.actionId) {
            case 0:
                ((RoomActorPresenter) obj).onCommandSucceeded();
                return;
            case 1:
                // The back stack is trimmed first and the Analysis item of the installation screen
                // is opened after it; case 3 follows the same two steps towards the dashboard.
                NavigationManager navigationManager = ((FlowProvider2) obj).source;
                navigationManager.popBackStackIfNeeded();
                navigationManager.navigateInstallationItem(InstallationMainScreen.NavigationItem.Analysis);
                return;
            case 2:
                ((ActionTarget) obj).onActionCompleted();
                return;
            case 3:
                NavigationManager navigationManager3 = ((BridgeManager2) obj).navigationManager;
                navigationManager3.popBackStackIfNeeded();
                navigationManager3.openDashboardScreen(null);
                return;
            case 4:
                DhwHysteresisViewModel dhwHysteresisViewModel = (DhwHysteresisViewModel) obj;
                // Holding the view model's monitor keeps the many getViewState() reads and the
                // onNext emission together, so no other block synchronized on the same view model
                // can run in between.
                synchronized (dhwHysteresisViewModel) {
                    // Builds a copy in which the first and ninth copy arguments are false and all
                    // the other fields are re-read from the current state.
                    dhwHysteresisViewModel.stateProcessor.onNext(((ScreenState) dhwHysteresisViewModel.getViewState()).copy(false, ((ScreenState) dhwHysteresisViewModel.getViewState()).getOnPickerState(), ((ScreenState) dhwHysteresisViewModel.getViewState()).getOffPickerState(), ((ScreenState) dhwHysteresisViewModel.getViewState()).getMeasurementSystem(), ((ScreenState) dhwHysteresisViewModel.getViewState()).getCanManageSmartHysteresis(), ((ScreenState) dhwHysteresisViewModel.getViewState()).getCanAccessSmartHysteresis(), ((ScreenState) dhwHysteresisViewModel.getViewState()).getShowReadMoreBottomSheet(), ((ScreenState) dhwHysteresisViewModel.getViewState()).getShowHysteresisWarning(), false, ((ScreenState) dhwHysteresisViewModel.getViewState()).getShowSmartHysteresisSnackbar(), ((ScreenState) dhwHysteresisViewModel.getViewState()).getShowErrorSnackbar(), ((ScreenState) dhwHysteresisViewModel.getViewState()).getSmartHysteresis(), ((ScreenState) dhwHysteresisViewModel.getViewState()).getSupportSection(), ((ScreenState) dhwHysteresisViewModel.getViewState()).getFeedbackState(), ((ScreenState) dhwHysteresisViewModel.getViewState()).getSmartHysteresisDetailsParams(), ((ScreenState) dhwHysteresisViewModel.getViewState()).getShowEventsHistoryButton(), ((ScreenState) dhwHysteresisViewModel.getViewState()).getSmartHysteresisFeature(), ((ScreenState) dhwHysteresisViewModel.getViewState()).getMessageCardConfiguration()));
                }
                return;
            case 5:
                DeviceManagementActivity deviceManagementActivity = ((ZigbeeDeviceNamePresenter) obj).activity;
                deviceManagementActivity.closeScreen();
                return;
            case 6:
                ((ValueSubject) obj).onNext(ZigbeeModel.LearningStatus.Success);
                return;
            case 7:
                ((OnboardingPresenter) obj).navigator.navigateNext();
                return;
            case 8:
                ((RoomControlPresenter) obj).view.refresh();
                return;
            case 9:
                SoftwareUpdatesOwnershipViewModel softwareUpdatesOwnershipViewModel = (SoftwareUpdatesOwnershipViewModel) obj;
                // The same locking pattern as case 4: the first copy argument becomes false and
                // the other three state fields are kept.
                synchronized (softwareUpdatesOwnershipViewModel) {
                    softwareUpdatesOwnershipViewModel.stateProcessor.onNext(((SoftwareUpdatesOwnership.ViewState) softwareUpdatesOwnershipViewModel.getViewState()).copy(false, ((SoftwareUpdatesOwnership.ViewState) softwareUpdatesOwnershipViewModel.getViewState()).getInstallations(), ((SoftwareUpdatesOwnership.ViewState) softwareUpdatesOwnershipViewModel.getViewState()).getSelectedInstallationIds(), ((SoftwareUpdatesOwnership.ViewState) softwareUpdatesOwnershipViewModel.getViewState()).getShowTryAgainDialog()));
                }
                NavigationManager navigationManager2 = softwareUpdatesOwnershipViewModel.navigator;
                CurrentActivityProvider currentActivityProvider = navigationManager2.host.activityProvider;
                // The XOTA mode fragment is shown only while the current activity is a
                // MainActivity; with any other activity, or none, the navigation failure is logged
                // instead.
                if (currentActivityProvider.getCurrentActivity() instanceof MainActivity) {
                    Activity currentActivity = currentActivityProvider.getCurrentActivity();
                    // getClass() throws NullPointerException if this second lookup returns null.
                    currentActivity.getClass();
                    ((MainActivity) currentActivity).replaceFragment(SoftwareUpdatesXotaModeFragment.INSTANCE.newInstance(), "SoftwareUpdatesXotaModeFragment");
                } else {
                    NavigationManager.logNavigationFailure();
                }
                return;
            case 10:
                TariffManager tariffManager = (TariffManager) obj;
                // Reports the missing installation address as a LoggingException, then stores the
                // currency code obtained with a null argument in region.
                TariffManager.LOG.report(new LoggingException("Installation address is absent!"));
                tariffManager.region = tariffManager.getCurrencyCode3(null);
                return;
            default:
                ((ZigbeeSettingsPresenter) obj).logger.log("Successfully deactivated fht demand relay");
                return;
        }
    }
}
