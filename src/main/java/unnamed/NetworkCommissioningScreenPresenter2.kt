package unnamed

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

class NetworkCommissioningScreenPresenter2(
    view: ScreenView,
    val networkPresenter: NetworkCommissioningPresenter,
    val disposables: CompositeDisposable
) : ScreenPresenterBase3<NetworkCommissioningView>(view as NetworkCommissioningView, networkPresenter),
    ViewCallbacks6 {

    override fun getTitle(): String? {
        return null
    }


    override fun onPrimary() {
        // The subscription is tied to disposeOnStop. Completion calls success() and an error calls
        // failure().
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
        // Clears the injected disposable bag, discarding whatever it holds.
        disposables.clear()
    }
}
