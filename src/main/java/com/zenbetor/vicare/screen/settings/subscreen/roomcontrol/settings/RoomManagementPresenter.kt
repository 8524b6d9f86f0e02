/*
 * Presenter for a single room's settings screen. It finds the room with roomId in the current
 * gateway model and writes its name, type, devices, alerts and feature rows to RoomManagementView.
 * It turns user actions into navigation calls or room commands. setGatewayModel has to run before
 * the rest: it stores the model, subscribes to room and feature changes and registers a
 * RoomListener, which consumeGatewayModel removes again. updateRoomView rebuilds the whole view
 * from one RoomModel, and the toggle methods send activate or deactivate commands whose outcomes
 * go to action objects built with this presenter. subscribeOnStart chains the room delete command,
 * removal, cleanup and reload into one Completable.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.settings

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import unnamed.getOrCreateArguments
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppActivity
import com.zenbetor.vicare.mobile.AppFragment
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams
import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager as FreemiumFeatureChecker
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.CircuitRoomInfluence
import com.zenbetor.vicare.screen.warning.note.WarningNoteType
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.installation.value.channel.ChannelType
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.mode.RoomControlOperatingMode
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState

import io.reactivex.rxkotlin.subscribeBy

import unnamed.BasePresenter
import unnamed.CircuitNameSource as ChannelNameProvider
import unnamed.ScreenActionRunnable as ChildLockActivationCallback
import unnamed.ChildLockCompleteAction
import unnamed.TaskRunnable14 as ChildLockDeactivationCallback
import unnamed.ToggleErrorHandler as ChildLockErrorAction
import unnamed.ToggleRunnable as ChildLockRequestingAction
import unnamed.CircuitInfluenceItem
import unnamed.Co2TargetFeature
import unnamed.Co2TargetFragment
import unnamed.Co2TargetSettingImpl
import unnamed.CommandErrors
import unnamed.DeviceIds
import unnamed.DeviceItem
import unnamed.DeviceNameFormatter
import unnamed.EditRoomTypeFragment
import unnamed.EmptyCompletable
import unnamed.FeatureChangeCallback
import unnamed.FunctionAdapter12
import unnamed.InstallationGatewayModel
import unnamed.HeatUpSpeedFragment
import unnamed.OpenWindowActivationCallback
import unnamed.ToggleRunnable2 as OpenWindowCompleteAction
import unnamed.ActionRunnable9 as OpenWindowDeactivationCallback
import unnamed.OpenWindowErrorAction
import unnamed.OpenWindowRequestingAction
import unnamed.RoomControlModeResources as OperatingModeFormatter
import unnamed.ActionRunnable4 as PreheatingActivationCallback
import unnamed.PreheatingAvailabilityHandler
import unnamed.PreheatingCompleteAction
import unnamed.DeferredActionRunner as PreheatingDeactivationCallback
import unnamed.PreheatingErrorAction
import unnamed.PreheatingRequestingAction
import unnamed.ResourceProvider
import unnamed.DeleteDialogLocator
import unnamed.RoomModelPresenterAction as RoomChangeCallback
import unnamed.RoomCleanupStep
import unnamed.RoomDeleteErrorAction
import unnamed.RoomDeleteFeature
import unnamed.DispatchRunnable6 as RoomDeletedAction
import unnamed.RoomDeletedStep
import com.zenbetor.viconnect.logic.installation.model.Actor as RoomDevice
import unnamed.SmartNoteStore as RoomEventHelper
import unnamed.RoomListener
import unnamed.ListenerStore as RoomListenerRegistry
import unnamed.RoomManagementActions
import unnamed.NavigationManager
import unnamed.RoomManagementView
import unnamed.ContextHolder15 as RoomNotificationFormatter
import unnamed.RoomRemovalStep
import unnamed.CompletableTransformers as CompletableSchedulers
import unnamed.PendingDeviceChecker as RoomSourceChecker
import unnamed.RoomTypeLabels as RoomTypeMapper
import unnamed.RoomsReloadStep
import unnamed.ResourceStrings2 as StringProvider
import unnamed.ValueTexts
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableDefer

/**
 * Every lookup goes through roomId, so a presenter instance serves exactly one room; most methods
 * do nothing when the gateway model or the room can't be found.
 */
class RoomManagementPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: RoomManagementView,
    val navigator: NavigationManager,
    val roomTypeMapper: RoomTypeMapper,
    val deviceNameFormatter: DeviceNameFormatter,
    val channelNameProvider: ChannelNameProvider,
    val resources: DeleteDialogLocator,
    val operatingModeFormatter: OperatingModeFormatter,
    val roomId: RoomId,
    val listenerRegistry: RoomListenerRegistry,
    val stringProvider: StringProvider,
    val helper: RoomEventHelper,
    val roomSourceChecker: RoomSourceChecker,
    val featureAccess: FreemiumFeatureChecker,
    val notificationFormatter: RoomNotificationFormatter
) : BasePresenter<RoomManagementView>(installationModelManager, connectionManager, view), RoomManagementActions {

    /**
     * Kept so that consumeGatewayModel can unregister the same listener that setGatewayModel
     * registered; it stays null when setGatewayModel returned early because the room was missing.
     */
    var roomListener: RoomListener? = null

    /**
     * Devices already shown a maintenance notice, so each notice appears once per maintenance
     * episode rather than on every view refresh; membership relies on RoomDevice equality through
     * contains and remove.
     */
    val notifiedDevices = ArrayList<RoomDevice>()
    override val screenTag: String = "src_room_management"

    override fun onDeviceClicked(item: DeviceItem) {
        navigator.openDevice(item.deviceLabel, true)
    }

    /**
     * Runs the whole delete sequence as soon as it is subscribed. Without a gateway model or
     * monovalent feature it returns before anything is subscribed.
     */
    override fun subscribeOnStart() {
        val roomManager = getGatewayModel()?.getMonovalentFeature() ?: return
        // Read before the chain is built, so RoomDeletedStep gets the value computed from the
        // active rooms at subscription time.
        val isLastActiveRoom = isLastActiveRoom()
        val roomModel = roomManager.findRoom(roomId)
        // When the room is no longer found, EmptyCompletable.INSTANCE takes the place of the
        // delete chain and RoomDeletedStep still follows it.
        val deleteRoom = if (roomModel == null) {
            EmptyCompletable.INSTANCE
        } else {
            // Token that keeps the removal and cleanup steps in one exclusive run
            val lock = Any()
            val schema = roomModel.getId().getFeatureRoomSchema()
            // The same roomDelete feature lookup that updateRoomView uses to decide whether the
            // delete button is enabled.
            val feature = roomManager.featureStore.getFeature(roomId.getIndex(), FeatureRegistry.roomDelete.featureName)
            val value = feature.value
            val command = if (value != null) {
                FunctionAdapter12.observeFeature(feature, value, (value as RoomDeleteFeature).delete())
            } else {
                // With no feature value the chain fails here, before any removal step runs, and
                // the error carries the feature key name for diagnosis.
                Completable.error(FeatureException("Feature was null, name: " + feature.key.name))
            }
            // CompletableDefer builds each step only when the previous Completable completes, and
            // andThen skips every later step once one of them errors.
            val removal = command.andThen(CompletableDefer(RoomRemovalStep(roomManager, lock, roomId, schema)))
            val cleanup = Completable.wrap(
                roomManager.runExclusive(lock, removal.andThen(CompletableDefer(RoomCleanupStep(roomManager, roomId, 0))))
            )
            Completable.wrap(
                CompletableSchedulers.applySchedulers(cleanup.andThen(CompletableDefer(RoomsReloadStep(roomManager, 1))))
            )
        }
        // bindProgress wraps the entire chain including RoomDeletedStep, so progress covers
        // deletion through the final step.
        Completable.wrap(bindProgress(deleteRoom.andThen(CompletableDefer(RoomDeletedStep(this, isLastActiveRoom)))))
            .subscribe(SafeCompletableObserver().apply {
                // The subscription is handed to disposeOnStop, unlike the toggle commands, which
                // use disposeOnDetach.
                addDisposableConsumer(this@RoomManagementPresenter::disposeOnStop)
                addCompleteAction(RoomDeletedAction(this@RoomManagementPresenter, 6))
                // Any failure in the chain, including the missing-feature error above, ends up in
                // RoomDeleteErrorAction.
                addErrorConsumer(RoomDeleteErrorAction(this@RoomManagementPresenter, 10))
            })
    }

    /**
     * Opens the circuit influence screen for the chosen circuit index; clearCircuitInfluence below
     * opens the same screen with a null index.
     */
    override fun onCircuitInfluenceSelected(circuit: CircuitInfluenceItem) {
        val args = CircuitRoomInfluence.Args(circuit.index)
        navigator.openCircuitRoomInfluence(args)
    }

    override fun onRoomDetailsRequested() {
        navigator.openRoomDetails(roomId)
    }

    override fun clearCircuitInfluence() {
        val args = CircuitRoomInfluence.Args(null)
        navigator.openCircuitRoomInfluence(args)
    }

    /**
     * The three fragment openers share one pattern: show the fragment only when the current
     * activity is a MainActivity, store roomId under the "room_id" argument key, and otherwise log
     * a navigation failure.
     */
    override fun openCo2Target() {
        val activityProvider = navigator.activityProvider
        if (activityProvider.currentActivity() is MainActivity) {
            val activity: AppActivity = activityProvider.currentActivity() as MainActivity
            val fragment: AppFragment = Co2TargetFragment()
            fragment.getOrCreateArguments().putSerializable("room_id", roomId)
            activity.showFragment(fragment, "Co2TargetFragment")
            return
        }
        NavigationManager.logNavigationFailure()
    }

    override fun openRoomType() {
        val activityProvider = navigator.activityProvider
        if (activityProvider.currentActivity() is MainActivity) {
            val activity: AppActivity = activityProvider.currentActivity() as MainActivity
            val fragment: AppFragment = EditRoomTypeFragment()
            fragment.getOrCreateArguments().putSerializable("room_id", roomId)
            activity.showFragment(fragment, "EditRoomTypeFragment")
            return
        }
        NavigationManager.logNavigationFailure()
    }

    override fun openHeatUpSpeed() {
        val activityProvider = navigator.activityProvider
        if (activityProvider.currentActivity() is MainActivity) {
            val activity: AppActivity = activityProvider.currentActivity() as MainActivity
            val fragment: AppFragment = HeatUpSpeedFragment()
            fragment.getOrCreateArguments().putSerializable("room_id", roomId)
            activity.showFragment(fragment, "HeatUpSpeedFragment")
            return
        }
        NavigationManager.logNavigationFailure()
    }

    /**
     * A null params value is ignored, so nothing opens.
     */
    override fun onMonetizationDetails(params: MonetizationFeatureDetailsParams?) {
        params?.let { navigator.openMonetizationFeatureDetails(it) }
    }

    /**
     * Stores the model, then subscribes only if the room exists; a missing room sends the user
     * back and registers no observers or listener.
     */
    override fun setGatewayModel(gatewayModel: GatewayModel) {
        // The model is stored before the room check, so getGatewayModel returns it even when the
        // screen leaves right away.
        this.gatewayModel = gatewayModel
        val model = gatewayModel
        val roomModel = model.getMonovalentFeature()?.findRoom(roomId)
        val features = model.getFeatureChangeSource()

        if (roomModel == null) {
            return navigator.goBack()
        }

        // Both subscriptions go into subscriptions, and the room change callback receives this
        // presenter and the room model found here.
        val subscription = roomModel.observeChanges(RoomChangeCallback(this, roomModel, 0))
        subscriptions.add(subscription)
        subscriptions.add(features.observe(FeatureChangeCallback(this, roomModel)))

        val listener = RoomListener(this, roomModel)
        roomListener = listener
        listenerRegistry.addListener(listener)
    }

    /**
     * Unregisters the room listener before handing the model back, so the listener isn't left in
     * listenerRegistry after the model is given up.
     */
    override fun consumeGatewayModel(): GatewayModel {
        listenerRegistry.removeListener(roomListener)
        return super.consumeGatewayModel()
    }

    /**
     * Online leaves the screen as it is; every other status sends the user to the dashboard.
     */
    override fun onConnectionStatusChanged(status: ConnectionManager.Status) {
        when (status) {
            ConnectionManager.Status.Online -> {
            }
            else -> {
                navigator.navigateToDashboard()
            }
        }
    }

    override fun openColdStartPreventionGuard() {
        navigator.openColdStartPreventionGuard(roomId)
    }

    override fun onRoomControlModeClicked() {
        navigator.openSelectControlMode(roomId)
    }

    /**
     * Rebuilds the entire screen from one RoomModel, section by section. Delete, CO2 and the
     * toggle rows test executability against CommandStatus.IsExecutable.
     */
    fun updateRoomView(room: RoomModel) {
        val features = room.getInstallation()

        //Labels and Texts
        view.setTitle(room.getName())
        view.setRoomName(room.getName())
        view.setRoomType(roomTypeMapper.labelForRoomType(room.getType()))

        //Main Buttons
        val status = CommandStatus.IsExecutable
        // hasOpenWindow actually holds whether the roomDelete feature's delete command is
        // executable; it is false when the feature has no value.
        val hasOpenWindow = with(features.featureStore.getFeature(roomId.getIndex(), FeatureRegistry.roomDelete.featureName)) {
            if (value != null) {
                (value as RoomDeleteFeature).isDeleteExecutable(status)
            } else {
                false
            }
        }

        view.setDeleteRoomEnabled(hasOpenWindow)
        view.setTemperatureSettingVisible(room.getTemperatureSetting() != null)

        //ChildLock
        room.isChildLockEnabled()?.let { isLocked ->
            if (room.hasChildLock()) {
                // Refreshing is set true only when the lock state is known and the room has a
                // child lock; otherwise, including a null state, it is set false.
                view.setRefreshing(true)
                view.setChildLock(
                    if (room.canToggleChildLock()) {
                        MenuItemView.MenuItemToggleData(isLocked, true)
                    } else {
                        // When the lock can't be toggled, the row shows a read-only on/off label
                        // instead of a switch.
                        MenuItemView.MenuItemLabelData(stringProvider.getOnOffString(room.isChildLockEnabled()))
                    }
                )
            } else {
                view.setRefreshing(false)
            }
        } ?: view.setRefreshing(false)

        // Alerts and infos
        val roomAlerts = mutableListOf<RoomManagementNotificationType>()
        // Flags a sensor that was present before and is now gone; a room that never had one raises
        // no alert.
        if (room.hadTemperatureSensor() && room.hasTemperatureSensor().not()) {
            roomAlerts.add(RoomManagementNotificationType.TemperatureSensorRemoved)
        }
        if (room.isCalibrating()) {
            roomAlerts.add(RoomManagementNotificationType.CalibrationInProgress)
        }

        // True when at least one heating-circuit channel has optimization active and no room
        // device is both connected and has actuator data. Example: one active circuit, plus one
        // disconnected device with actuator data and one connected device without it, gives true
        // and adds OptimizationPaused.
        val isOptimizationPausedDueToDefectiveVentilation =
            room.getChannels(ChannelType.HeatingCircuit).any { it.isOptimizationActive() }
                && room.getDevices().none { it.isConnected() && it.getActuatorData() != null }

        if (isOptimizationPausedDueToDefectiveVentilation) {
            roomAlerts.add(RoomManagementNotificationType.OptimizationPaused)
        }

        // An empty alert list is still passed through the formatter, so earlier alerts are
        // replaced on every refresh.
        view.setNotifications(notificationFormatter.format(roomAlerts))

        // Devices
        val roomDevices = room.getDevices()
        // Connection and room assignment come from roomSourceChecker using the device label parsed
        // by DeviceIds, not from the device object itself.
        val presentationDevices = roomDevices.map { device ->
            val description = deviceNameFormatter.getDescription(device.getDevice())
            val tag = DeviceNameFormatter.getTag(device)
            val deviceLabel = device.getLabel()
            val isConnected =
                roomSourceChecker.isDeviceConnected(getGatewayModel(), DeviceIds.parse(device.getLabel()))
            val isRoomAssigned =
                roomSourceChecker.isDeviceRoomAssigned(getGatewayModel(), DeviceIds.parse(device.getLabel()))
            val maintenance = device.needsMaintenance()
            DeviceItem(
                description = description,
                tag = tag,
                deviceLabel = deviceLabel,
                isConnected = isConnected,
                isRoomAssigned = isRoomAssigned,
                maintenance = maintenance
            )
        }
        // The mapped list is never null here, so this branch really tests for a room without
        // devices.
        if (presentationDevices.isNullOrEmpty()) {
            view.showNoDevices()
        } else {
            view.setDevices(presentationDevices)
        }

        // Maintenance notifications - [Show Once]
        for (device in roomDevices) {
            // Example: a device needing maintenance on the first refresh is noticed and added; on
            // the next refresh it is skipped; once it stops needing maintenance it is removed, so
            // a later recurrence shows the notice again.
            if (device.needsMaintenance() && notifiedDevices.contains(device).not()) {
                view.showMaintenanceNotice(device.getDevice().getGroup().name)
                notifiedDevices.add(device)
            } else if (device.needsMaintenance() == false) {
                notifiedDevices.remove(device)
            }
        }

        // INFLUENCE section navigation visibility
        val isInfluenceSectionNavigationVisible =
            roomDevices.any { it.getDevice().getGroup() == DeviceGroup.Thermostat }
        // The influence section is shown only when at least one room device belongs to
        // DeviceGroup.Thermostat.
        view.setInfluenceSectionVisible(isInfluenceSectionNavigationVisible)

        // Heating circuit influence
        val circuitManager = getGatewayModel()?.let { (it as InstallationGatewayModel).circuitManager }
        // Circuit influences need both a non-empty heating circuit list and circuit influence
        // enabled on the monovalent feature; either being false or null hides them.
        if (circuitManager?.heatingCircuits?.isNotEmpty() == true &&
            getGatewayModel()?.getMonovalentFeature()?.isCircuitInfluenceEnabled == true
        ) {
            // Each heating-circuit channel id is converted to Int and looked up as a circuit
            // index; channels with no matching circuit are dropped by mapNotNull.
            val heatingCircuits =
                room.getChannels(ChannelType.HeatingCircuit)
                    .mapNotNull { channel ->
                        getGatewayModel()?.let { (it as InstallationGatewayModel).circuitManager }
                            ?.getHeatingCircuit(channel.getId().toInt())
                    }
                    .map { circuit ->
                        CircuitInfluenceItem(
                            index = circuit.getIndex(),
                            label = channelNameProvider.getCircuitName(circuit.getIndex(), circuit.getChannelInfo().customName)
                        )
                    }
            view.setCircuitInfluences(heatingCircuits)
        } else {
            view.hideCircuitInfluences()
        }

        // CO2 TARGET
        val co2Target = room.getCo2Target()
        // A null CO2 target hides the row. Otherwise the target text is formatted even when
        // setting.target is null, and the row is clickable only if the target feature has a value
        // that allows a set.
        if (co2Target != null) {
            val setting = co2Target as Co2TargetSettingImpl
            val targetFeature = setting.targetFeature

            view.setCo2Target(
                colorString = ValueTexts.formatOptional(setting.target?.toString()),
                isClickable = if (targetFeature.value != null) {
                    (targetFeature.value as Co2TargetFeature).isSetExecutable(status)
                } else {
                    false
                }
            )
        } else {
            view.hideCo2Target()
        }

        // Open window detection
        val heatUpSpeed = room.isOpenWindowDetectionEnabled()
        // heatUpSpeed holds the open window detection state; a null state hides that row
        // completely.
        if (heatUpSpeed != null) {
            view.setOpenWindowDetectionVisible(true)
            view.setOpenWindowDetection(
                if (room.canToggleOpenWindowDetection(status)) {
                    MenuItemView.MenuItemToggleData(heatUpSpeed, true)
                } else {
                    MenuItemView.MenuItemLabelData(stringProvider.getOnOffString(heatUpSpeed))
                }
            )
        } else {
            view.setOpenWindowDetectionVisible(false)
        }

        //Preheating
        val preheating = room.isPreheatingEnabled()
        // Save is enabled only while the room reports a preheating state.
        if (preheating != null) {
            view.setSaveEnabled(true)
            view.setPreheating(
                if (room.canTogglePreheating(status)) {
                    MenuItemView.MenuItemToggleData(
                        state = preheating,
                        enabled = true
                    )
                } else {
                    MenuItemView.MenuItemLabelData(
                        label = stringProvider.getOnOffString(preheating)
                    )
                }
            )
        } else {
            view.setSaveEnabled(false)
            // With no preheating state, a freemium check for the Preheating feature is started;
            // its result goes to PreheatingAvailabilityHandler and errors are logged. Each refresh
            // that takes this branch adds one more subscription.
            val result = featureAccess.checkFeature(
                MonetizationFeature.Preheating,
                arrayOf<MonetizationFeatureConfigurationState>(),
                true
            )
            subscriptions.add(
                result.subscribeBy(logger::e, PreheatingAvailabilityHandler(this, 2))
            )
        }

        //OperatingMode
        val operatingMode = room.getOperatingModeSource()?.getOperatingMode()
        // Only a RoomControlOperatingMode gets a label; any other mode or a null source shows an
        // empty, disabled item.
        if (operatingMode is RoomControlOperatingMode) {
            view.showToggleItem(operatingModeFormatter.getModeLabel(operatingMode), true)
        } else {
            view.showToggleItem("", false)
        }

        //COLD_START
        view.setColdStartPrevention(room.getColdStartPrevention())

        // PREHEATING GUARD
        val isPreheatingGuardAvailable =
            room.getChannels(ChannelType.HeatingCircuit).isEmpty() &&
                    features.channels.any { it.isOptimizationActive() } &&
                    room.getDevices().any { it.getActuatorData() != null }
        view.setPreheatingGuardVisible(isPreheatingGuardAvailable)
    }

    /**
     * The target state is the negation of the current lock state, and that value goes to the
     * requesting, complete and error actions. A null state or a missing room sends no command.
     */
    override fun toggleChildLock() {
        getGatewayModel()?.getMonovalentFeature()
            ?.findRoom(roomId)
            ?.let { roomModel ->
                roomModel.isChildLockEnabled()?.let { isLocked ->
                    (if (isLocked.not()) {
                        if (roomModel.canToggleChildLock()) {
                            roomModel.activateChildLock().doOnComplete(ChildLockActivationCallback(this, 6))
                        } else {
                            // A non-toggleable lock does not skip the observer: the notExecutable
                            // result is subscribed like a real command, so the error action still
                            // runs.
                            CommandErrors.notExecutable("Command for activation of child lock is not executable")
                        }
                    } else {
                        if (roomModel.canToggleChildLock()) {
                            // Unlike the activation callback, the deactivation callback also
                            // receives the room model.
                            roomModel.deactivateChildLock().doOnComplete(ChildLockDeactivationCallback(2, this, roomModel))
                        } else {
                            CommandErrors.notExecutable("Command for deactivation of child lock is not executable")
                        }
                    }).subscribe(
                        SafeCompletableObserver().apply {
                            addDisposableConsumer(this@RoomManagementPresenter::disposeOnDetach)
                            addSubscribeAction(ChildLockRequestingAction(this@RoomManagementPresenter, isLocked.not(), 1))
                            addCompleteAction(ChildLockCompleteAction(this@RoomManagementPresenter, isLocked.not(), roomModel))
                            addErrorConsumer(ChildLockErrorAction(this@RoomManagementPresenter, isLocked.not(), roomModel, 1))
                        }
                    )
                }
            }
    }

    /**
     * Toggles open window detection using the same pattern as toggleChildLock, but executability
     * is checked with CommandStatus.IsExecutable.
     */
    override fun toggleHeatUpSpeed() {
        getGatewayModel()?.getMonovalentFeature()
            ?.findRoom(roomId)
            ?.let { roomModel ->
                roomModel.isOpenWindowDetectionEnabled()?.let { isChecked ->
                    (if (isChecked.not()) {
                        if (roomModel.canToggleOpenWindowDetection(CommandStatus.IsExecutable)) {
                            roomModel.activateOpenWindowDetection().doOnComplete(OpenWindowActivationCallback(this, 5))
                        } else {
                            CommandErrors.notExecutable("Command for activation of open window detection is not executable")
                        }
                    } else {
                        if (roomModel.canToggleOpenWindowDetection(CommandStatus.IsExecutable)) {
                            roomModel.deactivateOpenWindowDetection().doOnComplete(OpenWindowDeactivationCallback(this, 11))
                        } else {
                            CommandErrors.notExecutable("Command for deactivation of open window detection is not executable")
                        }
                    })
                        .subscribe(SafeCompletableObserver().apply {
                            addDisposableConsumer(this@RoomManagementPresenter::disposeOnDetach)
                            addSubscribeAction(OpenWindowRequestingAction(2, this@RoomManagementPresenter, isChecked.not()))
                            addCompleteAction(OpenWindowCompleteAction(this@RoomManagementPresenter, isChecked.not(), roomModel, 1))
                            addErrorConsumer(OpenWindowErrorAction(this@RoomManagementPresenter, isChecked.not(), roomModel, 1))
                        })
                }
            }
    }

    /**
     * Toggles preheating in the same way; the requesting, complete and error actions all get the
     * target state, which is the negation of isChecked.
     */
    override fun togglePreheating() {
        getGatewayModel()?.getMonovalentFeature()
            ?.findRoom(roomId)
            ?.let { roomModel ->
                roomModel.isPreheatingEnabled()?.let { isChecked ->
                    (if (isChecked.not()) {
                        if (roomModel.canTogglePreheating(CommandStatus.IsExecutable)) {
                            roomModel.activatePreheating().doOnComplete(PreheatingActivationCallback(this, 9))
                        } else {
                            CommandErrors.notExecutable("Command for activation of preheating is not executable")
                        }
                    } else {
                        if (roomModel.canTogglePreheating(CommandStatus.IsExecutable)) {
                            roomModel.deactivatePreheating().doOnComplete(PreheatingDeactivationCallback(this, 7))
                        } else {
                            CommandErrors.notExecutable("Command for deactivation of preheating is not executable")
                        }
                    })
                        .subscribe(SafeCompletableObserver().apply {
                            addDisposableConsumer(this@RoomManagementPresenter::disposeOnDetach)
                            addSubscribeAction(PreheatingRequestingAction(2, this@RoomManagementPresenter, isChecked.not()))
                            addCompleteAction(PreheatingCompleteAction(this@RoomManagementPresenter, isChecked.not(), roomModel))
                            addErrorConsumer(PreheatingErrorAction(this@RoomManagementPresenter, isChecked.not(), roomModel))
                        })
                }
            }
    }

    /**
     * Only OptimizationPaused has an action. Its title template is formatted with the app name
     * string, and the resulting warning note is shown through the navigator.
     */
    override fun onNotificationActionClicked(type: RoomManagementNotificationType) {
        when (type) {
            RoomManagementNotificationType.OptimizationPaused -> {
                WarningNoteType.WarningCustomNoteType(
                    title = String.format(
                        stringProvider.getString(R.string.smart_climate_optimization_room_defective_title),
                        stringProvider.getString(
                            R.string.app_name_smart_climate
                        )
                    ),
                    message = stringProvider.getString(R.string.smart_climate_optimization_room_defective_description)
                )
                    .let(navigator::showWarningNote)
            }
            else -> logger.debug("Notification action clicked for type: $type, but no action is defined.")
        }
    }

    /**
     * Does nothing when the room can't be found. The title, message and button all switch on
     * isLastActiveRoom, and only the regular message is formatted with the room name.
     */
    override fun onDeleteRoomClicked() {
        getGatewayModel()?.getMonovalentFeature()?.findRoom(roomId)?.let { roomModel ->
            view.showDeleteRoomDialog(
                title = resources.context.getString(
                    if (isLastActiveRoom()) R.string.screen_settings_roomSettings_deleteLastActiveRoomDialog_title else R.string.screen_settings_roomSettings_deleteRoomDialog_title
                ),
                message = if (isLastActiveRoom()) resources.context.getString(R.string.screen_settings_roomSettings_deleteLastActiveRoomDialog_message) else resources.context.getString(
                    R.string.screen_settings_roomSettings_deleteRoomDialog_message,
                    roomModel.getName()
                ),
                buttonTitle = resources.context.getString(
                    if (isLastActiveRoom()) R.string.screen_settings_roomSettings_deleteAndDeactivateSrc else R.string.common_yesDelete
                )
            )
        }
    }

    /**
     * True only when exactly one room is active and its id equals roomId. Example: active rooms
     * [A] with roomId A gives true; [A, B], no active rooms, or no gateway model give false.
     */
    fun isLastActiveRoom() = (
        getGatewayModel()?.getMonovalentFeature()?.run {
            this.getActiveRoomModels().size == 1 && this.getActiveRoomModels()[0].getId() == roomId
        } ?: false
    )

}
