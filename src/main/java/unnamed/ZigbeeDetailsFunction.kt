/*
 * Builds the info descriptor for a Zigbee device detail screen and returns it as an observable of
 * Optional. invoke gathers the inputs into a DeviceDetailsContext, records the device group on the
 * presenter, and chooses a build path by that group. Most paths start from a base descriptor and
 * pass it through a chain of provider steps, each returning a new copy. Those paths emit the
 * result once, while the remote controller path uses the provider's observeDescriptor. Every
 * descriptor is wrapped in a present Optional; an empty Optional means the room lacks the selected
 * floor heating channel.
 */
package unnamed

import com.zenbetor.common.exceptions.UnsupportedCaseException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoDescriptor
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoDescriptorProvider
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDevicePresenter
import com.zenbetor.vicare.util.formatter.value.number.toFormattedValue
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator
import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.installation.model.ZigbeeModel
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.installation.value.mode.FhtOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.FloorHeatingChannelValveMode
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit
import io.reactivex.Observable
import java.util.Optional
import unnamed.UnitBasedSettings as UnitSettings

/**
 * Builds the info descriptor of a Zigbee device, depending on the group of the device.
 */
class ZigbeeDetailsFunction(val presenter: ZigbeeDevicePresenter,
                            val deviceRepository: DeviceRepository,
                            val zigbeeCoordinator: ZigbeeModel,
                            val settingsStore: DeviceSettingsStore,
                            val device: GatewayDevice,
                            val room: RoomModel?,
                            val settings: DeviceSettings,
                            val installationDevice: CircuitList?,
                            val navigator: ScreenNavigator?) : (Boolean) -> Observable<Optional<ZigbeeDeviceInfoDescriptor>>? {

    /**
     * Returns one observable per call; the presenter's selected device group is updated before any
     * descriptor is built.
     */
    override fun invoke(isRemote: Boolean): Observable<Optional<ZigbeeDeviceInfoDescriptor>>? {
        val details = DeviceDetailsContext(deviceRepository, zigbeeCoordinator, settingsStore, device, room, settings, installationDevice, navigator)
        presenter.selectedDeviceGroup = details.deviceGroup()
        val channel = room?.findFloorHeatingChannel(presenter.floorHeatingIndex)
        // A room without the floor heating channel at the presenter's index yields an empty
        // Optional and builds nothing. Without a room this check is skipped.
        if (room != null && channel == null) {
            return Observable.just(Optional.empty())
        }

        val provider = presenter.infoDescriptorProvider
        val descriptorObservable = when (details.deviceGroup()) {
            // Thermostats take the provider's full descriptor in one step, as do unhandled groups
            // in the final branch.
            DeviceGroup.Thermostat -> Observable.just(provider.createDescriptor(details))
            DeviceGroup.ClimateSensor -> {
                if (details.deviceGroup() == DeviceGroup.ClimateSensor) {
                    // Room settings are added only when the installation device has no room
                    // temperature control, including when there is no installation device at all.
                    val hasRoomTemperatureControl = installationDevice?.roomTemperatureControl() != null
                    // The base descriptor is built without the room here; room details come from
                    // the later room info step.
                    var descriptor = provider.buildBaseDescriptor(details.deviceId(), device, null)
                    if (!hasRoomTemperatureControl) {
                        descriptor = provider.withRoomSettings(descriptor, device, room, settings, true)
                    }
                    descriptor = provider.withDeviceDetails(descriptor, device)
                    descriptor = ZigbeeDeviceInfoDescriptorProvider.withBatteryAndIdentify(provider, descriptor, device, 2)
                    descriptor = ZigbeeDeviceInfoDescriptorProvider.withExecutableState(descriptor, zigbeeCoordinator, settingsStore, device)
                    descriptor = ZigbeeDeviceInfoDescriptorProvider.withRoomInfo(descriptor, device)
                    descriptor = ZigbeeDeviceInfoDescriptorProvider.withSignal(descriptor, device)
                    Observable.just(descriptor)
                } else {
                    TaggedLogger.warn("Trying to prepare details for ClimateSensor but other type of device is provided")
                    return null
                }
            }
            DeviceGroup.Repeater -> {
                if (details.deviceGroup() == DeviceGroup.Repeater) {
                    // Repeaters get no room settings and no signal step, unlike climate sensors.
                    var descriptor = provider.buildBaseDescriptor(details.deviceId(), device, null)
                    descriptor = provider.withDeviceDetails(descriptor, device)
                    descriptor = ZigbeeDeviceInfoDescriptorProvider.withBatteryAndIdentify(provider, descriptor, device, 6)
                    descriptor = ZigbeeDeviceInfoDescriptorProvider.withExecutableState(descriptor, zigbeeCoordinator, settingsStore, device)
                    descriptor = ZigbeeDeviceInfoDescriptorProvider.withRoomInfo(descriptor, device)
                    Observable.just(descriptor)
                } else {
                    TaggedLogger.warn("Trying to prepare details for Repeater but other type of device is provided")
                    return null
                }
            }
            DeviceGroup.FhtMain -> {
                if (details.deviceGroup() == DeviceGroup.FhtMain) {
                    var descriptor = provider.buildBaseDescriptor(details.deviceId(), device, null)
                    descriptor = provider.withDeviceDetails(descriptor, device)
                    descriptor = ZigbeeDeviceInfoDescriptorProvider.withBatteryAndIdentify(provider, descriptor, device, 6)
                    // Adds the circuit info from the installation device before the operating
                    // mode, setpoint and valve mode fields are filled in.
                    descriptor = provider.withCircuitInfo(descriptor, device, installationDevice)

                    if (device.deviceInfo().group() == DeviceGroup.FhtMain) {
                        val mode = device.fhtOperatingModeFeature()?.mode() as? FhtOperatingMode
                        if (mode != null) {
                            val resources = provider.deviceFormatter.resources
                            // Heating, Cooling and Standby use localized strings; any other mode
                            // shows its raw value.
                            val value = when (mode) {
                                FhtOperatingMode.Heating -> resources.getString(R.string.value_fht_operatingMode_heating)
                                FhtOperatingMode.Cooling -> resources.getString(R.string.value_fht_operatingMode_cooling)
                                FhtOperatingMode.Standby -> resources.getString(R.string.value_fht_operatingMode_standby)
                                else -> mode.rawValue()
                            }
                            descriptor = descriptor.copy(
                                    operatingModeText = value)
                        }
                    }

                    val temperatureControl = device.temperatureFeature()
                    if (temperatureControl != null) {
                        val temperature = temperatureControl.value
                        // Without constraints the value is formatted with a step of 0.1.
                        val temperaturePrecision = temperatureControl.constraints?.step() ?: 0.1f
                        val formattedTemperature = if (temperature != null) {
                            // The stored value is in Celsius and is converted to the user's unit,
                            // whose symbol follows a degree sign.
                            val value = TemperatureConverter.convert(temperature, TemperatureUnit.Celsius, UnitSettings.temperatureUnit())
                            "${value.toFormattedValue(temperaturePrecision)} \u00b0${TemperatureDecorator.unitSymbol(UnitSettings.temperatureUnit())}"
                        } else {
                            "\u2010\u2010"
                        }
                        descriptor = descriptor.copy(temperatureSetpointText = formattedTemperature)
                    }

                    val modeControl = device.electricValveModeFeature()
                    if (modeControl != null) {
                        // The mode value also records whether the valve command can be executed,
                        // based on the IsExecutable status.
                        val value = ZigbeeDeviceInfoDescriptor.ModeValue(modeControl.mode(), modeControl.hasStatus(CommandStatus.IsExecutable))
                        descriptor = descriptor.copy(solarThermalElectricValveModeValue = value)
                    }

                    // The executable state step runs last, on the finished descriptor.
                    Observable.just(ZigbeeDeviceInfoDescriptorProvider.withExecutableState(descriptor, zigbeeCoordinator, settingsStore, device))
                } else {
                    TaggedLogger.warn("Trying to prepare details for FhtMain but other type of device is provided")
                    return null
                }
            }
            DeviceGroup.FhtChannel -> {
                if (details.deviceGroup() == DeviceGroup.FhtChannel) {
                    // the main device id is the channel id without its last "-" part
                    val channelId = details.deviceId()
                    // Example: the channel id "abc-1" gives the main device id "abc". An id
                    // without "-" is looked up unchanged.
                    val separatorIndex = channelId.lastIndexOf("-")
                    val mainDevice = deviceRepository.findDevice(if (separatorIndex >= 0) channelId.substring(0, separatorIndex) else channelId)
                    // Stays null when the main device is not found, and the circuit lookup below
                    // receives that null.
                    val circuitIndex = mainDevice?.assignedCircuitIndex()
                    // Unlike the other groups, the channel's base descriptor is built with the
                    // room.
                    var descriptor = provider.buildBaseDescriptor(details.deviceId(), device, room)
                    descriptor = provider.withDeviceDetails(descriptor, device)
                    descriptor = ZigbeeDeviceInfoDescriptorProvider.withBatteryAndIdentify(provider, descriptor, device, 6)
                    descriptor = provider.withRoomSettings(descriptor, device, room, settings, true)

                    if (installationDevice != null) {
                        val attachedElement = provider.formatCircuit(installationDevice.findCircuit(circuitIndex))
                        // The controlled circuit text is passed false as its second flag, while
                        // the operating mode value below passes its IsExecutable status in that
                        // place.
                        descriptor = descriptor.copy(controlledCircuit = ZigbeeDeviceInfoDescriptor.TextValue(attachedElement, false))
                    }

                    if (device.deviceInfo().group() == DeviceGroup.FhtChannel) {
                        val modeFeature = device.channelValveModeFeature()
                        val mode = modeFeature?.mode() as? FloorHeatingChannelValveMode
                        if (mode != null) {
                            val value = ValveModeMapper.from(mode).displayText(provider.context)
                            // Reaching this line means modeFeature was not null, because a null
                            // feature would have made mode null.
                            descriptor = descriptor.copy(operatingModeValue = ZigbeeDeviceInfoDescriptor.TextValue(value, modeFeature!!.hasStatus(CommandStatus.IsExecutable)))
                        }
                    }

                    if (device.deviceInfo().group() == DeviceGroup.FhtChannel) {
                        val position = device.valvePosition()?.toInt()
                        position?.let {
                            val value = when {
                                // Buckets of the whole-number position, for example 5 is closed,
                                // 30 is low, 31 is medium, 90 is high and 91 is open.
                                position <= 5 -> provider.deviceFormatter.resources.getString(R.string.fht_channel_valve_position_closed)
                                position <= 30 -> provider.deviceFormatter.resources.getString(R.string.fht_channel_valve_position_low)
                                position <= 70 -> provider.deviceFormatter.resources.getString(R.string.fht_channel_valve_position_medium)
                                position <= 90 -> provider.deviceFormatter.resources.getString(R.string.fht_channel_valve_position_high)
                                else -> provider.deviceFormatter.resources.getString(R.string.fht_channel_valve_position_open)
                            }
                            descriptor = descriptor.copy(valvePosition = value)
                        }
                    }

                    Observable.just(descriptor)
                } else {
                    TaggedLogger.warn("Trying to prepare details for FhtChannel but other type of device is provided")
                    return null
                }
            }
            DeviceGroup.RemoteController -> {
                if (details.deviceGroup() == DeviceGroup.RemoteController) {
                    var descriptor = provider.buildBaseDescriptor(details.deviceId(), device, null)
                    descriptor = provider.withDeviceDetails(descriptor, device)
                    if (device.deviceInfo().group() == DeviceGroup.RemoteController) {
                        // A controller with both the Vitotrol100E and OBNG roles shows the
                        // provider's circuit info. Otherwise, when there is an installation
                        // device, it lists the circuits it owns.
                        if (device.deviceInfo().roles().containsAll(listOf(DeviceRole.RemoteControllerVitotrol100E, DeviceRole.OBNG))) {
                            descriptor = provider.withCircuitInfo(descriptor, device, installationDevice)
                        } else {
                            if (installationDevice != null) {
                                // Owned circuits are matched by comparing the owner's display name
                                // with the device's display name.
                                val freeSlots = installationDevice.circuits()
                                        .filter { (it.owner() as CircuitOwner).displayName == device.displayName() }
                                        .map { provider.circuitLabelFormatter.formatLabel(it.index, it.info().name) }
                                // The labels are joined with ", ". With no match, the provider's
                                // text for a null circuit is used. The flag is true when the
                                // installation has any circuits at all.
                                descriptor = descriptor.copy(controlledCircuit =  ZigbeeDeviceInfoDescriptor.TextValue(freeSlots.let { slots ->
                                            if (slots.isNotEmpty()) {
                                                slots.joinToString(", ")
                                            } else {
                                                null
                                            }
                                        } ?: provider.formatCircuit(null), installationDevice.circuits().isNotEmpty()))
                            }
                        }
                    }
                    descriptor = ZigbeeDeviceInfoDescriptorProvider.withExecutableState(descriptor, zigbeeCoordinator, settingsStore, device)
                    descriptor = ZigbeeDeviceInfoDescriptorProvider.withSignal(descriptor, device)
                    descriptor = ZigbeeDeviceInfoDescriptorProvider.withRoomInfo(descriptor, device)

                    // The sensor role decides the last argument of withRoomSettings below.
                    val isSensor = details.device.deviceInfo().roles().contains(DeviceRole.RemoteControllerSensor)

                    // && binds tighter than ||. A controller with neither the 100E nor the 300E
                    // role, or any controller when room temperature control exists, is observed as
                    // built. Otherwise room settings are added first.
                    if (!details.device.deviceInfo().roles().contains(DeviceRole.RemoteControllerVitotrol100E) &&
                        !details.device.deviceInfo().roles().contains(DeviceRole.RemoteControllerVitotrol300E) ||
                        installationDevice?.roomTemperatureControl() != null) {
                        // This branch emits through the provider's observeDescriptor instead of a
                        // single fixed descriptor.
                        provider.observeDescriptor(descriptor, device, navigator)
                    } else {
                        val circuitlessDescriptor = provider.withRoomSettings(descriptor, details.device, details.room, details.settings, isSensor)
                        provider.observeDescriptor(circuitlessDescriptor, device, navigator)
                    }
                } else {
                    TaggedLogger.warn("Trying to prepare details for RemoteController but other type of device is provided")
                    return null
                }
            }
            DeviceGroup.CO2Sensor -> {
                if (details.deviceGroup() == DeviceGroup.CO2Sensor) {
                    var descriptor = provider.buildBaseDescriptor(details.deviceId(), device, null)
                    descriptor = provider.withDeviceDetails(descriptor, device)
                    // CO2 sensors also pass through the room settings, executable state, room info
                    // and signal steps.
                    descriptor = ZigbeeDeviceInfoDescriptorProvider.withBatteryAndIdentify(provider, descriptor, device, 4)
                    descriptor = provider.withRoomSettings(descriptor, device, room, settings, true)
                    descriptor = ZigbeeDeviceInfoDescriptorProvider.withExecutableState(descriptor, zigbeeCoordinator, settingsStore, device)
                    descriptor = ZigbeeDeviceInfoDescriptorProvider.withRoomInfo(descriptor, device)
                    descriptor = ZigbeeDeviceInfoDescriptorProvider.withSignal(descriptor, device)
                    Observable.just(descriptor)
                } else {
                    TaggedLogger.warn("Trying to prepare details for CO2 sensor but other type of device is provided")
                    return null
                }
            }
            else -> {
                // An unhandled group is logged as an error and still shows the provider's full
                // descriptor.
                presenter.logger.error("Case not handled", UnsupportedCaseException(details.deviceGroup()))
                Observable.just(provider.createDescriptor(details))
            }
        }
        // Each emitted descriptor is wrapped in a present Optional.
        return descriptorObservable.map { Optional.of(it) }
    }
}
