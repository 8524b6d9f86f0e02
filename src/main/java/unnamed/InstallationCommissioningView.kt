package unnamed

/**
 * The installation commissioning wizard's host: it shows the overview dialog, opens the device,
 * network and location steps for a stage, and finishes the wizard with a result code.
 */
interface InstallationCommissioningView {

    fun showOverviewDialog()

    fun openDeviceCommissioning(stage: Int)

    fun openNetworkCommissioning(stage: Int)

    fun openLocationCommissioning(stage: Int)

    fun finishWithResult(resultCode: Int)
}
