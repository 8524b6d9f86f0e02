/*
 * Drives a screen for picking the rooms that a selected control mode will be applied to. When an
 * installation is attached, it sets the mode label, drops unselectable rooms and splits the rest
 * by whether they support the selected mode. It maps them into list items and hands the split and
 * the items to a StateUpdater. Listener callbacks then toggle the selection, raise or clear the
 * unavailable and already-selected messages, go back, or start saving. Every state change is a
 * copy of ScreenState made through updateViewState, and several callbacks also log a named
 * analytics action.
 */
package unnamed

import com.zenbetor.mvi.ViewIntent
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.RoomListItem
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.roomselector.ControlModeRoomSelector.ScreenState
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.installation.value.mode.RoomControlOperatingMode
import com.zenbetor.viconnect.logic.installation.value.room.RoomType

class ControlModeRoomSelectorPresenter(
    state: ScreenState,
    manager: InstallationModelManager,
    navigationManager: NavigationManager,
    modeResources: RoomControlModeResources,
    roomTypeLabels: RoomTypeLabels,
    connectionManager: ConnectionManager
) : AttachedInstallationViewModel<ScreenState>(state, ViewIntent.NoopIntent.INSTANCE, manager, connectionManager), ControlModeRoomSelectorListener {
    /**
     * Supplies the label for the selected mode and is passed into each list item mapping.
     */
    val modeMapper: RoomControlModeResources
    val itemMapper: RoomTypeLabels
    val navigator: NavigationManager
    /**
     * Logs an unavailable-room click and raises the unavailable-room message. navigateBack clears
     * that same flag.
     */
    override fun showLoading() {
        AnalyticsTracker.trackNamed("control_mode_room_selector_action", "unavailable_room_clicked")
        updateViewState(label@{ state: ScreenState -> state.copy(showRoomUnavailableMessage = true) })
    }

    override fun onInstallationAttached(gatewayModel: GatewayModel) {
        super.onInstallationAttached(gatewayModel)
        updateViewState(label@{ state: ScreenState ->
            state.copy(selectedControlModeLabel = modeMapper.getModeLabel(state.selectedControlMode))
        })
        // Without a room control feature or a room list, only the mode label is updated and the
        // list state is left as it was.
        val roomControlFeature: RoomControlFeature? = gatewayModel.getRoomControlFeature()
        if (roomControlFeature == null) {
            return
        }
        val rooms = roomControlFeature.roomListView ?: return
        val roomIterable: Iterable<RoomModel> = rooms
        val filteredRooms = ArrayList<RoomModel>()
        for (candidate: RoomModel in roomIterable) {
            val room: RoomModel = candidate
            // Rooms of type NOT_SELECTABLE never reach either group.
            if (room.getType() == RoomType.NOT_SELECTABLE) {
                continue
            }
            filteredRooms.add(candidate)
        }
        val supportingRooms = ArrayList<RoomModel>()
        val otherRooms = ArrayList<RoomModel>()
        val iterator: Iterator<RoomModel> = filteredRooms.iterator()
        while (iterator.hasNext()) {
            val next: RoomModel = iterator.next()
            val room: RoomModel = next
            val settings = room.getOperatingModeSettings()
            // A room goes into supportingRooms only if it has settings and a non-null
            // supported-mode list that contains the selected mode. Every other room goes into
            // otherRooms.
            if (settings != null) {
                val supportedModes = settings.getSupportedModes()
                if (supportedModes != null && supportedModes.contains(viewState.selectedControlMode)) {
                    supportingRooms.add(next)
                    continue
                }
            }
            otherRooms.add(next)
        }
        val pair = Pair(supportingRooms, otherRooms)
        val iterable = pair.c()
        // The capacity comes from the iterable's size, or 10 when that size is not known.
        val list = ArrayList<RoomListItem>(CollectionUtils.collectionSizeOrDefault(iterable, 10))

        for (model in iterable) {
            val labels = itemMapper
            val resources = modeMapper
            val selectedMode: RoomControlOperatingMode = viewState.selectedControlMode
            val settings = model.getOperatingModeSettings()
            // The flag is true when the room's current mode differs from the selected one. That
            // includes rooms with no settings, since the comparison is then against null.
            list.add(EmptySerializers.toRoomListItem(model, labels, resources, selectedMode != settings?.getCurrentMode()))
        }
        applyStateUpdate(StateUpdater(this, pair, list, 2))
    }

    /**
     * Clears the already-selected message that showRoomList raises.
     */
    override fun showError() {
        updateViewState(label@{ state: ScreenState -> state.copy(showRoomAlreadySelectedMessage = false) })
    }

    override fun showRoomList() {
        AnalyticsTracker.trackNamed("control_mode_room_selector_action", "already_selected_room_clicked")
        updateViewState(label@{ state: ScreenState -> state.copy(showRoomAlreadySelectedMessage = true) })
    }

    override fun hideLoading() {
        navigator.goBack()
    }

    /**
     * Toggles the tapped item. For example, with {A} selected, tapping A gives {} and disables
     * save, while tapping B gives {A, B} and keeps save enabled.
     */
    override fun showSelectedRoom(roomListItem: RoomListItem) {
        val selection: Set<RoomListItem>
        val contains = viewState.selectedRooms.contains(roomListItem)
        val selectedRooms: Set<RoomListItem> = viewState.selectedRooms
        selection = if (contains) {
            SetOps.minus(selectedRooms, roomListItem)
        } else {
            SetOps.plus(selectedRooms, roomListItem)
        }
        updateViewState(label@{ state: ScreenState -> state.copy(selectedRooms = selection, saveEnabled = selection.isNotEmpty()) })
    }

    override fun navigateBack() {
        updateViewState(label@{ state: ScreenState -> state.copy(showRoomUnavailableMessage = false) })
    }

    /**
     * Logs the save click and sets showProgress, then registers an ActionDispatcher as a view
     * disposable.
     */
    override fun showContent() {
        AnalyticsTracker.trackNamed("control_mode_room_selector_action", "save_clicked")
        updateViewState(label@{ state: ScreenState -> state.copy(showProgress = true) })
        addViewDisposable(ActionDispatcher(this, 7))
    }

    init {
        modeMapper = modeResources
        itemMapper = roomTypeLabels
        navigator = navigationManager
    }
}
