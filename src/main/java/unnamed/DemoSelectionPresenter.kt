/*
 * Presenter for the demo selection screen. When the screen starts, it subscribes once to the
 * repository's installation list. A successful result goes to a DemoItemsLoadedConsumer built
 * around this presenter, and a failure is only logged. demoScreens starts empty, and getScreenId
 * returns the fixed screenId.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.demo.DemoItemsLoadedConsumer
import com.zenbetor.viconnect.logic.installation.value.Installation
import io.reactivex.Single

class DemoSelectionPresenter(
    @JvmField val installationRepository: InstallationRepository,
    @JvmField val demoScreenSource: CurrentActivityProxy,
    @JvmField val euCountryChecker: EuCountryChecker,
    view: DemoSelectionView
) : AbstractScreenPresenter<DemoSelectionView>(view) {

    @JvmField
    var demoScreens: List<DemoSelectionItem> = emptyList()

    @JvmField
    val screenId: String = "screen_demo_selection"

    override fun getScreenId(): String {
        return screenId
    }

    override fun onStart() {
        super.onStart()
        // The repository already delivers the installation list that DemoItemsLoadedConsumer
        // reads, so it is subscribed to as it is.
        @Suppress("UNCHECKED_CAST")
        val single = installationRepository.getInstallations() as Single<Any>
        val observer = SafeSingleObserver<Any>()
        // The subscription's disposable is added to the presenter's disposables, so it is tracked
        // with the presenter's other subscriptions.
        observer.addDisposableConsumer(disposables::add)
        observer.addSuccessConsumer(DemoItemsLoadedConsumer(this))
        observer.addErrorConsumer { logger.error("Cannot load the demo installations", it) }
        // Subscription comes last, so every consumer is already attached when a result or error
        // arrives.
        single.subscribe(observer)
    }
}
