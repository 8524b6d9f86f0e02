/*
 * Drives the settings screen for one Zigbee device, found by `deviceId` in whichever gateway model
 * is current. When a gateway model arrives, it subscribes to the system, device, room, heating,
 * circuit and status models. Every change is funnelled into `updateSubject`, which is throttled on
 * the main thread and turned into fresh view items. User actions such as unpairing, toggling the
 * FHT demand relay, building the delete dialog and opening sub-screens look up the device and its
 * room again on each call. Navigation only happens when the current activity is `MainActivity`;
 * otherwise the failure is logged. The gateway listener is registered in `setGatewayModel` and
 * removed in `consumeGatewayModel`.
 */
package com.zenbetor.vicare.screen.settings.subscreen.zigbee

import android.content.ClipboardManager
import unnamed.getOrCreateArguments
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.zenbetor.common.exceptions.UnsupportedCaseException
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.remotecontrol.ChooseRemoteControlCircuitFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnitSettingsFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignedDeviceData
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.SrcCommissioningActivity
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.installation.value.mode.DisplayOrientationMode
import com.zenbetor.viconnect.logic.installation.value.mode.FhtDemandRelayMode
import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import java.util.concurrent.TimeUnit
import unnamed.BasePresenter
import unnamed.GatewayPresenter
import unnamed.MessageView2
import unnamed.BatteryReplacementFragment
import unnamed.ChooseRemoteControlCircuitFragmentArgs
import unnamed.CommandFailures
import unnamed.DeviceNameFormatter
import unnamed.DeviceRoleGroups
import unnamed.EditActorCircuitFragment
import unnamed.EditZigbeeDeviceNameFragment
import unnamed.FhtChannelValveTypeChooserFragment
import unnamed.GatewayListenerRegistry
import unnamed.MoveDeviceFragment
import unnamed.NavigationManager
import unnamed.ObservableModel
import unnamed.ResourceProvider
import unnamed.ScreenCloser
import unnamed.ScreenTracker
import unnamed.SensorValuesFragment
import unnamed.ResourceStrings as StringResources
import unnamed.UiSchedulers
import unnamed.ZigbeeDeviceActions
import unnamed.ZigbeeDeviceGatewayListener
import unnamed.ZigbeeDeviceIds
import unnamed.ZigbeeDeviceModel
import unnamed.ZigbeeDisplayOrientationFragment
import unnamed.applyCommandPolicy
import unnamed.plusAssign
import unnamed.observe
import io.reactivex.rxkotlin.plusAssign
import unnamed.ChooseCircuitWarningFragment as EditActorCircuitFragment
import unnamed.OperatingModeChooserFragment9 as FhtChannelValveTypeChooserFragment
import unnamed.SchedulerProvider as UiSchedulers
import unnamed.SensorInfoFragment as SensorValuesFragment
import unnamed.ListenerStore as GatewayListenerRegistry
import unnamed.ZigbeeSwitchListener as ZigbeeDeviceGatewayListener
import unnamed.ViewContract3 as ScreenCloser
import unnamed.ResourceStrings2 as ScreenTracker

/**
 * Presenter bound to a single device. `deviceId` selects the device in every lookup,
 * `finishOnBack` decides whether a finished move closes the screen, and `batteryHelper` maps a
 * device group to the info type that the battery replacement screen receives.
 */
class ZigbeeDevicePresenter(
    manager: InstallationModelManager,
    manager1: ConnectionManager,
    view: ZigbeeSettingsView,
    private val router: NavigationManager,
    private val screenCloser: ScreenCloser,
    private val resources: ResourceProvider,
    private val nameFormatter: DeviceNameFormatter,
    private val tracker: ScreenTracker,
    private val listenerStore: GatewayListenerRegistry,
    private val batteryHelper: ZigbeeDeviceInfoDescriptorProvider,
    private val deviceId: String,
    private val finishOnBack: Boolean,
    manager2: ClipboardManager,
) :
    GatewayPresenter<ZigbeeSettingsView>(manager, manager1, view, manager2), ZigbeeDeviceActions, MessageView2 {

    /**
     * Only the emission matters: every caller pushes `true`, and the `flatMap` in
     * `setGatewayModel` ignores the value, so each `onNext` just asks for the items to be rebuilt.
     */
    internal val updateSubject = PublishSubject.create<Boolean>()

    /**
     * The same instance is added in `setGatewayModel` and removed in `consumeGatewayModel`, so
     * both calls refer to one listener object.
     */
    private val gatewayListener = ZigbeeDeviceGatewayListener(this)

    /**
     * While true, `setGatewayModel` only stores the new model and sets up no subscriptions or
     * listener.
     */
    var isBound = false
    /**
     * Set once per successful `setGatewayModel`. It stays null before then, so `screenName`
     * returns null and the remote-controller branch of `openDeviceDetails` is skipped.
     */
    private var currentDeviceGroup: DeviceGroup? = null

    /**
     * The model is stored before the `isBound` check, so the action methods, which read
     * `gatewayModel`, see the newest model even when no new subscriptions are made.
     */
    override fun setGatewayModel(model: GatewayModel) {
        gatewayModel = model
        if (isBound) {
            return
        }
        val systemModel = gatewayModel?.SystemModel
        val selectedDevice = getSelectedDevice()
        val zadModel = gatewayModel?.SystemModel?.hubModel
        val furAModel = gatewayModel?.SystemModel?.networkModel
        // Room, rooms, heating and status models are optional: a null one is simply not observed
        // and is passed to the items factory as is.
        val roomModel = getRoomModel()
        val roomsModel = gatewayModel?.roomControl
        val heatingModel = model.heating()
        val statusModel = model.gatewayStatus()
        // The system model, the selected device, the hub model and the network model are all
        // required; if any is missing the screen closes and no listener is registered.
        if (systemModel == null || selectedDevice == null || zadModel == null || furAModel == null) {
            screenCloser.closeScreen()
            return
        }
        // Captured here so `screenName` and `openDeviceDetails` can branch on the group without
        // looking the device up again.
        currentDeviceGroup = selectedDevice.device().group()
        // throttle bursts of model updates before rebuilding the view data
        updateSubject
            .throttleLatest(100L, TimeUnit.MILLISECONDS, UiSchedulers.mainThread())
            .flatMap {
                // The models passed in are the ones read at the start of this call; they are not
                // read again from `gatewayModel` on later signals. With `throttleLatest`, signals
                // at 0, 20, 40, 60 and 80 ms lead to one rebuild at 0 ms and one more at 100 ms
                // for the 80 ms signal.
                ZigbeeDeviceItemsFactory.observeItems(
                    resources,
                    systemModel,
                    zadModel,
                    furAModel,
                    selectedDevice,
                    roomModel,
                    roomsModel,
                    heatingModel,
                    statusModel,
                )
            }
            .subscribe(SafeObservableObserver<Any>().apply {
                // The subscription is handed to `disposeOnDetach`, so the rebuild chain is tied to
                // the view's detach rather than to any single model.
                addDisposableConsumer(this@ZigbeeDevicePresenter::disposeOnDetach)
                addNextConsumer { items -> view.showItems(items) }
            })
        // Each `observe` call returns a subscription that is collected here; `+=` and `add` are
        // used interchangeably below.
        val serialSubscriptions = subscriptions

        serialSubscriptions += systemModel.observe { updateSubject.onNext(true) }
        serialSubscriptions.add(selectedDevice.observe { updateSubject.onNext(true) })
        roomsModel?.let {
            serialSubscriptions.add(it.observe { updateSubject.onNext(true) })
        }
        roomModel?.let { serialSubscriptions.add(it.observe { updateSubject.onNext(true) }) }
        heatingModel?.let {
            serialSubscriptions.add(it.observe { updateSubject.onNext(true) })
            // Every heating circuit gets its own observer, so a change on any single circuit
            // triggers a rebuild. The circuit list is read once, so circuits added later are not
            // observed by this call.
            for (circuit in it.circuits) {
                val observable = circuit.observable()
                // The `as` cast throws `ClassCastException` if a circuit's observable is not an
                // `ObservableModel`.
                serialSubscriptions.add((observable as ObservableModel).observe { updateSubject.onNext(true) })
            }
        }
        statusModel?.let {
            serialSubscriptions.add(it.observe { updateSubject.onNext(true) })
            // The signal-status descriptor is optional and is only observed when the status model
            // provides one.
            it.signalStatus?.let { descriptor ->
                serialSubscriptions.add(descriptor.observe { updateSubject.onNext(true) })
            }
        }
        // Reached only on the full setup path; both the bound early return and the missing-model
        // early return skip this registration.
        listenerStore.addListener(gatewayListener)
    }

    fun onRoomMoved(result: Bundle) {
        // With finishOnBack (arg_close_on_device_moved) false, a move leaves the screen open.
        if (finishOnBack) {
            screenCloser.closeScreen()
        }
    }

    /**
     * The last-active-device answer is taken before the removal runs, so the view is told how
     * things stood before this device was removed.
     */
    override fun unpairDevice() {
        val wasLastActiveDevice = isLastActiveDevice()
        val zadModel = gatewayModel?.SystemModel?.hubModel
        // Without a hub model the command is null and nothing happens: no progress dialog and no
        // screen close.
        val command: Completable? = if (zadModel != null) {
            // Two fresh tokens are made per call. The outer token wraps the run that uses the
            // inner one, and the removal chain releases the inner token before the outer one.
            val outerToken = Any()
            val innerToken = Any()
            // Bindings are removed under the mapped id, while removal, state clearing and network
            // refresh all use the raw `deviceId`.
            val mappedDeviceId = ZigbeeDeviceIds.mappedId(deviceId)
            // Each step runs only when the chain is subscribed, strictly in order. A step that
            // throws stops the remaining steps and the error travels down the chain.
            val removal = Completable.fromAction { zadModel.removeDevice(deviceId) }
                .andThen(Completable.fromAction { zadModel.removeBindings(mappedDeviceId) })
                .andThen(Completable.fromAction { zadModel.releaseToken(innerToken) })
                .andThen(Completable.fromAction { zadModel.releaseToken(outerToken) })
                .andThen(Completable.fromAction { zadModel.clearDeviceState(deviceId) })
                .andThen(Completable.fromAction { zadModel.refreshNetwork(deviceId) })
            Completable.wrap(
                applyCommandPolicy(
                    Completable.wrap(
                        zadModel.runExclusive(
                            outerToken,
                            Completable.wrap(zadModel.runExclusive(innerToken, removal))
                        )
                    )
                )
            )
        } else {
            null
        }

        if (command != null) {
            // The progress dialog appears on subscribe, and `onDeviceUnpaired` is called only
            // after every removal step has completed. On error the dialog is dismissed and the
            // error is re-raised so the observer still receives it.
            val commitCmd = Completable.wrap(
                bindToLifecycle(
                    command
                        .doOnSubscribe { view.showProgressDialog() }
                        .andThen(Completable.fromAction { view.onDeviceUnpaired(wasLastActiveDevice) })
                        .onErrorResumeNext { error ->
                            view.dismissProgressDialog()
                            Completable.error(error)
                        }
                )
            )
            val observer = SafeCompletableObserver()
            // The subscription is tied to `disposeOnDestroy`, unlike the relay toggle, which uses
            // `disposeOnStop`.
            observer.addDisposableConsumer(this::disposeOnDestroy)
            // Success closes the screen; failures are handed to the router's connection-error
            // handling.
            observer.addCompleteAction { screenCloser.closeScreen() }
            observer.addErrorConsumer(router::consumeConnectionError)
            commitCmd.subscribe(observer)
        }
    }

    override fun clearPendingState() {
        router.setPendingState(false)
    }

    override fun updateFhtDemandRelay() {
        // update fht demand relay channel
        val selectedDevice = getSelectedDevice() ?: return
        val circuitModel = selectedDevice.fhtDemandRelayCircuit() ?: return

        // Only the `On` mode counts as on; every other mode is treated as off, so the toggle then
        // sends `On`.
        val isOn = circuitModel.operatingMode() == FhtDemandRelayMode.On

        val shouldTurnOn = !isOn
        // The command is only issued when the circuit reports `IsExecutable`. Otherwise the
        // `CommandFailures.notExecutable` completable is subscribed in its place. `doOnError`
        // forwards errors to the router without swallowing them, so the observer still sees them.
        val nodeCompletable = if (!isOn) {
            if (circuitModel.hasCommandStatus(CommandStatus.IsExecutable)) {
                circuitModel.setOperatingMode(FhtDemandRelayMode.On)
                    .doOnError { router.consumeConnectionError(it) }
            } else {
                CommandFailures.notExecutable("Command for activation of fht demand relay")
            }
        } else {
            if (circuitModel.hasCommandStatus(CommandStatus.IsExecutable)) {
                circuitModel.setOperatingMode(FhtDemandRelayMode.Off)
                    .doOnError { router.consumeConnectionError(it) }
            } else {
                CommandFailures.notExecutable("Command for deactivation of fht demand relay")
            }
        }

        val observer = SafeCompletableObserver()
        // Both callbacks below report the mode read from the circuit at the moment they run.
        // Example: with the mode `Off`, `shouldTurnOn` is true and `On` is sent. Success reports
        // `(true, mode)`; failure reports `(false, mode)`, the state before the tap.
        observer.addDisposableConsumer(this::disposeOnStop)
        // Runs on completion and on error alike: it clears the ongoing flag and sets the ignore
        // flag for FHT channel notifications to the direction that was requested.
        observer.setOnTerminate {
            view.fhtRelayCommandOngoing = false
            view.shouldIgnoreNotificationUpdatesForFhtChannel = shouldTurnOn
        }
        observer.addCompleteAction {
            view.onFhtDemandRelayChanged(shouldTurnOn, circuitModel.operatingMode())
        }
        observer.addErrorConsumer {
            view.onFhtDemandRelayChanged(!shouldTurnOn, circuitModel.operatingMode())
        }
        nodeCompletable.subscribe(observer)
    }

    /**
     * Screen name for tracking, chosen by device group: `FhtMain` and `FhtChannel` share one name.
     * Any other group, or no group yet, gives null.
     */
    override val screenName: String?
        get() {
        return when (currentDeviceGroup) {
            DeviceGroup.Thermostat -> "src_device_details_trv"
            DeviceGroup.ClimateSensor -> "src_device_details_cs"
            DeviceGroup.Repeater -> "src_device_details_repeater"
            DeviceGroup.FhtMain, DeviceGroup.FhtChannel -> "src_device_details_fht"
            DeviceGroup.RemoteController -> "src_device_details_remote_controller"
            DeviceGroup.CO2Sensor -> "src_device_details_co2_sensor"
            else -> {
                null
            }
        }
    }

    override fun openBatteryReplacement() {
        val selectedDevice = getSelectedDevice() ?: return
        // The info type is derived from the device group and passed to the battery replacement
        // screen as the serializable `arg_type`.
        val type = batteryHelper.deviceInfoTypeFor(selectedDevice.device().group())

        // Every navigation method follows this pattern: a fragment is only shown from
        // `MainActivity`, and any other current activity only logs a navigation failure.
        when (val currentActivity = router.activityProvider.currentActivity) {
            is MainActivity -> {
                currentActivity.replaceFragment(BatteryReplacementFragment().apply {
                    getOrCreateArguments().putSerializable("arg_type", type)
                }, "BatteryReplacementFragment")
            }

            else -> {
                NavigationManager.logNavigationFailure()
            }
        }
    }

    override fun openVentilationUnitSettings() {
        when (val currentActivity = router.activityProvider.currentActivity) {
            is MainActivity -> {
                currentActivity.replaceFragment(
                    AssignVentilationUnitSettingsFragment.newInstance(AssignedDeviceData(deviceId)),
                    "AssignVentilationUnitSettingsFragment"
                )
            }

            else -> {
                NavigationManager.logNavigationFailure()
            }
        }
    }

    override fun openDisplayOrientation() {
        val zigbeeSettingsViewModel = gatewayModel?.SystemModel
        // Falls back to `DisplayOrientationMode.Default` when the device, its display orientation
        // circuit or its mode is missing, or when the mode is not a `DisplayOrientationMode`. Only
        // the mode's tag string is passed on.
        val mode = zigbeeSettingsViewModel?.deviceById(deviceId)?.displayOrientationCircuit()
            ?.operatingMode() as? DisplayOrientationMode ?: DisplayOrientationMode.Default

        when (val currentActivity = router.activityProvider.currentActivity) {
            is MainActivity -> {
                currentActivity.replaceFragment(ZigbeeDisplayOrientationFragment().apply {
                    getOrCreateArguments().putString("zigbeeDeviceId", deviceId)
                    getOrCreateArguments().putString("displayOrientationTag", mode.tag())
                }, "ZigbeeDisplayOrientationFragment")
            }

            else -> {
                NavigationManager.logNavigationFailure()
            }
        }
    }

    override fun openSensorValues() {
        when (val currentActivity = router.activityProvider.currentActivity) {
            is MainActivity -> {
                currentActivity.replaceFragment(SensorValuesFragment().apply {
                    getOrCreateArguments().putString("arg_device_id", deviceId)
                }, "SensorValues")
            }

            else -> {
                NavigationManager.logNavigationFailure()
            }
        }
    }

    override fun openFhtChannelValveTypeChooser() {
        when (val currentActivity = router.activityProvider.currentActivity) {
            is MainActivity -> {
                currentActivity.replaceFragment(FhtChannelValveTypeChooserFragment().apply {
                    getOrCreateArguments().putString("deviceId", deviceId)
                }, "FhtChannelValveTypeChooserFragment")
            }

            else -> {
                NavigationManager.logNavigationFailure()
            }
        }
    }

    /**
     * Picks one of three outcomes. The first is a dialog when a room is required but the device
     * has none. The second is the remote control circuit chooser for remote controllers without
     * both roles. The third is the actor circuit editor for everything else.
     */
    override fun openDeviceDetails() {
        if (gatewayModel?.roomsModel?.roomAssignmentRequired == true) {
            val device = getSelectedDevice()?.device()
            // `containsAll` needs both `RemoteControllerVitotrol100E` and `OBNG` roles; a
            // thermostat qualifies on its group alone. The dialog only shows when `getRoomModel()`
            // finds no room.
            if (device != null && (device.group() == DeviceGroup.Thermostat || device.roles()
                    .containsAll(listOf(DeviceRole.RemoteControllerVitotrol100E, DeviceRole.OBNG))) &&
                getRoomModel() == null
            ) {
                view.showAssignCircuitWithoutRoomDialog()
                return
            }
        }

        if (currentDeviceGroup == DeviceGroup.RemoteController) {
            val roles = getSelectedDevice()?.device()?.roles()
            // A remote controller with both roles, or with unknown (null) roles, falls through to
            // the actor circuit editor below.
            if (roles != null && !roles.containsAll(listOf(DeviceRole.RemoteControllerVitotrol100E, DeviceRole.OBNG))) {
                when (val currentActivity = router.activityProvider.currentActivity) {
                    is MainActivity -> {
                        val fragment = ChooseRemoteControlCircuitFragment()
                        // Both keys are always put in the map, so both `containsKey` checks pass
                        // and the bundle carries `isCommissioning = false` plus the device id.
                        val map = HashMap<String, Any>()
                        map["isCommissioning"] = false
                        map["deviceId"] = deviceId
                        val args = ChooseRemoteControlCircuitFragmentArgs(map)
                        val bundle = Bundle()
                        if (args.arguments.containsKey("isCommissioning")) {
                            bundle.putBoolean("isCommissioning", args.arguments["isCommissioning"] as Boolean)
                        }
                        if (args.arguments.containsKey("deviceId")) {
                            bundle.putString("deviceId", args.arguments["deviceId"] as String)
                        }
                        fragment.arguments = bundle
                        currentActivity.replaceFragment(fragment, "EditSerialNumberFragment")
                    }

                    else -> {
                        NavigationManager.logNavigationFailure()
                    }
                }
                return
            }
        }

        when (val currentActivity = router.activityProvider.currentActivity) {
            is MainActivity -> {
                currentActivity.replaceFragment(EditActorCircuitFragment().apply {
                    getOrCreateArguments().putString("device_id", deviceId)
                }, "EditActorCircuitFragment")
            }

            else -> {
                NavigationManager.logNavigationFailure()
            }
        }
    }

    /**
     * True only when the device has a room, it holds at least one of the FHT roles, and that room
     * has an FHT circuit and exactly one device. Example: a room whose single device is this FHT
     * gives true, which blocks both delete and move.
     */
    fun isSingleFhtInRoom(selectedDevice: ZigbeeDeviceModel): Boolean {
        val room = getRoomModel()
        return if (room != null && !Collections.disjoint(selectedDevice.device().roles(),
                DeviceRoleGroups.fhtRoles)
        ) {
            room.hasFhtCircuit() && room.deviceCount() == 1
        } else {
            false
        }
    }

    override fun showDeleteDialog() {
        val selectedDevice = getSelectedDevice() ?: return
        // A single FHT in its room is not offered for deletion; the view only scrolls to the top.
        if (isSingleFhtInRoom(selectedDevice)) {
            view.scrollToTop()
            return
        }
        val context = resources.context

        val group = selectedDevice.device().group()
        val lastActiveDevice = isLastActiveDevice()
        val climateSensorAlone = isClimateSensorAlone(selectedDevice.device().group())
        // If this is the last active device, the title is the climate-sensor variant when
        // `isClimateSensorAlone` holds and the generic one otherwise. Otherwise the title depends
        // on the group.
        val titleRes = if (lastActiveDevice) {
            if (climateSensorAlone) {
                R.string.screen_src_device_settings_remove_climate_sensor_are_you_sure
            } else {
                R.string.screen_settings_roomSettings_deleteLastActiveDevice_title
            }
        } else {
            when (group) {
                DeviceGroup.Thermostat -> R.string.screen_settings_roomSettings_deleteTrvDialog_title
                DeviceGroup.ClimateSensor -> R.string.screen_settings_roomSettings_deleteClimateSensorDialog_title
                DeviceGroup.Repeater -> R.string.screen_settings_roomSettings_deleteRepeaterDialog_title
                DeviceGroup.RemoteController -> R.string.screen_settings_deleteRemoteController_title
                DeviceGroup.CO2Sensor -> R.string.screen_settings_deleteCO2SensorDialog_title
                DeviceGroup.FhtMain -> R.string.screen_settings_roomSettings_deleteFhtDialog_title_brand_zenbetor
                else -> {
                    ResourceProvider.logger.error(
                        "Case not handled",
                        UnsupportedCaseException(
                            group
                        )
                    )
                    R.string.screen_settings_roomSettings_deleteTrvDialog_title
                }
            }
        }
        val title = context.getString(titleRes)

        val messageGroup = selectedDevice.device().group()
        val deviceName = nameFormatter.formatName(selectedDevice)
        val lastActiveDeviceForMessage = isLastActiveDevice()
        val climateSensorAloneForMessage = isClimateSensorAlone(selectedDevice.device().group())
        // Only the per-group messages are formatted with the device name; the two
        // last-active-device messages are used as plain strings.
        val message = if (lastActiveDeviceForMessage) {
            context.getString(
                if (climateSensorAloneForMessage) {
                    R.string.screen_settings_roomSettings_deleteClimateSensorDialog_message_src_lite_brand_zenbetor
                } else {
                    R.string.screen_settings_roomSettings_deleteLastActiveDevice_message
                }
            )
        } else {
            val messageRes = when (messageGroup) {
                DeviceGroup.Thermostat -> R.string.screen_settings_roomSettings_deleteTrvDialog_message
                DeviceGroup.ClimateSensor -> R.string.screen_settings_roomSettings_deleteClimateSensorDialog_message
                DeviceGroup.Repeater -> R.string.screen_settings_roomSettings_deleteRepeaterDialog_message
                DeviceGroup.RemoteController -> R.string.screen_settings_deleteRemoteController_message
                DeviceGroup.CO2Sensor -> R.string.screen_settings_deleteCO2SensorDialog_message
                DeviceGroup.FhtMain -> R.string.screen_settings_roomSettings_deleteFhtDialog_message_brand_zenbetor
                else -> {
                    ResourceProvider.logger.error(
                        "Case not handled",
                        UnsupportedCaseException(
                            messageGroup
                        )
                    )
                    R.string.screen_settings_roomSettings_deleteTrvDialog_message
                }
            }
            StringResources.format(context, messageRes, deviceName)
        }

        // `isLastActiveDevice` and `isClimateSensorAlone` are evaluated again for each part,
        // reading the current model each time.
        val lastActiveDeviceForConfirm = isLastActiveDevice()
        val climateSensorAloneForConfirm = isClimateSensorAlone(selectedDevice.device().group())
        val confirmText = context.getString(
            if (lastActiveDeviceForConfirm && !climateSensorAloneForConfirm) {
                R.string.screen_settings_roomSettings_deleteAndDeactivateSrc
            } else {
                R.string.common_unpair
            }
        )

        val lastActiveDeviceForCancel = isLastActiveDevice()
        val climateSensorAloneForCancel = isClimateSensorAlone(selectedDevice.device().group())
        val cancelText = context.getString(
            if (lastActiveDeviceForCancel && !climateSensorAloneForCancel) {
                R.string.common_no
            } else {
                R.string.common_CancelButtonTitle
            }
        )

        view.showPairingDialog(title, message, confirmText, cancelText)
    }

    override fun openSrcCommissioning() {
        when (val currentActivity = router.activityProvider.currentActivity) {
            is MainActivity -> {
                val intent = Intent(
                    currentActivity,
                    SrcCommissioningActivity::class.java
                )
                // The commissioning activity receives this device's id under `configuredTrvId`.
                intent.putExtra("configuredTrvId", deviceId)
                currentActivity.startActivityWithAnimation(
                    intent
                )
            }

            else -> {
                NavigationManager.logNavigationFailure()
            }
        }
    }

    /**
     * Two routes lead to true. The first needs exactly one room whose only assignment is this
     * device, with no climate sensors counted; sensors only count when a `srcLiteModel` exists.
     * Failing that, any room with any assignment gives false. The second route needs no
     * assignments anywhere, a `srcLiteModel`, and exactly one climate sensor, which must be this
     * device.
     */
    fun isLastActiveDevice(): Boolean {
        val rooms = gatewayModel?.roomsModel?.rooms() ?: emptyList()
        val assignments = if (rooms.size == 1) {
            rooms[0].deviceAssignments()
        } else {
            emptyList()
        }
        // Example: one room with this device as its only assignment and no `srcLiteModel` gives
        // true here. With a `srcLiteModel` and one climate sensor, the code continues below and
        // returns false, because the room still holds an assignment.
        if (assignments.size == 1 && assignments[0].deviceId == deviceId) {
            val deviceListModel = gatewayModel?.deviceListModel
            val climateSensors = if (gatewayModel?.heatingModel?.srcLiteModel != null) {
                deviceListModel?.devices?.filter { it.group() == DeviceGroup.ClimateSensor } ?: emptyList()
            } else {
                emptyList()
            }
            if (climateSensors.isEmpty()) {
                return true
            }
        }

        val allRooms = gatewayModel?.roomsModel?.rooms() ?: emptyList()
        if (allRooms.any { it.deviceAssignments().isNotEmpty() }) {
            return false
        }

        val remainingDeviceListModel = gatewayModel?.deviceListModel
        val remainingClimateSensors = if (gatewayModel?.heatingModel?.srcLiteModel != null) {
            remainingDeviceListModel?.devices?.filter { it.group() == DeviceGroup.ClimateSensor } ?: emptyList()
        } else {
            emptyList()
        }
        return remainingClimateSensors.size == 1 && remainingClimateSensors[0].id() == deviceId
    }

    /**
     * True whenever a `srcLiteModel` exists and the given group is `ClimateSensor`; the number of
     * sensors is not checked.
     */
    fun isClimateSensorAlone(group: DeviceGroup?): Boolean {
        val srcLiteModel = gatewayModel?.heatingModel?.srcLiteModel

        return srcLiteModel != null && group == DeviceGroup.ClimateSensor
    }

    override fun consumeGatewayModel(): GatewayModel? {
        // The listener is removed before the base class hands the model back, so gateway events
        // stop reaching this presenter once the model is released.
        listenerStore.removeListener(gatewayListener)
        return super.consumeGatewayModel()
    }

    /**
     * No selected device, or a single FHT in its room, only scrolls the view to the top.
     */
    override fun openMoveDevice() {
        val selectedDevice = getSelectedDevice()
        if (selectedDevice != null && !isSingleFhtInRoom(selectedDevice)) {
            // When room assignment is not required, a thermostat with no assigned circuit that
            // supports circuit assignment, on a heating model with at least one circuit, gets the
            // assign-circuit dialog instead of the move screen.
            if (gatewayModel?.roomsModel?.roomAssignmentRequired != true) {
                val currentDevice = getSelectedDevice()
                if (currentDevice != null && currentDevice.device().group() == DeviceGroup.Thermostat &&
                    currentDevice.assignedCircuit() == null
                ) {
                    val circuits = gatewayModel?.heatingModel?.circuits
                    if (circuits != null && circuits.isNotEmpty() && currentDevice.supportsCircuitAssignment()) {
                        view.showAssignRoomWithoutCircuitDialog()
                        return
                    }
                }
            }
            // The room id may be null for a device without a room; it is still put into the
            // arguments.
            val roomId = getRoomModel()?.id
            when (val currentActivity = router.activityProvider.currentActivity) {
                is MainActivity -> {
                    currentActivity.replaceFragment(MoveDeviceFragment().apply {
                        getOrCreateArguments().putSerializable("arg_room_id",
                            roomId)
                        getOrCreateArguments().putString("arg_device_id",
                            deviceId)
                    },
                        "MoveDeviceFragment")
                }

                else -> {
                    NavigationManager.logNavigationFailure()
                }
            }
        } else {
            view.scrollToTop()
        }
    }

    override fun openZigbeeDeviceName() {
        when (val currentActivity = router.activityProvider.currentActivity) {
            is MainActivity -> {
                currentActivity.replaceFragment(EditZigbeeDeviceNameFragment().apply {
                    // Unlike the other navigation methods, this one replaces the fragment's
                    // arguments with a fresh bundle rather than adding to existing ones.
                    arguments = bundleOf(Pair("arg_device_id", deviceId))
                },
                    "EditZigbeeDeviceNameFragment")
            }

            else -> {
                NavigationManager.logNavigationFailure()
            }
        }
    }

    /**
     * Both lookups read the current `gatewayModel` on every call and return null when no model is
     * set.
     */
    fun getSelectedDevice() = gatewayModel?.SystemModel?.deviceById(deviceId)

    fun getRoomModel() = gatewayModel?.roomsModel?.roomForDevice(deviceId)

    /**
     * The circuit editor answered (EDIT_CIRCUIT_REQUEST_KEY): the device's data is rebuilt, as on
     * every model update.
     */
    fun onCircuitEdited(result: Bundle) {
        updateSubject.onNext(true)
    }

    /**
     * The details button of the "device disconnected" notification: opens the offline-device
     * details (without the view-devices button, since this screen already is the device's page).
     */
    fun onErrorCodeClicked() {
        router.openSrcDeviceOffline(false)
    }

    override fun onConnectionStatusChanged(status: ConnectionManager.Status) {
        // Any status other than `Online` or `InstallationResuming` navigates away with no
        // installation item.
        if (status != ConnectionManager.Status.Online && status != ConnectionManager.Status.InstallationResuming) {
            router.navigateInstallationItem(null)
        }
    }
}
