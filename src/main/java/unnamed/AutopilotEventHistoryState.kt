package unnamed

/**
 * What the autopilot event history screen calls back: the toolbar's back action, a click on a
 * history entry (by its id) and the end of a snackbar.
 */
interface AutopilotEventHistoryState {
    fun onBack()

    fun onItemClick(id: String)

    fun onSnackbarDismissed()
}
