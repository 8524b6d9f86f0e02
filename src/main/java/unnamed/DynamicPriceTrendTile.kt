/*
 * Dashboard hero-value tile that shows the dynamic electricity price and opens its details view.
 * bindView sets the title, zero values and icon on the view, then subscribes to the manager's
 * price trend stream. Each emission goes to a PriceTrendDetailsUpdater built with this tile, and
 * the subscription is held in a composite disposable. refresh drops the view and clears that
 * composite, so the subscription lives only between bindView and the next refresh. bind opens the
 * expanded tile only when the current activity is MainActivity.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetailsFragment
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManager

class DynamicPriceTrendTile(private val priceTrendManager: DynamicPriceTrendManager, internal val stringProvider: ResourceStrings2) : DashboardTilesBase<TileView2<TileContent.HeroValueContent>>() {
    override fun getId() = "DYNAMIC_PRICE_TREND_TILE_ID"
    override fun getRepresentation() = TileRepresentation.DashboardTiles.HeroValue
    /**
     * The index is the view type id derived from this class, shared with logTag.
     */
    override fun getIndex() = logTag

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    data class TileContentDescription(val currentPrice: String?)

    internal var contentDescription: TileContentDescription? = TileContentDescription(currentPrice = null)



    private val icon = FunctionalState2(R.drawable.ic_fractal_electricity_price_tile)

    override fun bind(navigationManager: NavigationManager, featureNavigator: MonetizationFeatureNavigator) {
        val view = view
        val currentActivity = navigationManager.activityProvider.currentActivity
        if (currentActivity is MainActivity) {
            currentActivity.openExpandedTile(
                DynamicPriceTrendDetailsFragment.viewModelFactory.newInstance(),
                view
            )

        } else {
            // Any other activity cannot host the expanded tile, so the attempt is only logged.
            NavigationManager.logNavigationFailure()
        }

    }

    override fun refresh() {
        view = null
        // clear disposes the current subscription but keeps the composite usable, so a later
        // bindView can add a new one.
        disposables.clear()
    }

    override fun bindView(view: TileView2<TileContent.HeroValueContent>) {
        super.bindView(view)
        this.view?.let {
            it.setTitle(stringProvider.getString(R.string.common_electricity_price))
            it.setValues(0,0)
            it.setIcon(icon)
        }
        setViewId(R.id.dynamicTariffPriceTrendTile)
        // Every bindView adds another subscription to the same composite, and only refresh or
        // clear releases them.
        priceTrendManager.observePriceTrend()
            .subscribe(SafeObservableObserver().addDisposableConsumer(disposables::add).addNextConsumer(PriceTrendDetailsUpdater(this)))
    }


    companion object {
        @JvmField
        val logTag = ViewTypeIds.forClass(DynamicPriceTrendTile::class.java)
    }
}
