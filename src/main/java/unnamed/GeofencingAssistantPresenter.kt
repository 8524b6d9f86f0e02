/*
 * Presenter for a screen whose title is a fixed error key. Update and dismiss both close the
 * screen, and retry fetches the repository's status updates again.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

/**
 * The view must be a GeofencingAssistantView, or the cast in the super call throws.
 */
class GeofencingAssistantPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: BaseScreenView,
    private val repository: InstallationRepository
) : ScreenViewModelBase<GeofencingAssistantView>(
    installationModelManager,
    connectionManager,
    view as GeofencingAssistantView
), ProductsScreenCallbacks {

    override fun getTitle(): String {
        return ERROR_KEY
    }

    override fun onUpdate() {
        model.closeScreen()
    }

    override fun onRetry() {
        // Each retry starts a new subscription. The disposable goes to onBusy, a result to
        // handleNoError, and any error to navigateToErrorScreen.
        wrapSingle(repository.statusUpdates)
            .subscribe(
                SafeSingleObserver<Involvement?>().apply {
                    addDisposableConsumer { disposable ->
                        onBusy(
                            disposable
                        )
                    }
                    addSuccessConsumer { involvement ->
                        handleNoError(
                            involvement
                        )
                    }
                    addErrorConsumer(::navigateToErrorScreen)
                })
    }

    override fun onDismiss() {
        model.closeScreen()
    }

    companion object {
        private const val ERROR_KEY = "geofencing_assistant_not_owner_error"
    }
}
