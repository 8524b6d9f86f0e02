package unnamed

/**
 * The view of a ConnectionAwarePresenter: the snackbar host that shows its connection errors and
 * back-online message, and the screen it refreshes and closes.
 */
interface ConnectionAwareView : ConnectionStatus {

    fun refreshContent()

    fun closeScreen()
}
