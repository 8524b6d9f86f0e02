package unnamed

import com.zenbetor.mvi.ViewIntent
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.RoomsWithControlMode
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.picker.ControlModePickerFragment
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker

/**
 * Presenter of the rooms-with-control-mode screen (RoomsWithControlModeFragment, which builds it with these six
 * arguments). It follows the presenters of the same flow beside it, ControlModePickerPresenter and
 * ControlModeRoomSelectorPresenter (same base, navigator, RoomControlModeResources and RoomTypeLabels): help shown and
 * hidden through the state, the screen closed through the navigator, the next step opened in MainActivity.
 * Its older generation is RoomsWithControlModeViewModel (read only, kept out of the build): the help and edit
 * tracking events and the "changes saved" message follow it. Its room list filters out RoomType.otherRoom and
 * maps each room through RoomItems.create, which is declared nowhere, so the room list (ScreenState.rooms) is
 * not filled here.
 */
internal class RoomsWithControlModePresenter(
    initialState: RoomsWithControlMode.ScreenState,
    installationModelManager: InstallationModelManager,
    internal val navigator: NavigationManager,
    internal val modeStore: RoomControlModeResources,
    internal val roomTypeLabels: RoomTypeLabels,
    connectionManager: ConnectionManager
) : AttachedInstallationViewModel<RoomsWithControlMode.ScreenState>(
    initialState,
    ViewIntent.NoopIntent.INSTANCE,
    installationModelManager,
    connectionManager
), RoomsControlState {

    override fun showHelp() {
        AnalyticsTracker.trackNamed("rooms_with_control_action", "help_clicked")
        updateViewState { it.copy(showHelp = true) }
    }

    override fun closeHelp() {
        updateViewState { it.copy(showHelp = false) }
    }

    /**
     * Editing several rooms at once starts with the control mode picker (editmultiple/picker), whose next step
     * is the room selector.
     */
    override fun editMultiple() {
        AnalyticsTracker.trackNamed("rooms_with_control_action", "edit_clicked")
        val activity = navigator.activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(ControlModePickerFragment.newFragment(), "ControlModePickerFragment")
        } else {
            NavigationManager.logNavigationFailure()
        }
    }

    override fun navigateUp() {
        navigator.dismissScreen()
    }

    /**
     * The "changes saved" snackbar is gone: the message is cleared so it is not shown again.
     */
    override fun onSnackbarDismissed() {
        updateViewState { it.copy(changesSavedMessage = null) }
    }

    /**
     * The room selector reports "changes saved" (its result is a saved flag, not a room): the message is set, as
     * RoomsWithControlModeViewModel.onControlModeSaved does; ScreenContent2 kind 7 answers the same flag.
     */
    override fun navigateToControlMode(roomIds: List<Boolean>) {
        updateViewState { it.copy(changesSavedMessage = modeStore.context.getString(R.string.room_control_mode_changes_saved)) }
    }
}
