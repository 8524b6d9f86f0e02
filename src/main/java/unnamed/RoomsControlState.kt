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
}
