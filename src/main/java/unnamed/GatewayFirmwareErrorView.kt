package unnamed

/**
 * The actions of the gateway firmware update error details screen ("gw_fw_update_error_details"):
 * open the update FAQ and open the gateway's operating instructions. Implemented by
 * GatewayFirmwareErrorPresenter; the screen that calls them is not in this tree.
 */
interface GatewayFirmwareErrorView {

    fun openFaq()

    fun openOperatingInstructions()
}
