package unnamed

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import io.reactivex.Completable

class SerialNumberEditPresenter(
    private val originalSerialNumber: String,
    private val router: NavigationManager,
    private val serialNumberService: InstallationRepository,
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: ConnectionView2
) : BasePresenter<ConnectionView2>(installationModelManager, connectionManager, view),
    EnterSerialNumberPresenter {
    override val screenName = "heating_device_edit_serial_number_screen"

    /**
     * The message is the new serial number. The rename always starts from the serial number given
     * at construction.
     */
    override fun showError(message: String) {
        val renameCompletable = serialNumberService.renameInstallation(originalSerialNumber, message)
        val completable = Completable.wrap(
            transformCompletable(renameCompletable)
        )
        val observer = SafeCompletableObserver()
        // On success the view reports the saved serial number (onClose sends the success result)
        // before the screen is dismissed.
        observer.addCompleteAction {
            view.onClose()
            onUpdate()
        }
        observer.addErrorConsumer(::handleError)
        // The subscription is disposed when the presenter stops.
        observer.addDisposableConsumer(::disposeOnStop)
        completable.subscribe(observer)
    }

    /**
     * Errors are logged and the view's retry handling runs, and the screen stays open.
     */
    private fun handleError(error: Throwable) {
        logger.error("Error during edit serial number", error)
        view.onRetry()
    }

    override fun onUpdate() {
        view.dismissErrorSnackbar()
        router.dismissScreenAndReturn()
    }

    override fun dismiss() {
        view.onCancel()
    }

    /**
     * A serial number can be saved when its length lies in the screen's serialNumberLengthRange (the
     * input filter there caps only the upper end).
     */
    override fun onSerialChanged(serial: String) {
        view.setSerialNumberValid(serial.length in EnterSerialNumberFragment.serialNumberLengthRange)
    }
}
