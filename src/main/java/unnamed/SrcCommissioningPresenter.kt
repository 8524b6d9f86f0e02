package unnamed

import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager

/**
 * The presenter of the device selection step of the room controller commissioning
 * (SelectSmartControlDeviceFragment), as the fragment drives it: the tapped device type and a TRV
 * configured on another screen.
 */
interface SrcCommissioningPresenter : PresenterView4 {
    /**
     * The device model of the tapped list entry.
     */
    fun showDeviceModel(deviceModel: SrcCommissioningManager.DeviceModel)

    /**
     * A TRV configured elsewhere, reported by its id from the fragment's arguments.
     */
    fun onTrvConfigured(message: String)
}
