/*
 * Drives the screen that moves a device to another room, or adds it to a room when it has none.
 * setGatewayModel must run first: it looks up the device, streams the room list to the view, and
 * restores any preselected target room. Picking a room updates the mutable viewState, and Save
 * issues a move or add command unless pending commands need confirmation first. After a command
 * succeeds, or when the screen stops, a 15 second progress wait runs and then the screen closes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.movedevice

import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.list.SelectRoomModel
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import unnamed.DeviceLabels
import unnamed.InstallationDevice
import unnamed.InstallationDevice2
import com.zenbetor.common.log.Logger
import unnamed.Navigator
import unnamed.ResourceProvider
import unnamed.RoomActorPresenter
import unnamed.RoomsData
import unnamed.TaskResumeListener
import unnamed.MoveDeviceView
import io.reactivex.android.schedulers.AndroidSchedulers

class MoveDevicePresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: MoveDeviceView,
    private var viewState: MoveDeviceScreen.ViewState,
    private val navigator: Navigator,
    private val deviceMapper: DeviceLabels,
    private val scheduler: TaskResumeListener,
    private val resourceProvider: ResourceProvider,
    private val tracker: AnalyticsTracker,
) : RoomActorPresenter<MoveDeviceView>(installationModelManager, connectionManager, view), SelectRoomView {

    /**
     * Null when the device id is not in the gateway, which makes isRoomCompatible false for every
     * room and isFhtChannelDevice false.
     */
    private var selectedDevice: InstallationDevice2? = null

    /**
     * Raw updates from observeRooms are pushed here so they can be throttled before the list is
     * redrawn.
     */
    private val roomUpdateSubject = PublishSubject.create<RoomsData>()

    private val actorName = "src_device_move_actor"

    override fun getTitle(): String = actorName

    override fun setGatewayModel(model: GatewayModel) {
        gateway = model

        val device = model.devices.findDevice(viewState.deviceId)
        if (device != null) {
            view.showTitle(deviceMapper.groupTitle(device.device))
        }
        selectedDevice = device

        val rooms = model.roomControl
        if (rooms != null) {
            // throttleLatest emits the first update at once, then at most one per 100 ms, always
            // the newest, so a burst of room changes redraws the list once per window on the main
            // thread.
            val throttledUpdates = roomUpdateSubject
                .throttleLatest(100L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            val observer = SafeObservableObserver<RoomsData>()
            // The throttled list subscription ends on stop, while the observeRooms source below is
            // kept until detach.
            observer.addDisposableConsumer(::disposeOnStop)
            observer.addNextConsumer { roomsData ->
                view.showRooms(roomsData.rooms.map { it.toSelectRoomModel() })
            }
            throttledUpdates.subscribe(observer)

            disposeOnDetach(rooms.observeRooms { roomUpdateSubject.onNext(it) })
            // Restores a previously chosen target, for example from saved state, so the selection
            // and Save button match it.
            val room = rooms.findRoom(viewState.targetRoomId)
            if (room != null) {
                showRoom(room.toSelectRoomModel())
            }
        } else {
            // Without room control there is no room to choose, so the screen closes.
            navigator.close()
        }
    }

    override fun onCommandSucceeded() {
        awaitRoomUpdate()
    }

    override fun onErrorOccurred(throwable: Throwable) {
        navigator.showError(throwable)
    }

    override fun showRoom(model: SelectRoomModel) {
        viewState.targetRoomId = model.roomId
        view.showSelectedRoom(model)
        // Save is enabled only for a real change: choosing room 2 for a device already in room 2
        // disables it, and choosing room 3 enables it. When roomId is null, any chosen room
        // enables it.
        view.setSaveEnabled(viewState.targetRoomId != viewState.roomId)
    }

    override fun onStop() {
        // The wait is tied to detach rather than stop, so the delayed close still runs after the
        // screen stops.
        awaitRoomUpdate()
    }

    // Shows the progress bar for a fixed time so the room data can catch up with the executed command.
    fun awaitRoomUpdate() {
        // timer emits once after 15 seconds and completes, and the complete action then closes the
        // screen.
        val updates = Observable.timer(15L, TimeUnit.SECONDS)
            .compose(::withProgressBar)
        val observer = SafeObservableObserver<Long>()
        observer.addDisposableConsumer(::disposeOnDetach)
        observer.addCompleteAction { navigator.close() }
        updates.subscribe(observer)
    }

    override fun showEmptyState() {
        // Only acts when the device already has a room. The state is replaced with the same ids
        // and unassignedRoomRequested set to true.
        viewState.roomId?.let { roomId ->
            val deviceId = viewState.deviceId
            viewState = MoveDeviceScreen.ViewState(
                roomId,
                deviceId,
                viewState.targetRoomId,
                true
            )
            // The assign command targets the device's current room, not the chosen one. If that
            // room is missing, only an error is logged.
            val defaultRoom = getGatewayModel()?.roomControl?.findRoom(roomId)
            defaultRoom?.let { room ->
                val command = Completable.wrap(
                    withProgressBar(room.assignActor(RoomActorPresenter.createRoomTab(getGatewayModel(), deviceId)))
                )
                val observer = SafeCompletableObserver()
                observer.addDisposableConsumer { disposeOnDetach(it) }
                observer.addCompleteAction { onCommandSucceeded() }
                observer.addErrorConsumer { onErrorOccurred(it) }
                command.subscribe(observer)
            } ?: Logger.error("Target room not found", tag)
        }
    }

    override fun showRoomList() {
        // Equal ids do nothing. A null target logs an error. A null current room adds the device
        // to the target, and otherwise the device is moved from the current room to the target.
        val currentRoomId = viewState.roomId
        val targetRoomId = viewState.targetRoomId
        if (targetRoomId != currentRoomId) {
            targetRoomId?.also { newTargetRoomId ->
                currentRoomId?.also { roomId ->
                    moveActor(roomId, newTargetRoomId, viewState.deviceId)
                } ?: addActorToRoom(viewState.deviceId, newTargetRoomId)
            } ?: Logger.error("Save clicked when no target room was set", tag)
        }
    }

    fun isFhtChannelDevice(): Boolean {
        return selectedDevice?.device?.group == DeviceGroup.FhtChannel
    }

    fun isRoomCompatible(room: RoomModel): Boolean {
        // An unknown device is treated as incompatible with every room.
        val group = selectedDevice?.device?.group ?: return false
        return room.supportedDeviceGroups.contains(group)
    }

    fun RoomModel.toSelectRoomModel(): SelectRoomModel {
        // A device that has a room needs an executable move command; a device without one needs an
        // executable add command.
        val executableStatus =
            if (viewState.roomId != null) {
                hasMoveActorCommand(CommandStatus.IsExecutable)
            } else {
                hasAddActorCommand(CommandStatus.IsExecutable)
            }
        // A room is selectable only if the command is executable and the room supports the
        // device's group. FHT channel devices also need a room that supports FHT channels.
        // Disabled rooms carry the unavailable text.
        val enabled = executableStatus && (!isFhtChannelDevice() || supportsFhtChannels()) && isRoomCompatible(this)
        return SelectRoomModel(
            id,
            enabled,
            if (!enabled) resourceProvider.resources.getString(R.string.src_select_room_unavailable_for_device) else null,
            name,
            resourceProvider.roomTypeLabels.iconOf(type)
        )
    }

    // Pending commands have to be confirmed by the user before the device is moved.
    override fun onSaveClicked() {
        val model = getGatewayModel()
        // The == true check treats a missing model or roomsManager as having no pending commands,
        // so the save goes ahead.
        if (model?.roomsManager?.pendingCommands?.isNotEmpty() == true) {
            view.showWarningDialog()
            return
        }
        showRoomList()
    }

    override fun onConnectionStatusChanged(connectionStatus: ConnectionManager.Status) {
        // Every status other than Online, not only offline, triggers showNoConnection.
        if (connectionStatus != ConnectionManager.Status.Online) {
            navigator.showNoConnection(null)
        }
    }

    override fun saveState(): Parcelable {
        // Returns the same viewState object, including the user's current targetRoomId.
        return viewState
    }
}
