package unnamed

/**
 * The user actions of the vehicle charging station's battery capacity screen
 * (VCSBatteryCapacityScreen), handled by BatteryCapacityPresenter.
 */
interface VCSBatteryCapacityActions {

    /**
     * Back navigation: closes the screen.
     */
    fun onBackClicked()

    /**
     * The error dialog was dismissed or confirmed.
     */
    fun onErrorDialogDismissed()

    /**
     * The capacity input changed; only empty input or a non-negative integer is taken.
     */
    fun onBatteryCapacityChanged(inputString: String)

    /**
     * Sends the entered capacity; success closes the screen, failure shows the error dialog.
     */
    fun onSaveClicked()
}
