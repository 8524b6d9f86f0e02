/*
 * Wires the room-name editing screen: builds a RoomNameEditPresenter for one room from the screen
 * component's managers, this view, a starting view state and a heating circuit name validator.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.screen.settings.subscreen.editname.EditNameScreen
import com.zenbetor.viconnect.logic.installation.model.RoomId

class EditNameFragment : AbstractEditNameFragment() {

    override fun injectDependencies(args: Bundle?) {
        super.injectDependencies(args)
        val component = screenComponent

        // Saved state found in args wins; null args or no saved state start from an empty
        // ViewState.
        val initialScreen = args?.let {
            getSavedState(it) as EditNameScreen.ViewState?
        } ?: EditNameScreen.ViewState()

        // NavigationManager.openEditRoomName puts the room under "roomId".
        val roomId = requireNotNull(requireArguments().getSerializable("roomId")) as RoomId

        presenter = RoomNameEditPresenter(
            component.getInstallationModelManager(),
            component.getConnectionManager(),
            this,
            component.getNavigationManager(),
            initialScreen,
            roomId,
            HeatingCircuitNameValidator()
        )
    }
}
