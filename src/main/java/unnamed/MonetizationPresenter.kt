/*
 * Presenter for a discover tab that loads the monetization state together with the installed and
 * expired plans, then passes the combined result to its success or error consumer.
 * loadMonetizationStatus maps each plan source and zips the two plan results. It then zips that
 * pair with the monetization state, so a result arrives only when all three sources succeed. A
 * start action runs when the chain is subscribed, and the subscription's disposable is handed to
 * disposeOnStop. onStart loads only while the loaded flag is false, but refresh always reloads.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.Single
import unnamed.DispatchingFunction13 as InstalledPlansMapper

class MonetizationPresenter(
    view: DiscoverTabView,
    val monetizationManager: MonetizationManager,
    val dataSource: MonetizationContext
) : AbstractScreenPresenter<DiscoverTabView>(view), Refreshable {
    val loaded = AtomicBoolean(false)

    override fun getTitle(): String? = null

    fun loadMonetizationStatus() {
        val monetizationState = monetizationManager.getMonetizationState(true)
        val installedPlans = io.reactivex.internal.operators.single.SingleMap(
            dataSource.installedPlans.load(),
            InstalledPlansFunction(InstalledPlansMapper(dataSource, 16), 11)
        )
        val expiredPlans = io.reactivex.internal.operators.single.SingleMap(
            dataSource.expiredPlans.fetch(),
            ExpiredPlansFunction(ExpiredPlansMapper(dataSource, 14), 14)
        )
        // Single.zip fails on the first error, so a single failing source sends the whole load to
        // MonetizationErrorConsumer.
        val combined = Single.zip(
            monetizationState,
            Single.zip(installedPlans, expiredPlans, PlansZipFunction(PlansZipper(3), 17)),
            MonetizationZipper.INSTANCE
        )
        val single = io.reactivex.internal.operators.single.SingleDoOnSubscribe(combined, SubscribeConsumer(LoadingStartAction(this, 10), 5))
        val safeSingleObserver = SafeSingleObserver<Any>()
        safeSingleObserver.addDisposableConsumer(::disposeOnStop)
        safeSingleObserver.addSuccessConsumer(MonetizationSuccessConsumer(this, 7))
        safeSingleObserver.addErrorConsumer(MonetizationErrorConsumer(this, 5))
        single.subscribe(safeSingleObserver)
    }

    override fun onStart() {
        super.onStart()
        // Loads once per presenter; refresh() forces a new load
        if (!loaded.get()) {
            loadMonetizationStatus()
        }
    }

    override fun refresh() {
        loadMonetizationStatus()
    }
}
