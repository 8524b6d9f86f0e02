/*
 * Binds the dashboard tile that switches between savings overview headers. Items can be held
 * ready-made or as pending Singles. On each bind the ready items are shown at once, and the
 * pending ones are resolved in order and then replace them on the main thread.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

import io.reactivex.Observable
import io.reactivex.Single
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView
import io.reactivex.android.schedulers.AndroidSchedulers

class SavingsOverviewHeaderSwitcherTile(resourceStrings: ResourceStrings2) :
    DashboardTileBinder<TileView2<*>>(resourceStrings) {

    companion object {
        private val LOG_TAG = AppUtils2.orderOfType(SavingsOverviewHeaderSwitcherTile::class.java)
    }

    private val tileId = "SAVINGS_OVERVIEW_HEADER_SWITCHER_TILE_ID"

    override fun getIndex() = LOG_TAG

    override fun isVisible() = true

    override fun getRepresentation(): TileRepresentation.AnalysisTiles =
        TileRepresentation.AnalysisTiles.SavingsOverviewHeaderSwitcher

    override fun getMonetizationPlan(): MonetizationPlan? = null

    private val headerItems: ArrayList<SavingsOverviewHeaderModel> = ArrayList()

    private val pendingItems: ArrayList<Single<SavingsOverviewHeaderModel>> = ArrayList()

    override fun getId(): String {
        return tileId
    }

    override fun bind(navigator: NavigationManager, featureNavigator: MonetizationFeatureNavigator) {

    }

    override fun bindView(view: TileView2<*>) {
        bindTile(view = view as HeaderSwitcherView)
    }

    fun bindTile(view: HeaderSwitcherView) {
        super.bindView(view)
        view.id = R.id.savingsOverviewHeaderSwitcherTile
        if (headerItems.isNotEmpty()) {
            view.updateItems(items = headerItems)
        }
        if (pendingItems.isNotEmpty()) {
            // concatMap subscribes to one Single at a time and keeps the list order. If any Single
            // fails, toList fails and the view keeps its earlier items.
            Observable.fromIterable(pendingItems)
                .concatMap { i -> i.toObservable() }
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SafeSingleObserver<List<SavingsOverviewHeaderModel>>().apply {
                    // The subscription is handed to disposeOnDetach rather than kept by the tile.
                    addDisposableConsumer(this@SavingsOverviewHeaderSwitcherTile::disposeOnDetach)
                    addSuccessConsumer { t -> view.updateItems(items = t) }
                })
        }
    }

    /**
     * This replaces rather than appends, so earlier pending Singles are dropped. Each incoming
     * Single is passed through u before it is stored.
     */
    fun setPendingItems(items: ArrayList<Single<SavingsOverviewHeaderModel>>) {
        pendingItems.clear()
        pendingItems.addAll(items.map { it.u() })
    }
}
