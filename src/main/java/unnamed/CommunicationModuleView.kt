package unnamed

import com.zenbetor.vicare.service.wifi.impl.WirelessSignal
import com.zenbetor.vicare.view.MenuItemView

/**
 * The communication module (gateway) settings screen as CommunicationModulePresenter fills it:
 * the product label, the connection (Wi-Fi signal or Ethernet details), the device clocks, the
 * update and reboot sections, the low-power radio row, and the results of its commands.
 */
interface CommunicationModuleView {
    fun setTitle(title: String)

    fun setDeviceName(name: String?)

    fun setMaterialNumber(materialNumber: String?)

    fun setSerialNumber(isEditable: Boolean, serialNumber: String?)

    fun setProductImage(imageResId: Int)

    fun setMenuVisible(visible: Boolean)

    fun setRefreshEnabled(enabled: Boolean)

    fun setRebootVisible(visible: Boolean)

    fun setRebootEnabled(enabled: Boolean)

    fun setRebootSectionVisible(visible: Boolean)

    /**
     * The connection row: the online/offline icon, the interface (Wi-Fi or Ethernet, null when
     * unknown) and the online status text.
     */
    fun showConnectionStatus(iconResId: Int, connectionMode: String?, onlineStatus: String)

    fun hideConnectionStatus()

    /**
     * The Wi-Fi signal in dBm (null when unknown) and its level.
     */
    fun showWifiSignal(strength: Int?, signal: WirelessSignal)

    fun hideWifiSignal()

    fun showEthernetDetails(
        ipAddress: String?,
        subnetMask: String?,
        defaultGateway: String?,
        primaryDns: String?,
        secondaryDns: String?,
    )

    fun hideEthernetDetails()

    fun showDeviceDateTimes(entries: List<DeviceDateTimeItem>)

    fun setUpdateRequired(updateRequired: Boolean)

    fun showUpdateInfo(updateInfo: Any?)

    fun showUpdateStarted()

    fun setLowPowerRadioVisible(visible: Boolean)

    fun setLowPowerRadioData(data: MenuItemView.MenuItemSwitchData)

    fun showRebootStarted()

    fun showRemoveGatewayConfirmation()

    fun showError()

    /**
     * Leaves the screen (after the gateway was removed).
     */
    fun close()
}
