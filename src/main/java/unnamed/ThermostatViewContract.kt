package unnamed

/**
 * The room controller overview screen as its presenter renders it: the regulation mode, the
 * all-devices entry, the missing sensor alert and the device notification (error, warning or
 * none).
 */
interface ThermostatViewContract {
    fun showError(regulationMode: String)

    fun setEnabled(allDevicesVisible: Boolean)

    fun setLoading(missingSensorAlertVisible: Boolean)

    /**
     * Shows the device notification as an error.
     */
    fun showErrorState()

    /**
     * Shows the device notification as a warning.
     */
    fun showLoading()

    /**
     * Hides the device notification.
     */
    fun onBack()

    /**
     * Shows the dialog about the maximum number of room controllers ("max_src_dialog"); confirming
     * it goes to the presenter's onConfirm, as tapping the devices item does.
     */
    fun onRetry()
}
