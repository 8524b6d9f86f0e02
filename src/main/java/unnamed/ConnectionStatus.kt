package unnamed

import com.zenbetor.vicare.screen.alert.connection.data.ConnectionAlert

/**
 * The snackbar host of a screen: error and info snackbars and the connection alert. Activities
 * pass it on to their fragments; ActivitySnackbarContainer is the implementation.
 */
interface ConnectionStatus {

    /**
     * While detached nothing new is shown; attaching again rebuilds the kept error snackbar.
     */
    fun setAttached(attached: Boolean)

    fun showErrorRes(titleRes: Int?, messageRes: Int?)

    fun dismissErrorSnackbar()

    fun showConnectionAlert(alert: ConnectionAlert)

    /**
     * With long false (the default, as connection errors are shown) the snackbar stays until it
     * is dismissed or tapped.
     */
    fun showErrorSnackbar(title: CharSequence, message: CharSequence, icon: Int?, long: Boolean = false)

    fun showMessageRes(messageRes: Int)

    fun showMessage(message: CharSequence)
}
