package unnamed

/**
 * What the serial-number editing screen (EnterSerialNumberFragment, opened by
 * NavigationManager.openEditSerialNumber) asks of its presenter, SerialNumberEditPresenter (built by
 * DaggerEnterSerialNumberComponent, as ServiceFactory17's default case builds it): dismiss() shows the
 * help sheet through the view's onCancel, showError saves the given serial number, onSerialChanged
 * checks the typed one.
 */
interface EnterSerialNumberPresenter : MessageView {
    /**
     * Saves [serialNumber] for the device and closes the screen; a failure lets the view offer a retry.
     */
    override fun showError(serialNumber: String)

    /**
     * Tells the view whether [serial] can be saved.
     */
    fun onSerialChanged(serial: String)
}
