/*
 * When any result arrives, asks the settings view model to update its view state through a
 * CaseDispatchFunction built from that model; the result value itself is not read.
 */
package unnamed;

import com.zenbetor.mvi.StateViewModel;

public final class StateUpdateListener implements InstallationModelCallback {
    public final SettingsViewModel stateViewModel;

    public StateUpdateListener(SettingsViewModel stateViewModel) {
        this.stateViewModel = stateViewModel;
    }

    @Override
    public final void onResult(TreeNode3 result) {
        StateViewModel viewModel = this.stateViewModel;
        viewModel.updateViewState(new CaseDispatchFunction(viewModel, 5));
    }
}
