/*
 * Presents the room-control operating modes found in the attached installation and lets the user
 * pick one and move on to choosing rooms for it. When an installation is attached, it gathers the
 * modes of every room except those of type otherRoom, removes duplicates, sorts them and publishes
 * them as list items. Help visibility and the selection are changed by emitting a copy of the
 * current viewState under the presenter's lock. next() does nothing until selectMode has stored a
 * selection, and it opens the room selector only when the current activity is a MainActivity.
 */
package unnamed

import com.zenbetor.mvi.ViewIntent
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.picker.ControlModePicker
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode.RoomControlModeListItem
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.mode.RoomControlOperatingMode
import com.zenbetor.viconnect.logic.installation.value.room.RoomType

class ControlModePickerPresenter(
    initialState: ControlModePicker.ScreenState,
    installationModelManager: InstallationModelManager,
    private val navigator: NavigationManager,
    internal val modeStore: RoomControlModeResources,
    connectionManager: ConnectionManager
) : AttachedInstallationViewModel<ControlModePicker.ScreenState>(
    initialState,
    ViewIntent.NoopIntent.INSTANCE,
    installationModelManager,
    connectionManager
), RoomControlModeView {

    /**
     * Records the help-click event, then emits the current state with showHelp set to true; the
     * read-copy-emit runs under the lock so that another synchronized update cannot slip in
     * between reading viewState and emitting.
     */
    override fun showProgress() {
        AnalyticsTracker.trackNamed("control_mode_picker_action", "help_clicked")
        synchronized(this) {
            stateProcessor.onNext(viewState.copy(showHelp = true))
        }
    }

    override fun onInstallationAttached(installation: GatewayModel) {
        super.onInstallationAttached(installation)

        // A set, so a mode offered by several rooms is listed once; if roomControlFeature or
        // roomListView is null, the list stays empty.
        val rcs = mutableSetOf<RoomControlOperatingMode>()
        installation.roomControlFeature?.roomListView?.let { roomList ->
            roomList.filterNot {
                it.type == RoomType.otherRoom
            }.forEach { roomModel ->
                roomModel.operatingModeSource?.operatingModes?.forEach { mode ->
                    if (mode is RoomControlOperatingMode) {
                        rcs.add(mode)
                    }
                }
            }
        }
        // Sorting with RoomControlModeComparator makes the order independent of the order in which
        // rooms were visited.
        val modeListView = rcs.toList().sortedWith(RoomControlModeComparator)

        updateViewState {
            it.copy(
                availableControlModes = modeListView.map { mode ->
                    RoomControlModeListItem(mode, modeStore.getModeLabel(mode), RoomControlModeResources.getModeIcon(mode))
                }
            )
        }
    }

    override fun hideProgress() {
        synchronized(this) {
            stateProcessor.onNext(viewState.copy(showHelp = false))
        }
    }

    /**
     * Selecting also clears showHelp in the same emitted state, so the view never shows a
     * selection while help is still open.
     */
    override fun selectMode(mode: RoomControlModeListItem) {
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    selectedControlMode = mode,
                    showHelp = false
                )
            )
        }
    }

    override fun close() {
        navigator.dismissScreen()
    }

    override fun next() {
        AnalyticsTracker.trackNamed("control_mode_picker_action", "next_clicked")

        // With no selection it returns without navigating, but the analytics event above has
        // already been sent.
        val chosenMode = viewState.selectedControlMode?.mode ?: return

        val activityProvider = navigator.activityProvider
        val activity = activityProvider.currentActivity

        // From any other activity it only logs the failure; the chosen mode is passed to the
        // fragment as a Serializable argument under "control_mode".
        if (activity is MainActivity) {
            ControlModeRoomSelectorFragment().apply {
                getOrCreateArguments().putSerializable("control_mode", chosenMode)
            }.let { fragment ->
                activity.replaceFragment(fragment, "ControlModeRoomSelectorFragment")
            }
        } else {
            NavigationManager.logNavigationFailure()
        }
    }

}
