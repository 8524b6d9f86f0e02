/*
 * View model for a list of rooms and their control mode, built on the installation base view
 * model. Navigation actions go straight to RoomControlNavigator. The other actions and
 * gateway-model updates read currentState(), copy it with one field changed and push the copy into
 * stateProcessor. Each read-copy-push runs under synchronized(this), so the updates made here
 * cannot overwrite one another's fields.
 */
package unnamed

import com.zenbetor.mvi.ScreenConfig
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.RoomsWithControlMode.ScreenState
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.picker.ControlModePickerFragment
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.viconnect.logic.installation.value.room.RoomType

class RoomsWithControlModeViewModel constructor(
    initialState: ScreenState,
    installationModelManager: InstallationModelManager,
    private val navigationManager: RoomControlNavigator,
    private val resources: ResourceProvider,
    private val valueFormatter: RoomValueFormatter,
    connectionManager: ConnectionManager
) : BaseInstallationViewModel<ScreenState>(initialState, ScreenConfig.Default, installationModelManager, connectionManager),
    RoomsWithControlModeActions {

    override fun onRoomClicked(id: RoomId) {
        navigationManager.openRoom(id)
    }

    override fun onBackClicked() {
        navigationManager.navigateBack()
    }

    override fun onInfoDismissed() {
        // Holding the lock across read and push keeps a message set by onControlModeSaved from
        // being lost when the info flag is cleared at the same moment.
        synchronized(this) { stateProcessor.onNext(currentState().copy(isShowingInfo = false)) }
    }

    override fun onGatewayModelUpdated(model: GatewayModel) {
        // The base class processes the model first; this override only rebuilds the room list.
        super.onGatewayModelUpdated(model)

        // Rooms of type otherRoom are left out. A null room control or room list leaves the state
        // untouched, while an empty list is still pushed.
        val rooms = model.roomControl?.rooms
            ?.filter { it.type != RoomType.otherRoom }?.map {
                RoomItems.create(it, valueFormatter, resources, true)
            }

        if (rooms != null) {
            synchronized(this) {
                stateProcessor.onNext(
                    currentState().copy(roomList = rooms)
                )
            }
        }

    }

    override fun onEditClicked() {
        // The click is tracked before the activity check, so it counts even when the picker cannot
        // be opened.
        AnalyticsTracker.trackNamed("rooms_with_control_action", "edit_clicked")
        val tag = "ControlModePickerFragment"

        val activityProvider = navigationManager.activityProvider
        // The picker is opened only through MainActivity; with any other current activity
        // RoomControlNavigator.onMissingMainActivity is called instead.
        if (activityProvider.currentActivity() is MainActivity) {
            val activity = activityProvider.currentActivity()
            (activity as MainActivity).openScreen(ControlModePickerFragment.newInstance(), tag)
            return
        }
        RoomControlNavigator.onMissingMainActivity()
    }

    override fun onHelpClicked() {
        AnalyticsTracker.trackNamed("rooms_with_control_action", "help_clicked")
        synchronized(this) { stateProcessor.onNext(currentState().copy(isShowingInfo = true)) }
    }

    override fun onMessageShown() {
        synchronized(this) { stateProcessor.onNext(currentState().copy(message = null)) }
    }

    /**
     * The saved message stays in the state until onMessageShown sets it back to null.
     */
    override fun onControlModeSaved() {
        synchronized(this) {
            val state = currentState()
            val formattedString = Messages.fromResource(
                resources.context,
                R.string.room_control_mode_changes_saved
            )
            stateProcessor.onNext(state.copy(message = formattedString))
        }
    }

}
