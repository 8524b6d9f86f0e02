package unnamed

/**
 * What the heating curve screen (HeatingCurveContent) asks of its view model: the slope and shift
 * steppers (HeatingCurveValueCallbacks, which the screen hands to its CurveControls), the smart
 * heating curve row, saving (with its confirmation dialog), the help (toolbar button and bottom
 * sheet) and navigating back.
 */
interface HeatingCurveCallbacks : HeatingCurveValueCallbacks {
    fun onSmartHeatingCurveClicked()

    fun onSaveClicked()

    /**
     * The save confirmation was confirmed.
     */
    fun onSaveConfirmed()

    /**
     * The save confirmation was dismissed or cancelled.
     */
    fun onSaveDismissed()

    fun onHelpClicked()

    fun onHelpDismissed()

    fun onNavigateBack()
}
