/*
 * Builds the SettingItem rows for the device settings list, with one builder per device kind:
 * zigbee device groups, dry contacts, heating devices, ventilation devices and third-party
 * devices. Each builder reads a device or group, gets a name and drawable from the injected label
 * helpers, and wraps the address in a DeviceSetting operation. Two builders append to a
 * caller-owned list and skip the add when no device is found, while two return the item directly.
 * Item ids are built by string concatenation, and tag strings are chosen per group, with null when
 * no case matches.
 */
package com.zenbetor.vicare.screen.settings.filters.device

import android.content.res.Resources
import androidx.annotation.VisibleForTesting

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.device.drycontact.DryContactDevice
import com.zenbetor.vicare.screen.settings.value.DeviceSetting
import com.zenbetor.vicare.screen.settings.value.Item
import com.zenbetor.vicare.screen.settings.value.SettingItem
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.device.Device
import com.zenbetor.viconnect.logic.installation.value.device.DeviceBrandRole
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole

import unnamed.Addressable
import unnamed.BusAddressCommands
import unnamed.CascadeMemberId
import unnamed.DeviceNameFormatter
import unnamed.DeviceLabels
import unnamed.DeviceRepository
import unnamed.FeatureFlagManager
import unnamed.LayoutNodeProcessor
import unnamed.NotificationParams
import unnamed.PendingDeviceChecker
import unnamed.ResourcesWrapper
import unnamed.RoomTypeLabels
import unnamed.SelfTyped
import unnamed.findDevice

class DeviceSettingsFactory(
    internal val resources: Resources,
    internal val labelProvider: DeviceNameFormatter,
    private val heatingCircuitHelper: ResourcesWrapper,
    internal val contextHolder: LayoutNodeProcessor,
    private val labelFormatter: DeviceLabels,
    internal val zigbeeSupport: PendingDeviceChecker,
    internal val productLookup: FeatureFlagManager,
    private val dryContactNamer: NotificationParams,
    private val installationHelper: BusAddressCommands
) {

    @VisibleForTesting
    internal fun addDeviceItems(
        model: GatewayModel,
        items: ArrayList<in Item>,
        deviceInfo: DeviceRepository,
        groups: List<DeviceGroup>
    ) {
        // Only the ids of devices in the given groups are kept, and the same list feeds the count
        // label and both pending checks below.
        val deviceNames = deviceInfo
            .getDeviceInfos(groups)
            .map { it.deviceId() }

        // With no matching devices the list is left unchanged, so a group with nothing installed
        // produces no row.
        if (deviceNames.isEmpty()) return
        
        val label = labelFormatter.countLabel(deviceNames.size, groups)
        val operation = DeviceSetting.ZigbeeDevice(groups)
        // Cases are tested in order against the whole list and the first match wins, so a list
        // holding both Thermostat and Repeater gets ic_trv.
        val icon = when {
            groups.contains(DeviceGroup.Thermostat) -> R.drawable.ic_trv
            groups.contains(DeviceGroup.ClimateSensor) -> R.drawable.ic_src
            groups.contains(DeviceGroup.Repeater) -> R.drawable.ic_repeater
            groups.contains(DeviceGroup.FhtMain) || groups.contains(DeviceGroup.FhtChannel) -> R.drawable.ic_underfloor_heating
            groups.contains(DeviceGroup.RemoteController) -> R.drawable.ic_remote_control_vitotrol_300e
            groups.contains(DeviceGroup.CO2Sensor) -> R.drawable.ic_src
            else -> {
                // An unmatched list is reported, not thrown, and the row is still added with 0 as
                // its icon id.
                DeviceLabels.logger.report(LoggingException("Unknown group list $groups"))
                0
            }
        }

        val hasErrors = zigbeeSupport.hasPendingDevicesIn(model, deviceNames)
        val hasUnknownRooms = zigbeeSupport.hasPendingRoomsIn(model, deviceNames)

        // Only the first group decides the tag, unlike the icon above. For example, [FhtChannel,
        // Thermostat] gets the thermostat icon but the floor heating tag, and Repeater gets an
        // icon but a null tag.
        val bottomSheetData = when (groups.firstOrNull()) {
            DeviceGroup.Thermostat -> "settings_item_zigbee_thermostat"
            DeviceGroup.CO2Sensor -> "settings_item_zigbee_co2_sensor"
            DeviceGroup.RemoteController -> "settings_item_zigbee_remote_controller"
            DeviceGroup.ClimateSensor -> "settings_item_zigbee_climate_sensor"
            DeviceGroup.FhtMain, DeviceGroup.FhtChannel -> "settings_item_zigbee_floor_heating"
            else -> null
        }

        // The itemId joins the label and every group's string form with underscores, so two rows
        // with the same label but different group lists get different ids.
        items.add(
            SettingItem(
                operation,
                label,
                icon,
                isProductError = hasErrors,
                isRoomError = hasUnknownRooms,
                itemId = label + "_" + groups.joinToString("_"),
                tag = bottomSheetData
            )
        )
    }

    /**
     * Every dry contact is built as the generic consumer type, whatever its group, and the display
     * name comes from dryContactNamer rather than labelProvider.
     */
    fun addDryContactItem(items: ArrayList<Item>, dryContact: Addressable) {
        val group = dryContact.device().group()
        val address = dryContact.device().address()
        val label = dryContactNamer.getDisplayName(dryContact)
        val operation = DeviceSetting.DryContactDevice(
            address,
            DryContactDevice.DryContactDeviceType.DryContactGenericConsumer
        )
        val icon = labelProvider.getDeviceIcon(group)

        items.add(
            SettingItem(
                operation,
                label,
                icon,
                group = group,
                deviceId = address,
                itemId = DeviceSetting.DryContactDevice::class.java.name + "_" + address
            )
        )
    }

    fun createDeviceItem(
        group: DeviceGroup,
        circuitAddress: String,
        dbrole: DeviceBrandRole,
        pRole: DeviceRole,
        cascadeMemberId: CascadeMemberId?
    ): SettingItem {
        // The cast throws ClassCastException if the holder's value is anything other than
        // RoomTypeLabels, so this method needs that value set first.
        val deviceLabels = contextHolder.value as RoomTypeLabels

        // A primary cascade member gets a fixed string, and a secondary member gets a caption
        // built from its value. A null or other id leaves the alias null.
        val deviceAlias =
            when (cascadeMemberId) {
                is CascadeMemberId.Primary -> deviceLabels.resources.getString(R.string.monovalent_cascade_primary)
                is CascadeMemberId.Secondary -> deviceLabels.getDeviceCaption(cascadeMemberId.value)
                else -> null
            }

        val name = labelProvider.getDeviceName(group)
        val operation = DeviceSetting.HeatingDevice(
            circuitAddress,
            group,
            dbrole,
            pRole
        )
        val icon = labelProvider.getDeviceIcon(group)

        // Unlike ventilation items, heating items carry deviceId and always the same tag. Their
        // itemId is the device name, an underscore, then the circuit address.
        return SettingItem(
            operation,
            name,
            icon,
            deviceAlias = deviceAlias,
            group = group,
            productRole = pRole,
            deviceId = circuitAddress,
            itemId = name + "_" + circuitAddress,
            tag = "settings_item_heating_device"
        )
    }

    /**
     * The group is read from the device four times here and once more in the item. The item gets
     * no deviceId, and its itemId is the name plus the address.
     */
    fun createVentilationItem(device: Device, pRole: DeviceRole): SettingItem {
        val name = labelProvider.getDeviceName(device.group())
        val operation = DeviceSetting.VentilationDevice(
            device.address(),
            device.group(),
            pRole
        )
        val icon = labelProvider.getDeviceIcon(device.group())
        // Only Ventilation and AirPurifier get a tag. Any other group leaves it null.
        val bottomSheetData = when(device.group()) {
             DeviceGroup.Ventilation -> "settings_item_ventilation"
             DeviceGroup.AirPurifier -> "settings_item_air_purifier"
             else -> null
        }

        return SettingItem(
            operation,
            name,
            icon,
            group = device.group(),
            productRole = pRole,
            itemId = name + "_" + device.address(),
            tag = bottomSheetData
        )
    }

    @VisibleForTesting
    internal fun addThirdPartyItem(
        model: GatewayModel,
        entry: SelfTyped,
        items: ArrayList<Item>
    ) {
        // The entry's id is looked up among the gateway's devices, and when no device matches,
        // items is left unchanged.
        val deviceInfo = model.deviceData()
        val name = entry.id()
        val device = findDevice(deviceInfo.devicesView, name)
        if (device != null) {
            val otherDeviceRoles = model.deviceData().devicesView
                .filterNot { it.address() == device.address() }
                .map { it.roles() }

            // The group comes from the found device's roles and type, not from the entry. It
            // decides the operation, name, icon and tag.
            val group = DeviceGroup.fromRolesAndType(
                device.roles(),
                device.type()
            )
            val operation = DeviceSetting.ThirdPartyDevice(
                entry.id(),
                group
            )
            val bottomSheetData = when(group) {
                DeviceGroup.ThirdPartySolarLogHeater -> "settings_item_third_party_immersion_heater"
                else -> null
            }

            // This item is built with no itemId, productRole or deviceId.
            items.add(
                SettingItem(
                    operation,
                    labelProvider.getDeviceName(group),
                    labelProvider.getDeviceIcon(group),
                    group = group,
                    tag = bottomSheetData
                )
            )
        }
    }

    data class DeviceSettingsData(
        val installationCountryCode: String,
        val gatewayDescription: String?,
    ) {
        companion object {
            /**
             * One shared instance with a null gateway description, usable wherever settings data
             * has not been loaded.
             */
            val EMPTY =
                DeviceSettingsData("", null)
        }
    }

    companion object {
        // Items without a product role sort before items that have one.
        val itemComparator = compareBy<Item?> { item ->
            (item as? SettingItem)?.productRole
        }

        @VisibleForTesting
        internal val heatPumpGroups = setOf(
            DeviceGroup.HeatPumpOutdoorUnit,
            DeviceGroup.HeatPumpIndoorUnit
        )

        @JvmStatic
        fun GatewayModel.hasDeviceInfo() = gatewaySettings()?.heatingSettings != null
    }
}
