/*
 * Holds one of twelve callbacks for RxJava and runs it as a single Action, picked by kind when
 * run() is called. target is cast to the type that branch expects, so kind and target must be
 * paired when the object is built. Most branches either push a changed copy of a view state into
 * stateProcessor under a lock on the owner, or log, finish or navigate. The branches that change
 * state do so before they navigate.
 */
package unnamed;

import com.zenbetor.vicare.screen.commissioning.congratulations.CongratulationsPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.communicationmodule.CommunicationModulePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.AssignRemoteControllerPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.VentilationAssignRemoteController;
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDevice;
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDeviceViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.movedevice.MoveDevicePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnit;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreement;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreementViewModel;
import com.zenbetor.viconnect.logic.invitation.InvitationStatus;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;

public final class ActionRunnable5 implements io.reactivex.functions.Action {
    /**
     * Values 0 to 10 each have their own case, and any other value falls to the default branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen branch casts to, or run() throws
     * ClassCastException.
     */
    public final Object target;

    public ActionRunnable5(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.ThrowingRunnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((MoveDevicePresenter) target).awaitRoomUpdate();
                return;
            case 1:
                VentilationUnitAssignPresenter ventilationUnitAssignPresenter = (VentilationUnitAssignPresenter) target;
                // Reading the view state and emitting its copy happen under the presenter's
                // monitor, so no other block synchronized on the same presenter can emit between
                // the read and the onNext.
                synchronized (ventilationUnitAssignPresenter) {
                    AssignVentilationUnit.ViewState viewState = ventilationUnitAssignPresenter.getViewState();
                    // Emits a copy with the first and third fields set to false; the other five
                    // are carried over from the current state.
                    ventilationUnitAssignPresenter.stateProcessor.onNext(((AssignVentilationUnit.ViewState) viewState).copy(false, ((AssignVentilationUnit.ViewState) viewState).component2(), false, ((AssignVentilationUnit.ViewState) viewState).component4(), ((AssignVentilationUnit.ViewState) viewState).component5(), ((AssignVentilationUnit.ViewState) viewState).component6(), ((AssignVentilationUnit.ViewState) viewState).component7()));
                }
                // Navigation runs after the lock is released, once the new state has been emitted.
                ventilationUnitAssignPresenter.router.navigateBack();
                return;
            case 2:
                ((CommunicationModulePresenter) target).logger.log("Successfully deactivated low power radio");
                return;
            case 3:
                ((CongratulationsPresenter) target).navigator.finish();
                return;
            case 4:
                ((PausableLifecycle.Observer) target).onCompleted();
                return;
            case 5:
                LoginScreenPresenter loginScreenPresenter = (LoginScreenPresenter) target;
                // The LOGIN error events are ended before navigating to login.
                Analytics.endEvents(AnalyticsEvent.ErrorEvents.LOGIN);
                loginScreenPresenter.getNavigator().navigateToLogin();
                return;
            case 6:
                ((NoiseReductionPresenter) target).logger.log("Successfully activated noise reduction");
                return;
            case 7:
                SelectDeviceViewModel selectDeviceViewModel = (SelectDeviceViewModel) target;
                synchronized (selectDeviceViewModel) {
                    SelectDevice.ViewState viewState = (SelectDevice.ViewState) selectDeviceViewModel.getViewState();
                    // Keeps the first two fields and sets the third to false.
                    selectDeviceViewModel.stateProcessor.onNext(((SelectDevice.ViewState) viewState).copy(((SelectDevice.ViewState) viewState).component1(), ((SelectDevice.ViewState) viewState).component2(), false));
                }
                return;
            case 8:
                SoftwareUpdatesAgreementViewModel softwareUpdatesAgreementViewModel = (SoftwareUpdatesAgreementViewModel) target;
                synchronized (softwareUpdatesAgreementViewModel) {
                    SoftwareUpdatesAgreement.ViewState viewState = softwareUpdatesAgreementViewModel.getViewState();
                    // Only the first field changes, to false; the other three are copied as they
                    // are.
                    softwareUpdatesAgreementViewModel.stateProcessor.onNext(((SoftwareUpdatesAgreement.ViewState) viewState).copy(false, ((SoftwareUpdatesAgreement.ViewState) viewState).component2(), ((SoftwareUpdatesAgreement.ViewState) viewState).component3(), ((SoftwareUpdatesAgreement.ViewState) viewState).component4()));
                }
                // The navigator is closed only after the state update, outside the lock.
                softwareUpdatesAgreementViewModel.navigator.close();
                return;
            case 9:
                EditPhoneNumberPresenter editPhoneNumberPresenter = (EditPhoneNumberPresenter) target;
                // The contractor is marked Pending first, then refresh() is called on schedulers.
                editPhoneNumberPresenter.contractor.updateStatus(InvitationStatus.Pending);
                editPhoneNumberPresenter.schedulers.refresh();
                return;
            case 10:
                AssignRemoteControllerPresenter assignRemoteControllerPresenter = (AssignRemoteControllerPresenter) target;
                String assignedControllerId = ((VentilationAssignRemoteController.ViewState) assignRemoteControllerPresenter.getViewState()).getAssignedControllerId();
                NavigationManager navigationManager = assignRemoteControllerPresenter.navigator;
                // A null assigned id means there is nothing to return to, so this goes back one
                // step. Any id, for example "abc", pops the back stack to the fragment with the
                // tag below.
                if (assignedControllerId == null) {
                    navigationManager.navigateBack();
                    return;
                } else {
                    navigationManager.popBackStackToFragment("VentilationAssignedRemoteControllerFragment");
                    return;
                }
            default:
                ((VentilationLevelsViewModel) target).navigator.navigateBack();
                return;
        }
    }
}
