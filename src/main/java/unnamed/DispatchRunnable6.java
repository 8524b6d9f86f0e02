/*
 * Runs one of several small UI actions as an RxJava Action, chosen by the kind value given at
 * construction, against a target whose expected type depends on that kind. Kinds 1 to 8 each cast
 * the target to a specific presenter, view model or manager. Kind 0 falls out of the switch and
 * invokes the target as a Function0, and any other kind uses the user-detail presenter. A target
 * of the wrong type for its kind fails with ClassCastException when run.
 */
package unnamed;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.screen.details.dhw.DhwDetailsPresenter;
import com.zenbetor.vicare.screen.instructions.filterchange.second.FilterChangeSecondStepViewState;
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDevice;
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDeviceViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit.PvPowerPrioritizationEdit;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit.PvPowerPrioritizationEditPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.settings.RoomManagementPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.users.detail.UserDetailPresenter;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

import kotlin.jvm.functions.Function0;

public final class DispatchRunnable6 implements io.reactivex.functions.Action {
    public final int kind;
    /**
     * Receiver of the action; its class must match what the switch expects for kind.
     */
    public final Object target;

    public DispatchRunnable6(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int n = this.kind;
        switch (n) {
            // Reached for any kind other than 0 to 8, for example 9: shows the ActionCompleted
            // popup and then navigates back.
            default: {
                UserDetailPresenter userDetailPresenter = (UserDetailPresenter)this.target;
                userDetailPresenter.popupNotifier.show(PopupNotification.ActionCompleted.INSTANCE);
                userDetailPresenter.navigator.goBack();
                return;
            }
            case 8: {
                SoftwareUpdateNoticeViewModel softwareUpdateNoticeViewModel = (SoftwareUpdateNoticeViewModel)this.target;
                ActionHandler2 actionHandler2 = softwareUpdateNoticeViewModel.legalDocumentRepository;
                BackendSmartNote backendSmartNote = softwareUpdateNoticeViewModel.smartNote;
                // withStatus gives the note marked Dismissed, which is saved; the router is then
                // told to dismiss the note type for the original note's id.
                BackendSmartNote backendSmartNote2 = backendSmartNote.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed);
                actionHandler2.save(backendSmartNote2);
                softwareUpdateNoticeViewModel.router.dismiss(SmartNoteType.XotaSystemUpdateAvailable, backendSmartNote.getId());
                return;
            }
            case 7: {
                StateViewModel stateViewModel = (SelectDeviceViewModel)this.target;
                // Reading the view state, copying it and pushing the copy all happen under the
                // view model's monitor, so two such updates cannot interleave between the read and
                // the push.
                synchronized (stateViewModel) {
                    SelectDevice.ViewState viewState = (SelectDevice.ViewState)stateViewModel.getViewState();
                    int n2 = 3;
                    // Keeps the component types and the dialog, and sets the third value to false.
                    viewState = viewState.copy(viewState.getComponentTypes(), viewState.getDialog(), false);
                    stateViewModel.stateProcessor.onNext(viewState);
                    return;
                }
            }
            case 6: {
                ((RoomManagementPresenter)this.target).navigator.goBack();
                return;
            }
            case 5: {
                PvPowerPrioritizationEditPresenter pvPowerPrioritizationEditPresenter = (PvPowerPrioritizationEditPresenter)this.target;
                synchronized (pvPowerPrioritizationEditPresenter) {
                    PvPowerPrioritizationEdit.ViewState viewState = (PvPowerPrioritizationEdit.ViewState)pvPowerPrioritizationEditPresenter.getViewState();
                    int n2 = 62;
                    // Only the first value is set to false; the other five are carried over from
                    // the current state.
                    viewState = viewState.copy(false, viewState.helpVisible, viewState.items, viewState.message, viewState.hasChanges, viewState.dialogType);
                    pvPowerPrioritizationEditPresenter.stateProcessor.onNext(viewState);
                }
                // Navigation happens after the lock is released, once the new state has been
                // pushed.
                pvPowerPrioritizationEditPresenter.navigator.navigateBack();
                return;
            }
            case 4: {
                ((MonetizationManager)this.target).sessionManager.update();
                return;
            }
            case 3: {
                ScreenCallbacks14 screenCallbacks14 = (ScreenCallbacks14)this.target;
                // Null check on the target before hideProgress.
                screenCallbacks14.getClass();
                screenCallbacks14.hideProgress();
                return;
            }
            case 2: {
                StateViewModel stateViewModel = (FilterChangeSecondStepViewModel)this.target;
                synchronized (stateViewModel) {
                    FilterChangeSecondStepViewState filterChangeSecondStepViewState = (FilterChangeSecondStepViewState)stateViewModel.getViewState();
                    int n3 = 55;
                    // Copies all six values, with only the fourth one replaced by false.
                    FilterChangeSecondStepViewState filterChangeSecondStepViewState2 = filterChangeSecondStepViewState.copy(filterChangeSecondStepViewState.isLoadingInstallation(), filterChangeSecondStepViewState.getShowError(), filterChangeSecondStepViewState.getDisplayInstructions(), false, filterChangeSecondStepViewState.getShowCancelConfirmationDialog(), filterChangeSecondStepViewState.getVentilationDeviceType());
                    stateViewModel.stateProcessor.onNext(filterChangeSecondStepViewState2);
                    return;
                }
            }
            case 1: {
                ((DhwDetailsPresenter)this.target).view.refresh();
                return;
            }
            // No statement here, so kind 0 leaves the switch and reaches the Function0 call below;
            // every other case returns before it.
            case 0: 
        }
        ((Function0)this.target).invoke();
    }
}
