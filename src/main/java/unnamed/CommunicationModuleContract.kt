package unnamed

/**
 * What the communication module screen asks of its presenter (CommunicationModulePresenter): the
 * gateway removal (asked, then confirmed), the update, the reboot, the network configuration, the
 * low-power radio toggle, a scanned or entered code, and the model update that closes the screen.
 */
interface CommunicationModuleContract {
    /**
     * The gateway removal was confirmed: unregisters the gateway.
     */
    fun finishScreen()

    /**
     * The installation model was updated: closes the screen unless a removal is running.
     */
    fun onUpdate()

    fun showMessage2(code: String)

    /**
     * Starts the software update.
     */
    fun showSpinner()

    fun configureNetworkClicked()

    /**
     * The remove-gateway button: asks for confirmation.
     */
    fun showSuccess()

    /**
     * The reboot button.
     */
    fun hideKeyboard()

    /**
     * The low-power radio toggle: requests the opposite of the current state.
     */
    fun dismissDialog()
}
