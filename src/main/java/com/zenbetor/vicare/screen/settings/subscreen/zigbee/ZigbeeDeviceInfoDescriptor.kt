package com.zenbetor.vicare.screen.settings.subscreen.zigbee

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Only title, serial number and removal disclaimer are required; every optional section defaults
 * to null or false.
 */
data class ZigbeeDeviceInfoDescriptor(
    val title: String,
    val serialNumber: String,
    val removalDisclaimer: String,
    val signalStrength: ItemWithIcon? = null,
    val battery: ItemWithTintedIcon? = null,
    val heatingCircuit: ItemWithAction? = null,
    val replaceBatteries: ReplaceBatteries? = null,
    val notifications: List<Notification>? = null,
    val unpairButtonVisible: Boolean = false,
    val room: ItemWithAction? = null,
    val displayOrientation: ItemWithAction? = null,
    val finishInstallationButtonVisible: Boolean = false,
    val powerDisclaimerVisible: Boolean = false,
    val removalDisclaimerVisible: Boolean = false,
    val sensorValuesVisible: Boolean = false,
    // Formatted device identifier (its MAC), device type name and product image of the info card.
    val identifier: String? = null,
    val deviceType: String? = null,
    @DrawableRes val image: Int? = null,
    val editDeviceName: EditableValue? = null,
    // Set only for thermostats; null for every other group.
    val mountingModeValue: Boolean? = null,
    val fhtChannelValvePosition: String? = null,
    // Cleared (false) by the provider for remote controllers other than the 300E role.
    val remoteControllerInfo: Boolean = true,
    val changeNetwork: Boolean = false,
    // Cleared (false) by the provider for every group except FhtChannel.
    val fhtChannelInfo: Boolean = true,
    // Cleared (false) by the provider once the device has a primary, secondary or tertiary source.
    val optionalInfo: Boolean = true,
    val ventilationUnitWifi: EditableValue? = null,
) {
    /**
     * A row that shows a name and may be tapped to change it when editable is true.
     */
    data class EditableValue(
        val name: String,
        val editable: Boolean,
    )

    data class ItemWithIcon(
        val caption: String,
        val label: String,
        @DrawableRes val icon: Int,
    )

    data class ItemWithTintedIcon(
        val caption: String,
        val label: String,
        @DrawableRes val icon: Int,
        @ColorRes val iconTint: Int?,
    )

    data class ItemWithAction(
        val caption: String,
        val isClickable: Boolean,
    )

    /**
     * Title is optional, but details is always required.
     * subType narrows an Error down (a disconnected device); detailsTextId, when set, labels the
     * alert's button that asks for the details of the error.
     */
    data class Notification(
        val title: String?,
        val details: String,
        val type: NotificationType,
        val subType: NotificationSubType? = null,
        @StringRes val detailsTextId: Int? = null
    ) {

        enum class NotificationType {
            Warning,
            Error
        }

        enum class NotificationSubType {
            ErrorDisconnected
        }
    }

    data class ReplaceBatteries(
        val message: String,
    )
}
