/*
 * Runs one of several short follow-up steps when an RxJava Action fires, picked by the variant
 * number fixed at construction. Each step acts directly on the target object. It may show an
 * error, log, clear a field, navigate, or push a rebuilt view state into a state view model's
 * stateProcessor. Each branch casts the target, so its runtime type must match the variant. A
 * mismatch fails with ClassCastException when run is called, not at construction.
 */
package unnamed;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.device.common.screen.brightness.DisplayBrightness;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow.ChargingTimeWindowPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow.VCSChargingTimeWindow;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels.VentilationAutomaticModeLevelsChooser;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.WaterSoftenerDevicePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode.SelectControlMode;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.settings.RoomManagementPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveScreen;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveViewModel;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;
import com.zenbetor.viconnect.logic.roomcontrol.impl.SrcCommissioningManagerImpl;

// One class backs several deferred actions; variant picks which one runs.
public final class DeferredActionRunner implements io.reactivex.functions.Action {
    /**
     * Selects the branch in run. Values 0 to 14 each have their own case, and any other value
     * refreshes a WifiGatewayManagerImpl.
     */
    public final int variant;
    /**
     * Object that the chosen branch casts and acts on; its type has to match the variant.
     */
    public final Object target;

    public DeferredActionRunner(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    /**
     * Publishes a copy of the ventilation levels state with its first field set to false and every
     * other field read from the current state. Holding the view model's lock keeps those reads and
     * the publish together against other updates synchronized on the same view model.
     */
    private final void updateVentilationLevels() {
        StateViewModel stateViewModel = (VentilationLevelsViewModel) this.target;
        synchronized (stateViewModel) {
            stateViewModel.stateProcessor.onNext(((VentilationAutomaticModeLevelsChooser.ViewState) stateViewModel.getViewState()).copy(false, ((VentilationAutomaticModeLevelsChooser.ViewState) stateViewModel.getViewState()).getSelectedMinLevel(), ((VentilationAutomaticModeLevelsChooser.ViewState) stateViewModel.getViewState()).getSelectedMaxLevel(), ((VentilationAutomaticModeLevelsChooser.ViewState) stateViewModel.getViewState()).getAvailableMinLevels(), ((VentilationAutomaticModeLevelsChooser.ViewState) stateViewModel.getViewState()).getAvailableMaxLevels(), ((VentilationAutomaticModeLevelsChooser.ViewState) stateViewModel.getViewState()).isInvalidLevelDialogShown(), ((VentilationAutomaticModeLevelsChooser.ViewState) stateViewModel.getViewState()).isResetDialogShown(), ((VentilationAutomaticModeLevelsChooser.ViewState) stateViewModel.getViewState()).isErrorDialogShown(), ((VentilationAutomaticModeLevelsChooser.ViewState) stateViewModel.getViewState()).isSaveButtonEnabled()));
        }
    }

    /**
     * Dispatches on variant; each case reads target once, does its step and returns, so no case
     * falls through.
     */
    @Override
    public final void run() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                WifiSetupView wifiSetupView = (WifiSetupView) obj;
                wifiSetupView.showError();
                return;
            case 1:
                DisplayBrightnessPresenter displayBrightnessPresenter = (DisplayBrightnessPresenter) obj;
                // The confirmation popup is published before the state update and before the back
                // navigation.
                displayBrightnessPresenter.settingsStore.publish(PopupNotification.Confirmation.INSTANCE);
                // Locking the presenter makes reading the current state and pushing its copy one
                // step with respect to other updates synchronized on it.
                synchronized (displayBrightnessPresenter) {
                    displayBrightnessPresenter.stateProcessor.onNext(DisplayBrightness.ViewState.copy$default(displayBrightnessPresenter.getViewState(), 0, false, false, 11));
                }
                displayBrightnessPresenter.router.navigateBack();
                return;
            case 2:
                ((CompletionCallback) obj).onComplete();
                return;
            // Hides progress through the view model's eventSink, which must be an ErrorActions.
            case 3:
                ((ErrorActions) ((GeofencingFriendSettingsViewModel) obj).eventSink).setProgressVisible(false);
                return;
            case 4:
                StateViewModel stateViewModel = (HeatingCurveViewModel) obj;
                // Same lock, read and copy pattern as case 1; the heating curve state is copied
                // with its third field set to false and the rest kept.
                synchronized (stateViewModel) {
                    stateViewModel.stateProcessor.onNext(((HeatingCurveScreen.ViewState) stateViewModel.getViewState()).copy(((HeatingCurveScreen.ViewState) stateViewModel.getViewState()).getCurveState(), ((HeatingCurveScreen.ViewState) stateViewModel.getViewState()).getSaveEnabled(), false, ((HeatingCurveScreen.ViewState) stateViewModel.getViewState()).getShowSaveConfirmation(), ((HeatingCurveScreen.ViewState) stateViewModel.getViewState()).getShowHelp(), ((HeatingCurveScreen.ViewState) stateViewModel.getViewState()).getAutopilotFeature(), ((HeatingCurveScreen.ViewState) stateViewModel.getViewState()).getSmartHeatingVisible(), ((HeatingCurveScreen.ViewState) stateViewModel.getViewState()).getSmartHeatingPlanTitle(), ((HeatingCurveScreen.ViewState) stateViewModel.getViewState()).getSmartHeatingDetails(), ((HeatingCurveScreen.ViewState) stateViewModel.getViewState()).getRestartQuestionnaireVisible()));
                }
                return;
            case 5:
                ((LoadingTracker) obj).onTaskFinished();
                return;
            // Drops the pending purchase reference held by the monetization manager.
            case 6:
                ((MonetizationManager) obj).purchase = null;
                return;
            case 7:
                ((RoomManagementPresenter) obj).logger.debug("Successfully deactivated preheating");
                return;
            case 8:
                StateViewModel stateViewModel2 = (SelectControlModePresenter) obj;
                synchronized (stateViewModel2) {
                    // Copies the control mode screen state with the third field true, the sixth
                    // false and the eighth null, keeping all other fields.
                    stateViewModel2.stateProcessor.onNext(((SelectControlMode.ScreenState) stateViewModel2.getViewState()).copy(((SelectControlMode.ScreenState) stateViewModel2.getViewState()).component1(), ((SelectControlMode.ScreenState) stateViewModel2.getViewState()).component2(), true, ((SelectControlMode.ScreenState) stateViewModel2.getViewState()).component4(), ((SelectControlMode.ScreenState) stateViewModel2.getViewState()).component5(), false, ((SelectControlMode.ScreenState) stateViewModel2.getViewState()).component7(), null));
                }
                return;
            // Emits Connected to subscribers of the pairing status subject.
            case 9:
                ((SrcCommissioningManagerImpl) obj).pairingStatusSubject.onNext(SrcCommissioningManager.PairingStatus.Connected);
                return;
            case 10:
                NavigationManager navigationManager = ((UserTestRegistrationPresenter) obj).navigator;
                // The activity stack is cleared first, and then the unregister success screen
                // opens with its title and a description wrapped in a StringResourceLocator.
                navigationManager.clearAppActivityStack();
                navigationManager.openUserTestRegistrationSuccess(R.string.screen_users_beta_registration_unregister_success_title, new StringResourceLocator(R.string.screen_users_beta_registration_unregister_success_description));
                return;
            case 11:
                ChargingTimeWindowPresenter chargingTimeWindowPresenter = (ChargingTimeWindowPresenter) obj;
                // Closes the screen first and only then publishes the copied state, so the state
                // change comes after navigation has been requested.
                chargingTimeWindowPresenter.navigator.close();
                synchronized (chargingTimeWindowPresenter) {
                    chargingTimeWindowPresenter.stateProcessor.onNext(VCSChargingTimeWindow.ViewState.copy$default(chargingTimeWindowPresenter.getViewState(), null, null, null, false, false, false, false, 63));
                }
                return;
            case 12:
                // Delegates to updateVentilationLevels, which takes the view model's lock itself.
                updateVentilationLevels();
                return;
            case 13:
                ((VentilationDevicePresenter) obj).toaster.showToast(R.string.screen_settings_reset_to_default_toast_success);
                return;
            case 14:
                ((WaterSoftenerDevicePresenter) obj).logger.log("Successfully deactivated water shutoff valve");
                return;
            // Any variant other than 0 to 14 lands here and needs a WifiGatewayManagerImpl target.
            default:
                ((WifiGatewayManagerImpl) obj).refresh();
                return;
        }
    }
}
