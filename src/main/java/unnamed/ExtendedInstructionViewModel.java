/*
 * MVI view model for the extended instruction screen, built from an initial
 * ExtendedInstruction.ViewState and a view intent passed straight to StateViewModel.
 */
package unnamed;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction.ExtendedInstruction;

public final class ExtendedInstructionViewModel extends StateViewModel<ExtendedInstruction.ViewState> implements ExtendedInstruction.ViewAction {
    public ExtendedInstructionViewModel(ExtendedInstruction.ViewState initialState, ViewIntent viewActionProvider) {
        super(initialState, viewActionProvider);
    }
}
