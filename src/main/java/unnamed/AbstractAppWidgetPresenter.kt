/*
 * Loads the gateway installation for an app widget and reports the result through a
 * GatewayCallback. fetchGatewayModel subscribes only when the AuthManager holds a session that is
 * not expired. A success passes the GatewayModel on and an error calls onError. An empty result, a
 * missing session or an expired session each call onNoSession.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeMaybeObserver
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import io.reactivex.disposables.CompositeDisposable

internal open class AbstractAppWidgetPresenter(
    val repository: SessionGatewayLifecycle,
    val sessionProvider: AuthManager,
    val gatewayService: InstallationRepository
) {
    fun fetchGatewayModel(callback: GatewayCallback) {
        // Clearing first disposes any earlier fetch, so only the latest call can reach a callback.
        disposables.clear()
        sessionProvider.session?.let { session ->
            if (!session.isExpired()) {
                val installation = gatewayService.observeInstallation()
                val observer = SafeMaybeObserver<GatewayModel>()
                observer.addDisposableConsumer(disposables::add)
                observer.addSuccessConsumer {
                    logger.debug("updateWidget install=$it")
                    callback.onSuccess(it)
                }
                observer.addErrorConsumer {
                    callback.onError()
                }
                observer.addEmptyAction {
                    callback.onNoSession()
                }
                installation.subscribe(observer)
                // Returning here keeps the onNoSession fallback below from also firing.
                return
            }
        }

        callback.onNoSession()
    }

    interface GatewayCallback {
        fun onSuccess(install: GatewayModel)

        fun onError()

        fun onNoSession()
    }

    val disposables = CompositeDisposable()

    companion object {
        @JvmField
        val logger = TaggedLogger("AbstractAppWidgetPresenter")
    }
}
