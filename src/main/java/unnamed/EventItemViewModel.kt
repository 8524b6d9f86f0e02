/*
 * Turns one newsfeed event into the values shown in a list row: a title, a relative time string,
 * an icon resource and, when a gateway model exists, a device display name and badge icon. All
 * work happens once in init. Error events are matched to gateway devices by equipmentType and
 * heating-rod events by deviceId, while every other event type gets no device data. deviceRoles is
 * computed before the display-name step because that step reads it.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.formatter.value.time.RelativeTimeFormatter
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.newsfeed.EventType
import unnamed.InstallationGatewayModel as GatewayModelImpl

class EventItemViewModel(
    val event: NewsfeedEvent,
    relativeTimeFormatter: RelativeTimeFormatter,
    eventPresentation: EventPresentation,
    val installationModelManager: InstallationModelManager
) {
    val title: String
    val time: String
    val icon: EventPresentation.EventIconRes
    val deviceRoles: Set<DeviceRole>?
    val description: String?
    val badgeResId: Int?

    init {
        val context = eventPresentation.context
        val labelProvider = eventPresentation.labelProvider
        // A resolved (inactive) error gets the localized "resolved" label and a space in front of
        // its content. Heating-rod events use a fixed title, and all other events fall back to the
        // gateway serial.
        title = when (event) {
            is NewsFeedErrorEvent -> {
                var title = event.content
                if (!event.isActive) {
                    title = StringUtils.concat(context.getString(R.string.screen_messages_resolved), " ", title)
                }
                title
            }

            is NewsFeedHeatingRodEvent -> {
                context.getString(R.string.tip_smartnote_details_heating_rod_title)
            }

            else -> event.gatewaySerial
        }
        time = relativeTimeFormatter.format(event.timestamp.time)
        // eventType must be non-null or `!!` throws. Types without a branch get icon resource 0.
        icon = when (event.eventType!!) {
            EventType.ManualInactive -> EventPresentation.EventIconRes(R.drawable.ic_manual_red)
            EventType.HolidayInactive -> EventPresentation.EventIconRes(R.drawable.ic_holiday)
            EventType.RoomAway -> EventPresentation.EventIconRes(R.drawable.ic_geofencing_away)
            EventType.RoomHome -> EventPresentation.EventIconRes(R.drawable.ic_geofencing_home)
            EventType.TipActive -> EventPresentation.EventIconRes(R.drawable.ic_lightbulb)
            EventType.HintActive -> EventPresentation.EventIconRes(R.drawable.ic_warning)
            EventType.ErrorFixedInactive -> EventPresentation.EventIconRes(R.drawable.ic_smile)
            // The cast assumes every DeviceError event is a NewsFeedErrorEvent; any other class
            // throws ClassCastException. An active error shows the cross icon and a resolved one
            // shows the smile.
            EventType.DeviceError -> if ((event as NewsFeedErrorEvent).isActive) EventPresentation.EventIconRes(R.drawable.ic_cross) else EventPresentation.EventIconRes(
                R.drawable.ic_smile
            )

            EventType.HeatingRodRunTooLong -> EventPresentation.EventIconRes(R.drawable.ic_warning)
            else -> EventPresentation.EventIconRes(0)
        }
        // Null when there is no gateway model, no matching device, or the event is of another
        // type. The gateway model is cast to InstallationGatewayModel, so any other implementation
        // throws.
        deviceRoles =
            installationModelManager.getGatewayModel()?.let { gatewayModel ->
                when (event) {
                    is NewsFeedErrorEvent -> {
                        val featureId = event.equipmentType
                        AppUtils.findDeviceByName(
                            (gatewayModel as GatewayModelImpl).gatewayInfo.devicesView,
                            featureId
                        )?.roles
                    }

                    is NewsFeedHeatingRodEvent -> {
                        val gatewayDevices = (gatewayModel as GatewayModelImpl).gatewayInfo.devicesView
                        val deviceId = event.deviceId
                        AppUtils.findDeviceByName(gatewayDevices, deviceId)?.roles
                    }

                    else -> {
                        null
                    }
                }
            }
        val gatewayInfo = installationModelManager.getGatewayModel()?.let { (it as GatewayModelImpl).gatewayInfo }
        // Falls back to DeviceGroup.Unknown when there is no gateway model, no device with that
        // name, or the event is of another type.
        val deviceGroup = when (event) {
            is NewsFeedErrorEvent -> (gatewayInfo?.let { gi -> AppUtils.findDeviceByName(gi.devicesView, event.equipmentType) })?.group ?: DeviceGroup.Unknown
            is NewsFeedHeatingRodEvent -> (gatewayInfo?.let { gi -> AppUtils.findDeviceByName(gi.devicesView, event.deviceId) })?.group ?: DeviceGroup.Unknown
            else -> DeviceGroup.Unknown
        }
        // With no gateway model the pair is (null, null), which leaves description and badgeResId
        // null.
        val (displayName, deviceIcon) = installationModelManager.getGatewayModel()?.let { gatewayModel ->
            val model = gatewayModel as GatewayModelImpl
            val deviceId: String? = when (event) {
                is NewsFeedErrorEvent -> event.equipmentType
                is NewsFeedHeatingRodEvent -> event.deviceId
                else -> null
            }
            val primaryDevice = model.thermalPrimary
            val thermalPrimaryFeatureId = primaryDevice?.featureId
            var deviceLastUpdate: Long? = null
            // The last-update timestamp comes from the thermal primary when its featureId equals
            // the event's device id. Otherwise it comes from the first gateway device whose label
            // matches, and it stays null if none matches.
            if (thermalPrimaryFeatureId != null && thermalPrimaryFeatureId == deviceId) {
                deviceLastUpdate = primaryDevice?.timestamp
            } else {
                for (device in model.gatewayDevices) {
                    if (device.label == deviceId) {
                        deviceLastUpdate = device.timestamp
                        break
                    }
                }
            }
            // The timestamp reaches getDisplayName only when the model reports a monovalent
            // cascade for this device group; otherwise null is passed. The badge icon is resolved
            // with the constant 6 as given.
            Pair(
                labelProvider.getDisplayName(
                    deviceGroup,
                    deviceRoles ?: emptySet(),
                    if (model.isMonovalentCascade(deviceGroup)) deviceLastUpdate else null
                ),
                DeviceNameFormatter.getDeviceIcon(labelProvider.nameResolver, deviceGroup, 6)
            )
        } ?: Pair(null, null)
        description = displayName
        badgeResId = deviceIcon
    }
}
