package unnamed

import com.zenbetor.vicare.view.MenuItemView

/**
 * The room settings screen as RoomManagementPresenter fills it (implemented by
 * RoomSettingsFragment2): the room's name and type, its rows (child lock, open window detection,
 * preheating, CO2 target, control mode, temperature control), its alerts, devices and heating
 * circuits, and the delete confirmation.
 */
interface RoomManagementView {
    fun setTitle(title: String)

    fun setRoomName(name: String)

    fun setRoomType(type: String)

    fun setDeleteRoomEnabled(enabled: Boolean)

    /**
     * Shows the row that opens the room's temperature control.
     */
    fun setTemperatureSettingVisible(visible: Boolean)

    /**
     * Shows or hides the child lock row and its disclaimer.
     */
    fun setRefreshing(visible: Boolean)

    fun setChildLock(data: MenuItemView.MenuItemSwitchData)

    fun setNotifications(alerts: List<RoomManagementNotification>)

    /**
     * Hides the device section.
     */
    fun showNoDevices()

    fun setDevices(devices: List<DeviceItem>)

    fun showMaintenanceNotice(deviceName: String)

    fun setInfluenceSectionVisible(visible: Boolean)

    fun setCircuitInfluences(circuits: List<CircuitInfluenceItem>)

    /**
     * Hides the heating circuit section.
     */
    fun hideCircuitInfluences()

    /**
     * Shows the CO2 target's value; the row shows its arrow (and opens the target) when clickable.
     */
    fun setCo2Target(colorString: String, isClickable: Boolean)

    fun hideCo2Target()

    fun setOpenWindowDetectionVisible(visible: Boolean)

    fun setOpenWindowDetection(data: MenuItemView.MenuItemSwitchData)

    /**
     * Shows or hides the preheating row.
     */
    fun setSaveEnabled(isVisible: Boolean)

    fun setPreheating(data: MenuItemView.MenuItemSwitchData)

    /**
     * Shows the room control mode row with its caption when the room is in a control mode.
     */
    fun showToggleItem(value: String?, isContextMode: Boolean)

    fun setPreheatingGuardVisible(visible: Boolean)

    fun showDeleteRoomDialog(title: String, message: String, buttonTitle: String)
}
