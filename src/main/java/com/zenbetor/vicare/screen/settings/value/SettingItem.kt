package com.zenbetor.vicare.screen.settings.value

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import kotlinx.parcelize.Parcelize

/**
 * A clickable row of a settings list: the setting it opens, its title and icon. The device tab
 * fills the device fields and the error flags; tag names the row for the UI tests
 * (e.g. "settings_item_support"). Without an itemId, the title forms the key.
 */
@Parcelize
data class SettingItem @JvmOverloads constructor(
    @JvmField val setting: Setting,
    @JvmField val title: String,
    @JvmField val icon: Int?,
    @JvmField val subtitle: String? = null,
    @JvmField val badgeCount: Int = 0,
    @JvmField val isProductError: Boolean = false,
    @JvmField val isRoomError: Boolean = false,
    @JvmField val deviceAlias: String? = null,
    @JvmField val group: DeviceGroup? = null,
    @JvmField val productRole: DeviceRole? = null,
    @JvmField val deviceId: String? = null,
    @JvmField val itemId: String? = null,
    @JvmField val tag: String? = null,
    /**
     * Whether the row can be opened (room control and the thermostat need Zigbee support).
     */
    @JvmField val isEnabled: Boolean = true,
    /**
     * Whether the feature behind the row is set up already.
     */
    @JvmField val isConfigured: Boolean = true
) : Item {

    override val key get() = "SettingItem_" + (itemId ?: title)
}
