package unnamed

/**
 * What the rooms-with-control-mode screen can ask of its presenter: help sheet, editing several
 * rooms at once, going back, and the end of the "changes saved" snackbar.
 */
interface RoomsControlState {
    fun showHelp()

    fun closeHelp()

    fun editMultiple()

    fun navigateUp()

    fun onSnackbarDismissed()

    /**
     * The room selector reports "changes saved" (a saved flag, which RoomsWithControlModeFragment's result
     * listener wraps in a list); follows RoomsWithControlModeViewModel.onControlModeSaved and ScreenContent2 kind 7.
     */
    fun navigateToControlMode(roomIds: List<Boolean>)
}
