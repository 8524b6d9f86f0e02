/*
 * Dashboard hero-value tile for one installation device's live power production. bindView
 * subscribes to the device's curve tree, pushes each value into stateSubject, and sets the view id
 * and title. refresh disposes those subscriptions, resets the view size and detaches the view.
 * bind records an analytics action and opens the expanded live power screen in MainActivity.
 * refresh clears what bindView added, so bindView runs first.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import io.reactivex.disposables.CompositeDisposable

class PowerBalanceTile2(
    private val dashboardContext: InstallationDevice,
    internal val resources: ResourceStrings2) : DashboardTilesBase<TileView2<TileContent.HeroValueContent>>() {

    companion object {
        val TAG = AppUtils2.orderOfType(PowerBalanceTile2::class.java)
    }

    private val stateSubject: ValueStream<SensorValueSource?> = ValueStreamImpl()
    private val disposables = CompositeDisposable()
    private var contentDescription = TileContentDescription(null)

    private data class TileContentDescription(
        val currentPowerProduction: String?
    )

    /**
     * The id differs for each device; for example, device "7" gives "POWER_BALANCE_TILE_ID_7".
     */
    override fun getId(): String = "POWER_BALANCE_TILE_ID_" + dashboardContext.deviceId
    override fun getIndex(): Int = TAG
    override fun getRepresentation() = TileRepresentation.DashboardTiles.HeroValue

    override fun bindView(tileView: TileView2<TileContent.HeroValueContent>) {
        super.bindView(tileView)

        // The returned handle goes into disposables so that refresh can cancel the subscription.
        dashboardContext.curveInfo.tree.createNode { _, value ->
            stateSubject.onNext(value)
        }.also {
            disposables.add(it)
        }

        setViewId(R.id.powerBalanceTile)
        setTitle(resources.getString(R.string.screen_livePowerProduction_title))
    }

    override fun refresh() {
        disposables.clear()

        view?.setSize(resources.getPixelSize(R.dimen.fractal_generic_tile_size),
            resources.getPixelSize(R.dimen.fractal_generic_tile_size))
        view = null
    }

    override fun bind(
        navigator: NavigationManager,
        monetizationNavigator: MonetizationFeatureNavigator
    ) {
        AnalyticsTracker.trackUserAction("dashboard_power_balance_open", AnalyticsNames.UserAction.PressTitle, AnalyticsNames.Funnel.Dashboard)

        val tileView = this.view
        val activityProvider = navigator.activityProvider

        // Only MainActivity can open the expanded tile; any other current activity leads to a
        // logged navigation failure instead.
        if (activityProvider.getCurrentActivity() is MainActivity) {
            (activityProvider.getCurrentActivity() as MainActivity).openExpandedTile(LivePowerProductionFragment(), tileView)
            return
        }
        NavigationManager.logNavigationFailure()
    }
}
