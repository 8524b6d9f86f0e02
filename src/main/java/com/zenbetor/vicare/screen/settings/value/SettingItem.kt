package com.zenbetor.vicare.screen.settings.value

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import kotlinx.parcelize.Parcelize

/**
 * A clickable row of a settings list: the setting it opens, its title and icon. The device tab
 * fills the device fields and the error flags; bottomSheetData tags the row for the UI tests
 * (e.g. "settings_item_support"). Without an itemId, the title forms the key.
 */
@Parcelize
data class SettingItem(
    @JvmField val setting: Setting,
    @JvmField val title: String,
    @JvmField val icon: Int?,
    @JvmField val subtitle: String? = null,
    @JvmField val badgeCount: Int = 0,
    @JvmField val isProductError: Boolean = false,
    @JvmField val isRoomError: Boolean = false,
    @JvmField val deviceAlias: String? = null,
    @JvmField val deviceGroup: DeviceGroup? = null,
    @JvmField val productRole: DeviceRole? = null,
    @JvmField val deviceAddress: String? = null,
    @JvmField val itemId: String? = null,
    @JvmField val bottomSheetData: String? = null
) : Item {

    override val key get() = "SettingItem_" + (itemId ?: title)
}
