/*
 * Presenter whose refresh subscribes to modelManager.observeInstallation. Each success goes to a
 * ScreenResultConsumer2 bound to this presenter, and the subscription's disposable is handed to
 * disposeOnStop; the presenter supplies no title.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

class InstallationPresenter2
    (tt: TariffContract, val stateStore: NavigationManager, val modelManager: InstallationModelManager) :
    AbstractScreenPresenter<TariffContract>(tt), RefreshListener4 {

    override fun refresh() {
        // also registers both consumers before subscribe runs, so they are in place when the
        // source emits. Every refresh call opens a new subscription.
        modelManager.observeInstallation().subscribe(SafeSingleObserver<Any>().also { observer ->
            observer.addSuccessConsumer(ScreenResultConsumer2(this, 6))
            observer.addDisposableConsumer(::disposeOnStop)
        })
    }

    override fun getTitle(): String? = null
}
