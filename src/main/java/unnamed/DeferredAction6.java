/*
 * Groups thirteen unrelated Rx completion actions into one Action class. The constructor stores a
 * target object and an action id. run() switches on the id, casts the target to the type that id
 * expects, and performs that case's follow-up. The follow-ups navigate between screens, publish
 * popup notifications, log a success, or push a copied view state into a view model's state
 * processor. Each id must be paired with a target of the matching type; a mismatch fails with
 * ClassCastException only when run() fires.
 */
package unnamed;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.info.softwareupdate.postpone.SoftwareUpdatePostpone;
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen;
import com.zenbetor.vicare.screen.onboarding.OnboardingScreen;
import com.zenbetor.vicare.screen.settings.subscreen.communicationmodule.CommunicationModulePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargelevels.VCSChargeLevels;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels.VentilationAutomaticModeLevelsChooser;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnit;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;

public final class DeferredAction6 implements io.reactivex.functions.Action {
    /**
     * Selects the branch in run(). Ids 0 to 12 have their own cases, and every other value takes
     * the default branch.
     */
    public final int actionId;
    /**
     * Untyped receiver; run() casts it to the type tied to actionId.
     */
    public final Object target;

    public DeferredAction6(Object exec, int i) {
        this.actionId = i;
        this.target = exec;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                ((RoomActorPresenter) this.target).onCommandSucceeded();
                return;
            case 1:
                // The main activity is opened first, and then the estimate-savings screen is
                // requested from the same navigation manager.
                NavigationManager navigationManager = ((FlowProvider5) this.target).provider;
                navigationManager.openRedesignedMainActivity();
                navigationManager.openEstimateSavingsActivationScreen();
                return;
            case 2:
                final VentilationUnitPresenter ventilationUnitPresenter = (VentilationUnitPresenter) this.target;
                // Locking the presenter keeps this read-copy-publish of the view state from
                // interleaving with any other update that synchronizes on the same object.
                synchronized (ventilationUnitPresenter) {
                    // Publishes a copy of the current state with the first field set to false and
                    // the third set to true; every other field is read back from the current
                    // state.
                    ventilationUnitPresenter.stateProcessor.onNext(((AssignVentilationUnit.ViewState) ventilationUnitPresenter.getViewState()).copy(false, ((AssignVentilationUnit.ViewState) ventilationUnitPresenter.getViewState()).component2(), true, ((AssignVentilationUnit.ViewState) ventilationUnitPresenter.getViewState()).component4(), ((AssignVentilationUnit.ViewState) ventilationUnitPresenter.getViewState()).component5(), ((AssignVentilationUnit.ViewState) ventilationUnitPresenter.getViewState()).component6(), ((AssignVentilationUnit.ViewState) ventilationUnitPresenter.getViewState()).component7()));
                }
                // Subscriptions are disposed only after the new state has been emitted.
                ventilationUnitPresenter.subscriptions.dispose();
                return;
            case 3:
                final ConnectionPresenter connectionPresenter = (ConnectionPresenter) this.target;
                // getClass() acts only as a null check on the target before reconnect() is called.
                connectionPresenter.getClass();
                connectionPresenter.reconnect();
                return;
            case 4:
                ((CommunicationModulePresenter) this.target).log.info("Successfully activated low power radio");
                return;
            case 5:
                SrcCommissioningPresenter2 srcCommissioningPresenter2 = (SrcCommissioningPresenter2) this.target;
                SrcCommissioningManager srcCommissioningManager = srcCommissioningPresenter2.srcCommissioningManager;
                ComposedContract composedContract = srcCommissioningPresenter2.args;
                // Picks the guide by device model: floor thermostat first, then remote control,
                // otherwise the default guide. getDeviceModel() is called again for the second
                // comparison, and args is cast to UserGuideView2 in every branch.
                if (srcCommissioningManager.getDeviceModel() == SrcCommissioningManager.DeviceModel.ViCareFloorThermostat) {
                    ((UserGuideView2) composedContract).showThermostatGuide();
                    return;
                } else if (srcCommissioningManager.getDeviceModel() == SrcCommissioningManager.DeviceModel.RemoteControl) {
                    ((UserGuideView2) composedContract).showRemoteControlGuide();
                    return;
                } else {
                    ((UserGuideView2) composedContract).showDefaultGuide();
                    return;
                }
            case 6:
                AddressEditViewModel addressEditViewModel = (AddressEditViewModel) this.target;
                // The navigator is closed before the address-saved popup is published.
                addressEditViewModel.navigator.close();
                addressEditViewModel.settingsStore.publish(PopupNotification.AddressSaved.INSTANCE);
                return;
            case 7:
                ((NoiseReductionPresenter) this.target).log.info("Successfully deactivated noise reduction");
                return;
            case 8:
                OperatingModePresenter operatingModePresenter = (OperatingModePresenter) this.target;
                // Publishes the mode-changed popup, then navigates back.
                operatingModePresenter.errorReporter.publish(PopupNotification.OperatingModeChanged.INSTANCE);
                operatingModePresenter.navigator.goBack();
                return;
            case 9:
                NavigationManager navigationManager2 = ((FlowAdapter2) this.target).source;
                navigationManager2.openRedesignedMainActivity();
                navigationManager2.navigateInstallationItem(InstallationMainScreen.NavigationItem.Settings);
                return;
            case 10:
                final SoftwareUpdatePostponeViewModel softwareUpdatePostponeViewModel = (SoftwareUpdatePostponeViewModel) this.target;
                // Same locking pattern as case 2. Here the state is read once into a local and
                // reused for every field of the copy.
                synchronized (softwareUpdatePostponeViewModel) {
                    SoftwareUpdatePostpone.ViewState viewState = softwareUpdatePostponeViewModel.getViewState();
                    // The copy keeps every field except the first, which becomes false.
                    softwareUpdatePostponeViewModel.stateProcessor.onNext(((SoftwareUpdatePostpone.ViewState) viewState).copy(false, ((SoftwareUpdatePostpone.ViewState) viewState).component2(), ((SoftwareUpdatePostpone.ViewState) viewState).component3(), ((SoftwareUpdatePostpone.ViewState) viewState).component4(), ((SoftwareUpdatePostpone.ViewState) viewState).component5()));
                }
                // Passes the postpone-confirmation string resource to notifyPfcIndex, then
                // finishes the screen.
                softwareUpdatePostponeViewModel.navigator.notifyPfcIndex(R.string.screen_softwareupdate_postpone_confirm_toast);
                softwareUpdatePostponeViewModel.navigator.finish();
                return;
            case 11:
                final ChargeLevelsViewModel chargeLevelsViewModel = (ChargeLevelsViewModel) this.target;
                // Unlike the other view-model cases, navigation back happens before the state
                // update.
                chargeLevelsViewModel.navigator.goBack();
                synchronized (chargeLevelsViewModel) {
                    final VCSChargeLevels.ViewState viewState2 = chargeLevelsViewModel.getViewState();
                    // The copy passes every field through unchanged except the last, which is set
                    // to false.
                    chargeLevelsViewModel.stateProcessor.onNext(viewState2.copy(viewState2.plugInChargeSelectedValue, viewState2.plugInChargeValues, viewState2.targetChargeMinIndex, viewState2.targetChargeSelectedValue, viewState2.targetChargeValues, viewState2.plugInChargeMaxIndex, viewState2.errorDialogVisible, viewState2.saveButtonEnabled, false));
                }
                return;
            case 12:
                StateViewModel stateViewModel = (VentilationLevelsViewModel) this.target;
                synchronized (stateViewModel) {
                    // Sets the first field to false and calls getViewState() once for each
                    // remaining field, all inside the lock, so every read sees the same state.
                    stateViewModel.stateProcessor.onNext(((VentilationAutomaticModeLevelsChooser.ViewState) stateViewModel.getViewState()).copy(false, ((VentilationAutomaticModeLevelsChooser.ViewState) stateViewModel.getViewState()).getSelectedMinLevel(), ((VentilationAutomaticModeLevelsChooser.ViewState) stateViewModel.getViewState()).getSelectedMaxLevel(), ((VentilationAutomaticModeLevelsChooser.ViewState) stateViewModel.getViewState()).getAvailableMinLevels(), ((VentilationAutomaticModeLevelsChooser.ViewState) stateViewModel.getViewState()).getAvailableMaxLevels(), ((VentilationAutomaticModeLevelsChooser.ViewState) stateViewModel.getViewState()).isInvalidLevelDialogShown(), ((VentilationAutomaticModeLevelsChooser.ViewState) stateViewModel.getViewState()).isResetDialogShown(), ((VentilationAutomaticModeLevelsChooser.ViewState) stateViewModel.getViewState()).isErrorDialogShown(), ((VentilationAutomaticModeLevelsChooser.ViewState) stateViewModel.getViewState()).isSaveButtonEnabled()));
                }
                return;
            default:
                // Any unmatched id lands here and needs a DataSourceFlow2 target. It opens the
                // main activity, then onboarding of the SavingsOverview type.
                NavigationManager navigationManager3 = ((DataSourceFlow2) this.target).source;
                navigationManager3.openRedesignedMainActivity();
                navigationManager3.openOnboarding(OnboardingScreen.Type.SavingsOverview);
                return;
        }
    }
}
