/*
 * Runs one of ten deferred actions when this Rx Action fires, chosen by kind and applied to
 * target. The actions are finishing a presenter action, clearing a geofencing device cache,
 * refreshing device state, navigating to or dismissing screens, resetting loading state, sending
 * an analytics event, or publishing an updated view state. One class serves many call sites, so
 * whoever creates it must pair each kind with a target of the type that branch casts to.
 */
package unnamed;

import android.app.Activity;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorPresenter;
import com.zenbetor.vicare.screen.analysis.saving.dhw.success.DhwSavingSuccessFragment;
import com.zenbetor.vicare.screen.settings.subscreen.general.installation.InstallationGeneralPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreement;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreementViewModel;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingGeofencingApi;

public final class ActionRunnable10 implements io.reactivex.functions.Action {
    /**
     * Selects the branch in run. Values 0 to 8 each have their own case, and any other value,
     * negative ones included, falls to the NavigationManager default.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast used for kind, or run throws ClassCastException.
     */
    public final Object target;

    public ActionRunnable10(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.ThrowingRunnable
    public final void run() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ((AbstractScreenPresenter) target).onActionCompleted();
                return;
            case 1:
                ((CachingGeofencingApi) target).getDevicesCache$geofencing_release().clear();
                return;
            case 2:
                ((QrCodeScanPresenter2) target).deviceState.refresh();
                return;
            case 3:
                // MainActivity must be on screen for the success screen to open: only then is
                // DhwSavingSuccessFragment swapped in, tagged with its class name. Any other
                // activity, or none at all, leads to NavigationManager.logNavigationFailure
                // instead.
                CurrentActivityProvider currentActivityProvider = ((DhwSavingCalculatorPresenter) target).router.activityProvider;
                if (currentActivityProvider.getCurrentActivity() instanceof MainActivity) {
                    Activity currentActivity = currentActivityProvider.getCurrentActivity();
                    ((MainActivity) currentActivity).replaceFragment(new DhwSavingSuccessFragment(), "DhwSavingSuccessFragment");
                    return;
                }
                NavigationManager.logNavigationFailure();
                return;
            case 4:
                ((RoomNameEditPresenter) target).navigator.dismissScreen();
                return;
            case 5:
                ((SupportRequestPresenter) target).navigateToSupportComplete();
                return;
            case 6:
                InstallationGeneralPresenter installationGeneralPresenter = (InstallationGeneralPresenter) target;
                installationGeneralPresenter.view.setLoading(false);
                installationGeneralPresenter.viewState = null;
                return;
            case 7:
                ((SoftwareUpdateConsentPresenter) target).analyticsTracker.send(new ActionLambda3(11));
                return;
            case 8:
                SoftwareUpdatesAgreementViewModel softwareUpdatesAgreementViewModel = (SoftwareUpdatesAgreementViewModel) target;
                // Under the view model's own monitor, this emits a copy of the current state with
                // its first component set to false and components two to four kept.
                // navigator.close runs after the lock is released.
                synchronized (softwareUpdatesAgreementViewModel) {
                    softwareUpdatesAgreementViewModel.stateProcessor.onNext(((SoftwareUpdatesAgreement.ViewState) softwareUpdatesAgreementViewModel.getViewState()).copy(false, ((SoftwareUpdatesAgreement.ViewState) softwareUpdatesAgreementViewModel.getViewState()).component2(), ((SoftwareUpdatesAgreement.ViewState) softwareUpdatesAgreementViewModel.getViewState()).component3(), ((SoftwareUpdatesAgreement.ViewState) softwareUpdatesAgreementViewModel.getViewState()).component4()));
                }
                softwareUpdatesAgreementViewModel.navigator.close();
                return;
            default:
                ((NavigationManager) target).dismissScreen();
                return;
        }
    }
}
