/*
 * Drives a network-commissioning screen with a primary action and a secondary action. The primary
 * action starts commissioning as a Completable and reports `success()` or `failure(error)` when it
 * finishes. The secondary action navigates back.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter
import io.reactivex.Completable

class NetworkCommissioningScreenPresenter2(
    view: ComposedContract,
    val networkPresenter: NetworkCommissioningPresenter,
    val backCallback: BackCallback
) : ScreenPresenterBase3<ComposedContract>(view, networkPresenter),
    ViewCallbacks10 {

    /**
     * A null title means this screen supplies no title text.
     */
    override fun getTitle(): String? {
        return null
    }


    override fun onPrimary() {
        // The subscription's disposable is handed to `disposeOnStop`, so stopping the screen
        // cancels a commissioning run that is still pending.
        Completable.wrap(prepareSource(networkPresenter.startCommissioning()))
            .subscribe(
            SafeCompletableObserver().apply {
                addDisposableConsumer(::disposeOnStop)
                addCompleteAction { success() }
                addErrorConsumer { failure(it) }
            }
        )
    }

    override fun onSecondary() {
        // Leaves the screen through the injected back callback.
        backCallback.navigateBack()
    }
}
