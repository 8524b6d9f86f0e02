package unnamed

import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.mvi.ViewState

/**
 * View model of the remote controller's firmware update success screen
 * (FirmwareUpdateSuccessFragment, the last step after FirmwareUpdateOngoingViewModel.next). The
 * screen has no state of its own; its finish button leaves the screen as back does. Nothing in
 * this tree shows more of what finishing does or what the installation repository is read for;
 * the repository is kept as the fragment hands it in.
 */
class FirmwareUpdateSuccessViewModel(
    initialState: ViewState,
    val navigationManager: NavigationManager,
    val installationRepository: InstallationRepository,
) : StateViewModel<ViewState>(initialState, ViewIntent.NoopIntent.INSTANCE), Finishable {

    override fun finish() {
        navigationManager.dismissScreen()
    }
}
