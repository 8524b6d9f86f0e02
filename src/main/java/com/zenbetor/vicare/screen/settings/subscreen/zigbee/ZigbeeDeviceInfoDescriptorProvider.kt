/*
 * Builds the descriptor that a Zigbee device settings screen shows, from the device model and the
 * installation, room and coordinator data around it. createDescriptor starts from
 * buildBaseDescriptor and passes the immutable descriptor through a chain of with and without
 * steps. Each step returns a copy with one area filled in or switched off, and the next step works
 * on that copy. Device group and roles decide which sections apply, and texts are looked up in the
 * injected Resources. Battery and error state come from batteryChecker and deviceErrors, both
 * queried by device id. withVentilationUnit stands apart and returns an Observable, because it may
 * wait on a request.
 */
package com.zenbetor.vicare.screen.settings.subscreen.zigbee

import android.content.res.Resources
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoDescriptor.Notification
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoDescriptor.Notification.NotificationSubType
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoDescriptor.Notification.NotificationType
import com.zenbetor.vicare.service.resource.BatteryLocator
import com.zenbetor.viconnect.logic.erorrdevice.value.specialized.EtrvErrorCode
import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.installation.model.ZigbeeModel
import com.zenbetor.viconnect.logic.installation.value.Battery
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.installation.value.mode.DisplayOrientationMode
import com.zenbetor.viconnect.logic.installation.value.zigbee.ZigbeeSignal
import unnamed.AssignmentFormatter
import unnamed.BatteryChecker
import unnamed.DeviceAssignment
import unnamed.DeviceErrorRepository
import unnamed.DeviceFormatter
import unnamed.DisplayOrientationModeProjection
import unnamed.IdentifierFormatter
import unnamed.InstallationAssignments
import unnamed.LogTag
import unnamed.PercentFormatter
import unnamed.ResourceStrings
import unnamed.FormatUtils
import unnamed.TaggedLogger
import unnamed.RoomSelectionModel
import unnamed.VentilationUnitService
import unnamed.WifiDeviceModel
import unnamed.ZigbeeCoordinatorState
import unnamed.ZigbeeDeviceModel
import unnamed.ZigbeeDeviceSources
import io.reactivex.Observable
import unnamed.CircuitNameSource as AssignmentFormatter
import unnamed.DeviceLabels as DeviceFormatter
import unnamed.InstallationDevice2 as ZigbeeDeviceModel
import unnamed.ListenerStore as DeviceErrorRepository
import unnamed.CommandableValue as ZigbeeCoordinatorState
import unnamed.ZigbeeDeviceInfoDescriptorContext as ZigbeeDeviceSources
import unnamed.ItemFlagSource as BatteryChecker
import unnamed.NumberFormatter as PercentFormatter

/**
 * Holds only the injected collaborators and keeps no mutable state of its own, so its methods can
 * be called in any order and share nothing between calls.
 */
class ZigbeeDeviceInfoDescriptorProvider(
    private val deviceFormatter: DeviceFormatter,
    private val assignmentFormatter: AssignmentFormatter,
    private val resources: Resources,
    private val deviceErrors: DeviceErrorRepository,
    private val batteryChecker: BatteryChecker,
    private val requestService: VentilationUnitService
) {
    /**
     * Assembles the full descriptor for one device. The steps mostly set separate fields, so their
     * order matters little. Still, each step must receive the copy returned by the step before it,
     * or that step's result is lost.
     */
    fun createDescriptor(sources: ZigbeeDeviceSources): ZigbeeDeviceInfoDescriptor {
        // No room model is passed here. For an FhtChannel device this means the missing
        // measurement device warning is always added, because the null check counts as "no
        // measurement device".
        var descriptor = buildBaseDescriptor(sources.deviceModel.deviceId(), sources.deviceModel, null)

        descriptor = withSignal(descriptor, sources.deviceModel)
        // returnToBuilder is true, so battery info is filled even for devices with no battery
        // data. withIdentify keeps its default of true.
        descriptor = withBatteryAndIdentify(descriptor, sources.deviceModel, returnToBuilder = true)
        descriptor = withRoomAssignment(descriptor, sources.deviceModel, sources.installation)
        // reset is true here, so the room may become editable when the room rules in withRoomInfo
        // allow it.
        descriptor = withRoomInfo(descriptor, sources.deviceModel, sources.room, sources.roomSelection, true)
        descriptor = withExecutableState(descriptor, sources.zigbeeCoordinator, sources.zigbeeActive, sources.deviceModel)

        // Mounting mode is recorded only for thermostats. Other groups keep whatever
        // mountingModeValue the descriptor already has.
        if (sources.deviceModel.device.getDeviceGroup() == DeviceGroup.Thermostat) {
            descriptor = descriptor.copy(mountingModeValue = sources.deviceModel.isMountingModeActive())
        }

        descriptor = withoutOptionalInfo(descriptor, sources.deviceModel)
        descriptor = withoutFhtChannelInfo(descriptor, sources.deviceModel)

        // The safe cast means an operating mode whose active mode is not a DisplayOrientationMode
        // leaves displayOrientation untouched.
        val activeMode = sources.deviceModel.operatingModeModel()?.activeMode() as? DisplayOrientationMode
        if (activeMode != null) {
            val displayOrientation = DisplayOrientationModeProjection.of(activeMode).getTitle(resources)
            // The orientation counts as not executable when the device has no operating mode model
            // at all.
            val executable = sources.deviceModel.operatingModeModel()
                ?.hasModeCommandStatus(CommandStatus.IsExecutable) ?: false
            descriptor = descriptor.copy(
                displayOrientation = ZigbeeDeviceInfoDescriptor.ItemWithAction(displayOrientation, executable)
            )
        }

        // Every group except Thermostat returns here, so valve position text is only ever set for
        // thermostats.
        if (sources.deviceModel.device.getDeviceGroup() != DeviceGroup.Thermostat) {
            return descriptor
        }

        // The value is converted to Int before matching. For example, 0 gives the closed text, 100
        // gives the open text and 42 goes through PercentFormatter.
        val channelValvePosition = sources.deviceModel.valvePosition()?.toInt()
        val channelValvePositionText = if (channelValvePosition != null) {
            when (channelValvePosition) {
                0 -> deviceFormatter.resources.getString(R.string.fht_channel_valve_position_closed)
                100 -> deviceFormatter.resources.getString(R.string.fht_channel_valve_position_open)
                else -> PercentFormatter.formatPercent(channelValvePosition)
            }
        } else {
            // A thermostat that reports no valve position keeps the descriptor without valve text.
            return descriptor
        }

        return descriptor.copy(fhtChannelValvePosition = channelValvePositionText)
    }

    /**
     * Builds the base descriptor and its notifications. The notifications are added in a fixed
     * order: disconnected, one per device error, mounting mode, low battery, then the FhtChannel
     * measurement warning. Errors are looked up by the identifier parameter, but the battery check
     * uses the model's device id.
     */
    fun buildBaseDescriptor(
        identifier: String,
        deviceModel: ZigbeeDeviceModel,
        roomModel: RoomModel?
    ): ZigbeeDeviceInfoDescriptor {
        val notifications = mutableListOf<Notification>()

        if (!deviceModel.isConnected) {
            notifications += Notification(
                title = resources.getString(R.string.screen_src_device_settings_disconnectedTitle),
                details = resources.getString(R.string.screen_src_device_settings_disconnectedMessage),
                type = NotificationType.Error,
                subType = NotificationSubType.ErrorDisconnected,
                detailsTextId = R.string.common_details
            )
        }

        // Each error yields exactly one notification. Critical battery codes get their own texts;
        // any other code gets the generic message, filled with the code and the description, or an
        // empty string when the description is null.
        deviceErrors.getErrors(identifier).forEach { deviceError ->
            when {
                // A code counts as critical when it is in the code set of
                // CRITICAL_BATTERY_F_CODE_ONLY.
                deviceError.code in EtrvErrorCode.CRITICAL_BATTERY_F_CODE_ONLY.getCodes() -> {
                    notifications += Notification(
                        title = resources.getString(R.string.screen_src_device_settings_criticalBatteryLevel_title),
                        details = resources.getString(R.string.screen_src_device_settings_criticalBatteryLevel_message),
                        type = NotificationType.Error
                    )
                }
                else -> {
                    notifications += Notification(
                        title = resources.getString(R.string.screen_src_device_settings_genericError_title),
                        details = ResourceStrings.format(
                            resources,
                            R.string.screen_src_device_settings_genericError_message,
                            deviceError.code,
                            deviceError.description.orEmpty()
                        ),
                        type = NotificationType.Error
                    )
                }
            }
        }

        if (deviceModel.isMountingModeActive()) {
            notifications += Notification(
                title = resources.getString(R.string.screen_warning_mountingMode_title),
                details = resources.getString(R.string.screen_warning_mountingMode),
                type = NotificationType.Warning
            )
        }

        // The error list is fetched again for this check. For example, a low battery device that
        // also has a critical code gets only the critical error notification and no low battery
        // warning.
        if (batteryChecker.isBatteryLow(deviceModel.deviceId(), false)) {
            // a critical battery error already has its own notification
            if (deviceErrors.getErrors(identifier).none { it.code in EtrvErrorCode.CRITICAL_BATTERY_F_CODE_ONLY.getCodes() }) {
                notifications += Notification(
                    title = resources.getString(R.string.screen_src_device_settings_lowBatteryLevel_title),
                    details = resources.getString(R.string.screen_src_device_settings_lowBatteryLevel_message),
                    type = NotificationType.Warning
                )
            }
        }

        // A null room model counts as lacking a measurement device, so the warning appears
        // whenever no room is given.
        if (deviceModel.device.getDeviceGroup() == DeviceGroup.FhtChannel &&
            roomModel?.hasMeasurementDevice() != true) {
            notifications += Notification(
                title = resources.getString(R.string.screen_src_device_settings_fht_channel_no_measurement_temperature_device_title),
                details = resources.getString(R.string.screen_src_device_settings_fht_channel_no_measurement_temperature_device_message),
                type = NotificationType.Warning
            )
        }

        // The identifier field is formatted from the model's description, not from the identifier
        // parameter.
        return ZigbeeDeviceInfoDescriptor(
            identifier = FormatUtils.formatMacAddress(deviceModel.description),
            deviceType = deviceFormatter.getTypeName(deviceModel.device),
            title = DeviceFormatter.deviceDisplayName(deviceModel),
            image = DeviceFormatter.groupIcon(deviceModel.device.getDeviceGroup(), deviceModel.device.getRoles()),
            editDeviceName = ZigbeeDeviceInfoDescriptor.EditableValue(
                name = deviceModel.name?.name.let {
                    // let is called without a safe call, so it runs even when the name is null.
                    // Both null and empty names are replaced by the hint text.
                    if (it.isNullOrEmpty()) resources.getString(R.string.zigbee_device_empty_name_hint) else it
                },
                editable = deviceModel.name?.acceptsStatus(CommandStatus.IsExecutable) ?: false
            ),
            removalDisclaimer = ResourceStrings.format(
                deviceFormatter.resources,
                R.string.screen_src_device_settings_remove_device,
                deviceFormatter.getTypeName(deviceModel.device).lowercase()
            ),
            serialNumber = deviceModel.serialNumber(),
            notifications = notifications.takeIf { it.isNotEmpty() }
        )
    }

    /**
     * Returns the not-assigned text for a null assignment. It also falls back to that text when
     * the formatter returns null.
     */
    fun getAssignmentName(m: DeviceAssignment?): String {
        return if (m == null) {
            resources.getString(R.string.common_not_assigned)
        } else {
            assignmentFormatter.formatAssignment(
                m.index,
                m.target().title
            )
        } ?: resources.getString(R.string.common_not_assigned)
    }

    /**
     * Adds the assignment row, but only for thermostats, FhtMain devices and devices holding both
     * listed roles. Missing models or any other device return the descriptor unchanged.
     */
    fun withRoomAssignment(
        descriptor: ZigbeeDeviceInfoDescriptor,
        deviceModel: ZigbeeDeviceModel?,
        installationModel: InstallationAssignments?
    ): ZigbeeDeviceInfoDescriptor {
        if (deviceModel == null || installationModel == null) {
            return descriptor
        }

        val group = deviceModel.device.getDeviceGroup()
        // containsAll needs both roles, so a device with only one of them does not qualify.
        val hasRole = deviceModel.device.getRoles().containsAll(listOf(
            DeviceRole.RemoteControllerVitotrol100E,
            DeviceRole.OBNG
        ))

        if (group != DeviceGroup.Thermostat &&
            group != DeviceGroup.FhtMain &&
            !hasRole
        ) {
            return descriptor
        }

        val assignment = installationModel.findAssignment(deviceModel.assignmentId())
        // With a changeable assignment, editability depends on the installation. Two or more
        // assignments give true. One assignment gives true only when the device is unassigned.
        // Zero assignments give false even for an unassigned device.
        val executable = if (deviceModel.isAssignmentChangeable()) {
            when {
                // if installation has more than one assignment we allow to execute
                installationModel.getAssignments().size > 1 -> true
                // an unassigned device may be assigned if the installation has any assignment
                assignment == null -> installationModel.getAssignments().isNotEmpty()
                // an assigned device with only one assignment available can't be changed
                else -> false
            }
        } else {
            false
        }

        return descriptor.copy(
            assignment = ZigbeeDeviceInfoDescriptor.EditableValue(
                name = getAssignmentName(assignment),
                editable = executable)
        )
    }

    /**
     * Sets the room row for every group except FhtMain and Repeater. Those two groups are returned
     * unchanged.
     */
    fun withRoomInfo(
        descriptor: ZigbeeDeviceInfoDescriptor,
        deviceModel: ZigbeeDeviceModel,
        roomModel: RoomModel?,
        deviceRoomController: RoomSelectionModel?,
        reset: Boolean
    ): ZigbeeDeviceInfoDescriptor {
        return when (deviceModel.device.getDeviceGroup()) {
            DeviceGroup.FhtMain -> descriptor
            DeviceGroup.Repeater -> descriptor
            else -> {
                // A device with no room shows the not-assigned text.
                val roomName = roomModel?.name ?: resources.getString(R.string.common_not_assigned)
                val canResetRoom = roomModel?.hasRoomCommandStatus(CommandStatus.IsExecutable) ?: false
                val availableRooms = deviceRoomController?.availableRooms() ?: listOf()
                // Resetting needs an executable room command and more than one available room.
                // With exactly one room available, the room cannot be reset.
                val canResetRoomRequest = availableRooms.size > 1 && canResetRoom
                // Choosing a room is offered only when the device has no room and at least one
                // room is available. A missing room controller means no rooms are available.
                val canSetRoomRequest = roomModel == null && availableRooms.isNotEmpty()
                // When reset is false, the room is never editable, whatever the room checks say.
                val editableRoom = reset && (canResetRoomRequest || canSetRoomRequest)

                descriptor.copy(
                    roomName = ZigbeeDeviceInfoDescriptor.EditableValue(
                        name = roomName,
                        editable = editableRoom
                    )
                )
            }
        }
    }

    /**
     * Builds the signal row. The defaults are replaced in both branches. Strength text is set only
     * for a connected signal; otherwise it stays an empty string.
     */
    fun withSignal(
        descriptor: ZigbeeDeviceInfoDescriptor,
        deviceModel: ZigbeeDeviceModel
    ): ZigbeeDeviceInfoDescriptor {
        var icon = R.drawable.ic_wifi_4of4
        var status = R.string.wifi_signal_status_connected
        var signalStrength = ""

        val signal = deviceModel.zigbeeSignal
        if (signal != null) {
            // Both statuses are listed, so the status text always follows the reported signal.
            status = when (signal.status) {
                ZigbeeSignal.Status.Connected -> R.string.wifi_signal_status_connected
                ZigbeeSignal.Status.Disconnected -> R.string.wifi_signal_status_disconnected
            }
            if (signal.status == ZigbeeSignal.Status.Connected) {
                // Percentage is the only type handled here, and it is formatted by
                // PercentFormatter.
                signalStrength = when (signal.type) {
                    ZigbeeSignal.Type.Percentage -> PercentFormatter.formatPercent(signal.strength)
                }
            }
            icon = when (signal.status) {
                ZigbeeSignal.Status.Connected -> R.drawable.ic_wifi_4of4
                ZigbeeSignal.Status.Disconnected -> R.drawable.ic_wifi_offline
            }
        } else {
            // A device with no signal data is shown as disconnected, with the offline icon.
            status = when (ZigbeeSignal.Status.Disconnected) {
                ZigbeeSignal.Status.Connected -> R.string.wifi_signal_status_connected
                ZigbeeSignal.Status.Disconnected -> R.string.wifi_signal_status_disconnected
            }
            icon = when (ZigbeeSignal.Status.Disconnected) {
                ZigbeeSignal.Status.Connected -> R.drawable.ic_wifi_4of4
                ZigbeeSignal.Status.Disconnected -> R.drawable.ic_wifi_offline
            }
        }

        return descriptor.copy(
            signalStrength = ZigbeeDeviceInfoDescriptor.Signal(
                icon = icon,
                connectionStatusName = resources.getString(status),
                signalStrength = signalStrength
            )
        )
    }

    /**
     * Decides which network and controller actions apply. FhtChannel devices are left unchanged.
     * Remote controllers without the role checked below get remoteControllerInfo switched off. All
     * other devices get changeNetwork set.
     */
    fun withExecutableState(
        descriptor: ZigbeeDeviceInfoDescriptor,
        zigbeeModel: ZigbeeModel,
        zigbeeCoordinatorState: ZigbeeCoordinatorState,
        deviceModel: ZigbeeDeviceModel
    ): ZigbeeDeviceInfoDescriptor {
        return when {
            deviceModel.device.getDeviceGroup() == DeviceGroup.FhtChannel -> descriptor
            deviceModel.device.getDeviceGroup() == DeviceGroup.RemoteController &&
                !deviceModel.device.getRoles().contains(DeviceRole.RemoteControllerVitotrol300E) ->
                descriptor.copy(
                    remoteControllerInfo = false
                )
            else -> descriptor.copy(
                changeNetwork = when (zigbeeCoordinatorState.isPending()) {
                    // While the coordinator is pending, a network change also needs the
                    // coordinator to be writable. Otherwise the network command status alone
                    // decides.
                    true -> zigbeeModel.hasNetworkCommandStatus(CommandStatus.IsExecutable) && zigbeeCoordinatorState.isWritable()
                    else -> zigbeeModel.hasNetworkCommandStatus(CommandStatus.IsExecutable)
                }
            )
        }
    }

    /**
     * Fills in the replace-batteries hint and the battery row. The low check runs once with true
     * and once with false, and the two results may differ.
     */
    fun withBatteryAndIdentify(
        descriptor: ZigbeeDeviceInfoDescriptor,
        deviceModel: ZigbeeDeviceModel,
        withIdentify: Boolean = true,
        returnToBuilder: Boolean = false
    ): ZigbeeDeviceInfoDescriptor {
        // This result, together with the exchange flag, only controls whether the
        // replace-batteries hint is shown.
        val batteryLow = batteryChecker.isBatteryLow(deviceModel.deviceId(), true)
        val batteryExchangeRequired = batteryChecker.isFlagSet(
            deviceModel.deviceId()
        )

        // Works out the state shown for the battery. No battery or no status gives Unknown. A
        // matching critical error code gives Critical. Otherwise a low battery gives Low, and if
        // neither applies the reported status is used.
        val batteryState = deviceModel.battery?.status?.let {
            deviceErrors.getErrors(deviceModel.deviceId()).firstOrNull { error ->
                EtrvErrorCode.CRITICAL_BATTERY_F_CODE_ONLY.matches(error.code)
            }?.let {
                Battery.Status.Critical
            } ?: if (batteryChecker.isBatteryLow(deviceModel.deviceId(), false)) {
                Battery.Status.Low
            } else {
                it
            }
        } ?: Battery.Status.Unknown

        return descriptor.copy(
            replaceBatteries = if (withIdentify && (batteryLow || batteryExchangeRequired)) {
                val identifyText = when (deviceModel.device.getDeviceGroup()) {
                    DeviceGroup.ClimateSensor -> R.string.screen_src_device_settings_replaceBatteries_climateSensor_message
                    else -> R.string.screen_src_device_settings_identifyDevice
                }
                ZigbeeDeviceInfoDescriptor.ReplaceBatteries(resources.getString(identifyText))
            } else {
                null
            },
            batteryInfo = BatteryLocator.fromStatus(batteryState).let { battery ->
                val batteryInfo = deviceModel.battery
                // For a device with battery data, the level is passed to PercentFormatter as null
                // whenever the reported status, not the derived state, is Unknown.
                if (batteryInfo != null) {
                    ZigbeeDeviceInfoDescriptor.BatteryInfo(
                        title = resources.getString(battery.getNameRes()),
                        titleColor = battery.getColorRes(),
                        details = PercentFormatter.formatPercent(batteryInfo.level.takeIf {
                            batteryInfo.status != Battery.Status.Unknown
                        }),
                        icon = battery.getIconRes()
                    )
                } else if (returnToBuilder) {
                    // placeholder for devices without battery data
                    ZigbeeDeviceInfoDescriptor.BatteryInfo(
                        title = resources.getString(battery.getNameRes()),
                        titleColor = battery.getColorRes(),
                        details = "\u2010\u2010",
                        icon = battery.getIconRes()
                    )
                } else {
                    // With no battery data and returnToBuilder false, batteryInfo becomes null and
                    // any earlier value is cleared.
                    null
                }
            }
        )
    }

    /**
     * Switches fhtChannelInfo off for every group except FhtChannel, which keeps its current
     * value.
     */
    fun withoutFhtChannelInfo(
        descriptor: ZigbeeDeviceInfoDescriptor,
        deviceModel: ZigbeeDeviceModel
    ): ZigbeeDeviceInfoDescriptor {
        return if (deviceModel.device.getDeviceGroup() == DeviceGroup.FhtChannel) {
            descriptor
        } else {
            descriptor.copy(
                fhtChannelInfo = false
            )
        }
    }

    /**
     * Leaves the descriptor unchanged only when all three sources are null. If any source is
     * present, optionalInfo is switched off.
     */
    fun withoutOptionalInfo(
        descriptor: ZigbeeDeviceInfoDescriptor,
        deviceModel: ZigbeeDeviceModel
    ): ZigbeeDeviceInfoDescriptor {
        return if (
            deviceModel.primarySource() == null &&
            deviceModel.secondarySource() == null &&
            deviceModel.tertiarySource() == null)
        {
            descriptor
        } else {
            descriptor.copy(
                optionalInfo = false
            )
        }
    }

    /**
     * Adds the ventilation unit row when a Wi-Fi model with a linked device is given. Without
     * either one, it emits the descriptor unchanged as a single item.
     */
    fun withVentilationUnit(
        descriptor: ZigbeeDeviceInfoDescriptor,
        deviceModel: ZigbeeDeviceModel,
        wifiModel: WifiDeviceModel?
    ): Observable<ZigbeeDeviceInfoDescriptor> {
        val info = wifiModel?.linkedDevice()
        return if (wifiModel == null || info == null) {
            Observable.just(descriptor)
        } else if (info.linkedDeviceId() == deviceModel.deviceId()) {
            requestService.request(wifiModel.wifiDeviceId()).observe().map { ventilationUnit ->
                descriptor.copy(
                    ventilationUnitWifi = ZigbeeDeviceInfoDescriptor.EditableValue(
                        name = ventilationUnit.name
                            ?: resources.getString(R.string.screen_src_device_settings_ventilationUnit_assignDevice),
                        editable = true
                    )
                )
            }.doOnError {
                // Failures are logged and then replaced by the unchanged descriptor. The stream
                // therefore ends normally instead of passing the error on.
                logger.error("Ventilation unit request failed", it)
            }.onErrorReturnItem(descriptor)
        } else {
            // A link to a different device still shows an editable row, with the assign-device
            // text.
            Observable.just(
                descriptor.copy(
                    ventilationUnitWifi = ZigbeeDeviceInfoDescriptor.EditableValue(
                        name = resources.getString(R.string.screen_src_device_settings_ventilationUnit_assignDevice),
                        editable = true
                    )
                )
            )
        }
    }

    companion object {
        @JvmField
        val logger = TaggedLogger("ZigbeeDeviceInfoDescriptorProvider")
    }
}
