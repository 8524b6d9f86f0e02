/*
 * Drives the room-selection step. It listens to the installation's rooms and turns each into a
 * SelectRoomModel that is enabled only when the device may be placed there. The chosen target room
 * is kept in a view state that is replaced on every change and returned for saving. Floor
 * thermostats use the Save path, which moves or assigns the device and is enabled when the target
 * differs from the current room. Other models use Next, which selects the room on the
 * commissioning manager and then goes either to circuit selection or to finishing commissioning.
 * updateView follows each change to the view state so that the buttons match it.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom

import android.os.Parcelable

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.list.SelectRoomModel
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager

import unnamed.BaseInstallationPresenter
import unnamed.DeviceCommissioningHelper
import unnamed.DeviceNameFormatter
import unnamed.DialogHelper
import unnamed.ErrorReporting
import unnamed.InstallationGatewayModel
import unnamed.ResourceProvider
import unnamed.SchedulerProvider
import unnamed.ScreenNavigator
import unnamed.SelectRoomActions
import unnamed.SelectRoomView
import io.reactivex.disposables.CompositeDisposable as SubscriptionBag

class SelectRoomPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    schedulerProvider: SchedulerProvider,
    val srcCommissioningManager: SrcCommissioningManager,
    view: SelectRoomView,
    val resourceProvider: ResourceProvider,
    val deviceNameFormatter: DeviceNameFormatter,
    val dialogHelper: DialogHelper,
    viewState: SelectRoomScreen.ViewState,
    val navigator: ScreenNavigator,
    errorHandler: ResourceProvider
) : BaseInstallationPresenter<SelectRoomView>(
    installationModelManager,
    connectionManager,
    view
), SelectRoomActions {
    override fun getScreenName() = "src_commissioning_select_room"

    /**
     * Reassigned only through withTargetRoom, in onRoomSelected and createRoomModel; getSaveState
     * returns the current value.
     */
    var viewState = viewState

    /**
     * Cleared on every onStop.
     */
    val lifecycleScope = SubscriptionBag()

    /**
     * Runs the commissioning calls that end the step. It receives the ResourceProvider passed as
     * errorHandler and wraps its work in withProgressBar; its disposables are cleared in
     * onDestroy.
     */
    val addOrDeviceFollowHelper = DeviceCommissioningHelper(
        view,
        schedulerProvider,
        srcCommissioningManager,
        errorHandler,
        ::withProgressBar,
        logger,
        null
    )

    // -----------------------------------------------------------------------------------------------------------
    //  Presenter lifecycle
    //

    override fun onStart() {
        super.onStart()
        updateView()
    }

    override fun onStop() {
        super.onStop()
        lifecycleScope.clear()
    }

    override fun onDestroy() {
        // The helper's subscriptions are cleared first, before the base class runs its own
        // teardown.
        addOrDeviceFollowHelper.disposables.clear()
        super.onDestroy()
    }

    /**
     * Without an installation or a gateway the step cannot go on, so the screen is closed.
     */
    override fun onInstallationUnavailable() {
        navigator.close()
    }

    override fun onGatewayUnavailable() {
        navigator.close()
    }

    override fun onAddRoomClicked() {
        view.navigateToAddRoom()
    }

    // -----------------------------------------------------------------------------------------------------------
    //  Base module subscriptions
    //

    override fun setGatewayModel(gatewayModel: GatewayModel) {
        gateway = gatewayModel

        val installation = gatewayModel.installation()
        if (installation != null) {
            // Each emission rebuilds the whole list, and canAddRoom is false for floor
            // thermostats. createRoomModel runs before updateView, so a target room it preselects
            // is already in the view state when the selection and buttons refresh.
            autoDispose(installation.observeRooms { rooms ->
                view.showRooms(ArrayList(rooms.map { createRoomModel(it) }), !isFloorThermostat)
                updateView()
            })
            return
        }
        // A gateway without an installation closes the screen.
        navigator.close()
    }

    override fun getSaveState(): Parcelable = viewState

    // -----------------------------------------------------------------------------------------------------------
    //  User interaction
    //

    override fun updateTitles(haveLabels: Boolean) {
        super.updateTitles(haveLabels)

        // Without a device model no titles are set.
        val deviceModel = srcCommissioningManager.getDeviceModel() ?: return
        val deviceId = viewState.deviceId
        // A floor thermostat with a known device id shows the device's formatted name from the
        // gateway's feature set. If the gateway, the device or the name lookup yields null, and
        // for every other model, the generic model name is used.
        val name = when {
            deviceModel == SrcCommissioningManager.DeviceModel.ViCareFloorThermostat && deviceId != null -> {
                val gateway = currentGatewayModel() as InstallationGatewayModel?
                gateway?.featureSet
                    ?.findDeviceById(deviceId)
                    ?.device
                    ?.let(deviceNameFormatter::format)
                    ?: resourceProvider.deviceModelName(deviceModel)
            }
            else -> resourceProvider.deviceModelName(deviceModel)
        }

        view.showStatus(name)
        view.showRoomName(name)
    }

    override fun onRoomSelected(roomModel: SelectRoomModel) {
        viewState = SelectRoomScreen.ViewState.withTargetRoom(viewState, roomModel)

        updateView()
    }

    /**
     * Example: roomId 3 and target 5 calls moveDevice(3, 5, deviceId). roomId null and target 5
     * calls followDevice(deviceId, 5). roomId 3 with no target is only logged. Equal ids or a null
     * deviceId do nothing.
     */
    override fun onSaveClicked() {
        val currentRoomId = viewState.roomId
        val targetRoomId = viewState.targetRoom?.id
        val deviceId = viewState.deviceId
        if (targetRoomId != currentRoomId && deviceId != null) {
            if (targetRoomId != null) {
                if (currentRoomId != null) {
                    moveDevice(currentRoomId, targetRoomId, deviceId)
                    return
                }
                followDevice(deviceId, targetRoomId)
                return
            }
            ErrorReporting.logMessage("Save clicked when no target room was set", logger)
        }
    }

    override fun onNext() {
        val model = currentGatewayModel()
        val deviceModel = srcCommissioningManager.getDeviceModel()
        val targetRoom = viewState.targetRoom
        // All three values must be present. Otherwise nothing changes and an exception carrying
        // the three values is reported.
        if (model != null && deviceModel != null && targetRoom != null) {
            srcCommissioningManager.selectRoom(targetRoom.id)
            // Circuit selection is needed only when the gateway has a thermal primary and the
            // device model asks for it. Otherwise commissioning finishes, with showSummary passed
            // as the completion callback.
            if ((model as InstallationGatewayModel).thermalPrimary != null && deviceModel.requiresCircuitSelection()) {
                view.navigateToSelectCircuit()
            } else {
                addOrDeviceFollowHelper.finishCommissioning(view::showSummary)
            }
        } else {
            logger.report(
                Exception(
                    "Installation or device model or target room not available, installation=$model, model=$deviceModel, targetRoom=$targetRoom"
                )
            )
        }
    }

    /**
     * Both answers to the error dialog lead back to device selection, one through the fragment's
     * NavController and one through the screen navigator.
     */
    override fun onErrorDialogNegative() {
        view.navigateBackToSelectDevice()
    }

    override fun onErrorDialogPositive() {
        navigator.popBackStackTo("SelectDeviceFragment")
    }

    /**
     * Floor thermostats enable Save when the target room id differs from the current one. So a
     * null target with a current room also enables it, and onSaveClicked then only logs. Other
     * models enable Next as soon as a target exists.
     */
    fun updateView() {
        view.showSelectedRoom(viewState.targetRoom)
        when (srcCommissioningManager.getDeviceModel()) {
            SrcCommissioningManager.DeviceModel.ViCareFloorThermostat -> view.setSaveEnabled(viewState.targetRoom?.id != viewState.roomId)
            else -> view.setNextEnabled(viewState.targetRoom != null)
        }
    }

    fun createRoomModel(roomModel: RoomModel): SelectRoomModel {
        // A device already in a room needs the move command to be executable; an unassigned device
        // needs the add command.
        val assignableDuringCommissioning = viewState.roomId?.let {
            roomModel.canMoveDevice(CommandStatus.IsExecutable)
        } ?: roomModel.canAddDevice(CommandStatus.IsExecutable)

        // Floor thermostats also need a floor-heating circuit in the room, and every model needs
        // the room to accept its device group. A disabled room gets the unavailable subtitle.
        val commandExecutable = assignableDuringCommissioning &&
                (!isFloorThermostat || roomModel.hasFloorHeatingCircuit()) &&
                isDeviceGroupSupported(roomModel)

        val model = SelectRoomModel(
            roomId = roomModel.id,
            enabled = commandExecutable,
            subtitle = if (commandExecutable) null else resourceProvider.context.getString(
                R.string.src_select_room_unavailable_for_device
            ),
            name = roomModel.name,
            startDrawableRes = resourceProvider.roomTypeIcons.iconFor(roomModel.type)
        )
        // The device's current room becomes the target, so it is preselected. This runs on every
        // rooms emission, so a new emission resets any other choice to the current room whenever
        // that room is listed.
        if (viewState.roomId == roomModel.id) {
            viewState = SelectRoomScreen.ViewState.withTargetRoom(viewState, model)
        }
        return model
    }

    val isFloorThermostat: Boolean
        get() = srcCommissioningManager.getDeviceModel() === SrcCommissioningManager.DeviceModel.ViCareFloorThermostat

    /**
     * A null device model counts as unsupported. Each model maps to one device group, and the two
     * repeater models share the repeater group; the room must list that group.
     */
    fun isDeviceGroupSupported(roomModel: RoomModel): Boolean {
        val model = srcCommissioningManager.getDeviceModel() ?: return false
        return when (model) {
            SrcCommissioningManager.DeviceModel.ViCareThermostat,
            -> roomModel.supportedDeviceGroups().contains(DeviceGroup.Thermostat)

            SrcCommissioningManager.DeviceModel.ViCareClimateSensor,
            -> roomModel.supportedDeviceGroups().contains(DeviceGroup.ClimateSensor)

            SrcCommissioningManager.DeviceModel.ViCareCO2Sensor,
            -> roomModel.supportedDeviceGroups().contains(DeviceGroup.CO2Sensor)

            SrcCommissioningManager.DeviceModel.ViCareRepeater,
            SrcCommissioningManager.DeviceModel.UbisysRepeater,
            -> roomModel.supportedDeviceGroups().contains(DeviceGroup.Repeater)

            SrcCommissioningManager.DeviceModel.RemoteControl,
            -> roomModel.supportedDeviceGroups().contains(DeviceGroup.RemoteController)

            SrcCommissioningManager.DeviceModel.ViCareFloorThermostat,
            -> roomModel.supportedDeviceGroups().contains(DeviceGroup.FhtChannel)
        }
    }
}
