package unnamed

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.demo.DemoItemsLoadedConsumer
import com.zenbetor.viconnect.logic.installation.value.Installation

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
        val installations = installationRepository.getInstallations()
        val mapper = RxFunctionAdapter(PresenterLambdaDispatcher(this, 9), 3)
        val single = SingleMapOperator(installations, mapper)
        val observer = SafeSingleObserver<List<Installation>>()
        // Each subscription is added to the presenter's disposables, so it is disposed with them.
        // A new load starts on every onStart.
        observer.addDisposableConsumer(disposables::add)
        observer.addSuccessConsumer(DemoItemsLoadedConsumer(this))
        // Load errors go to the error consumer, and demoScreens stays as it was.
        observer.addErrorConsumer(ErrorConsumerDispatcher(this, 2))
        single.subscribe(observer)
    }
}
