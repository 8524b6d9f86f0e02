/*
 * Reacts to a pair of tree nodes by handing the first one to the captured target, which caseIndex
 * selects: a time-program view model, a circuit room-influence presenter, or a move-device
 * presenter. Both arguments are null-checked in every case, but the second is never used further.
 * Case 1 also ignores the content of the first argument and only triggers a refresh.
 */
package unnamed;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.week.AirConditioningTimeProgram;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.week.AirConditioningTimeProgramViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.movedevice.MoveDevicePresenter;

public final class StateObserver implements ModelValidator {

    public final int caseIndex;
    public final Object target;

    public StateObserver(Object object, int i) {
        this.caseIndex = i;
        this.target = object;
    }

    @Override
    public final void validate(TreeNode3 treeNode3, TreeNode3 treeNode32) {
        int i = this.caseIndex;
        Object obj = this.target;
        switch (i) {
            case 0:
                StateViewModel viewModel = (AirConditioningTimeProgramViewModel) obj;
                TimeProgramEvent event = (TimeProgramEvent) treeNode3;
                event.getClass();
                treeNode32.getClass();
                // Locking the view model makes reading the current state and emitting its
                // successor a single step, so two events handled here cannot both build on the
                // same old state.
                synchronized (viewModel) {
                    AirConditioningTimeProgram.ViewState viewState = (AirConditioningTimeProgram.ViewState) viewModel.getViewState();
                    viewModel.stateProcessor.onNext(AirConditioningTimeProgramViewModel.ViewStateMapper.toViewState(viewState, event));
                }
                return;
            case 1:
                CircuitRoomInfluencePresenter circuitRoomInfluencePresenter = (CircuitRoomInfluencePresenter) obj;
                ((InstallationDevice) treeNode3).getClass();
                treeNode32.getClass();
                circuitRoomInfluencePresenter.refresh();
                return;
            default:
                MoveDevicePresenter moveDevicePresenter = (MoveDevicePresenter) obj;
                RoomsData roomsData = (RoomsData) treeNode3;
                roomsData.getClass();
                treeNode32.getClass();
                // The rooms data goes to roomUpdateSubject unchanged, for that subject's
                // subscribers.
                moveDevicePresenter.roomUpdateSubject.onNext(roomsData);
                return;
        }
    }
}
