package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.CreationExtras
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode.SelectControlMode
import com.zenbetor.viconnect.logic.installation.model.RoomId

/**
 * Lets the user pick the control mode of one room. The room travels in the "room_id" argument
 * (NavigationManager.openSelectControlMode).
 */
class SelectControlModeFragment : ScopedViewFragment<SelectControlMode.ScreenState, RoomControlModeView2>() {

    @Composable
    override fun renderState(state: SelectControlMode.ScreenState, callback: RoomControlModeView2) {
        SelectControlModeScreens.SelectControlModeScreen(state, callback, Modifier, currentComposer, 0)
    }

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        presentationComponent: AppComponent,
        installationGatewayProvider: InstallationGatewayProvider,
    ): StateViewModel<SelectControlMode.ScreenState> {
        // Fails if the "room_id" argument is missing or of another type.
        val roomId = getOrCreateArguments().getSerializable("room_id") as RoomId
        // Starts with an empty name, no modes and every flag false; the presenter fills these in
        // once the installation is attached.
        val state = SelectControlMode.ScreenState(roomId, "", false, emptyList(), null, false, false, null)
        val context = Preconditions5.checkNotNull(presentationComponent.getContext())
        return SelectControlModePresenter(
            state,
            installationGatewayProvider.getInstallationModelManager(),
            Preconditions5.checkNotNull(presentationComponent.getNavigationManager()),
            RoomControlModeResources(context),
            Preconditions5.checkNotNull(presentationComponent.getConnectionManager()),
        )
    }
}
