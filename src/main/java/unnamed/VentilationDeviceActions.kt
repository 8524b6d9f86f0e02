package unnamed

/**
 * What the ventilation device settings screen asks of its presenter (VentilationDevicePresenter):
 * the shortcut buttons (boost, silent, temporary shutdown), the reset, and the rows that open the
 * filter information, the about page, the remote controller assignment, the operating mode chooser,
 * the automatic mode levels, the display brightness, the frost protection and the bypass options.
 */
interface VentilationDeviceActions {
    fun navigateBack()

    fun onBoostClicked()

    fun onSilentClicked()

    fun onTemporaryShutdownClicked()

    fun resetVentilation()

    fun openVentilationAbout()

    fun onAssignDeviceClicked()

    fun onDetailsClicked()

    fun openAutomaticModeLevels()

    fun openDisplayBrightness()

    fun openFrostProtection()

    fun openBypassOptions()

    fun onRefresh()

    fun hideProgress()
}
