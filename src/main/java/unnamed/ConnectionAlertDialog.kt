package unnamed

/**
 * A connection alert shown as a dialog; the connection alert component
 * (InstallationPresenterFactory.onAdded) hands it its presenter. Nothing in this tree builds or
 * shows it, so it holds that presenter and nothing more.
 */
class ConnectionAlertDialog {
    lateinit var presenter: ViewCallbacks7
}
