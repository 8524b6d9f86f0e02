/*
 * Dashboard hero tile for the water softener. Binding a view subscribes to the device status
 * source and fills the tile with a day count, a tray icon and a style from the mapped level;
 * refresh drops the subscriptions and releases the view, and a tap opens the expanded
 * water-softener screen. The day count is the source's minTemperature rounded to an integer;
 * without one the tile shows a placeholder.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.vicare.screen.dashboard.tile.view.TrayView
import com.zenbetor.vicare.service.resource.WaterSoftenerLocator
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames.Funnel
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames.UserAction
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView

class WaterSoftenerTile(
    private val viewModel: DeviceStatusSource,
    private val resourceProvider: ResourceStrings2,
    private val locator: WaterSoftenerLocator,
) : DashboardTilesBase<TileView>() {

    /**
     * Turns the level found in updateContent into the tile style.
     */
    private val saltLevelStream = SaltLevelMapper()
    private val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    override fun getRepresentation(): TileRepresentation.DashboardTiles {
        return TileRepresentation.DashboardTiles.HeroValue
    }

    override fun refresh() {
        // Subscriptions are cleared before the view is released; bindView adds a fresh one on each
        // bind.
        disposables.clear()
        view?.setFractalSize(
            resourceProvider.getPixelSize(R.dimen.fractal_generic_tile_size),
            resourceProvider.getPixelSize(R.dimen.fractal_generic_tile_size)
        )
        // After this, updateContent's view?.run skips all updates.
        view = null
    }

    override fun bind(navigationManager: NavigationManager, fcModel: MonetizationFeatureNavigator) {
        AnalyticsTracker.trackUserAction("dashboard_water_softener_open", UserAction.PressTitle, Funnel.Dashboard)
        // Logs a navigation failure when the current activity is not a MainActivity or the open
        // call yields null.
        view.run {
            (navigationManager.activityProvider.currentActivity as? MainActivity)
                ?.openExpandedTile(WaterSoftenerFragment(), this)
                ?: NavigationManager.logNavigationFailure()
        }
    }

    override fun getIndex(): Int {
        return TAG
    }

    override fun getId(): String {
        return ID
    }

    override fun bindView(view: TileView) {
        super.bindView(view)
        // The listener subscription is held in disposables so refresh can clear it.
        viewModel.subscribe(GatewayModelListener(this)).also { disposables.add(it) }
        setViewId(R.id.waterSoftenerTile)
        (view as TileView).setHeaderInfo(resourceProvider.getString(R.string.screen_dashboard_tile_title_water_softener))
        updateContent(viewModel)
    }

    private fun updateContent(source: DeviceStatusSource) {
        view?.run {
            val content = getContent()
            // A null rounded value skips the whole block and shows the placeholder instead.
            NumberRounder.round(source.minTemperature)?.toInt()?.let { remainingDays ->
                val dayString = locator.resources
                    .getQuantityString(R.plurals.screen_dashboard_tile_days_water_softener, remainingDays)
                // E.g. 5 remaining days shows "5" with the plural string chosen for 5.
                content.setValueAndUnit(remainingDays.toString(), dayString)
                content.setIcon(0)

                // Stores the number and the same plural text joined by a space.
                currentContent = currentContent.copy(remainingDays = "$remainingDays $dayString")
                // The day count is passed as the percent for the level lookup, which supplies the
                // tray icon, level name and style.
                WaterSoftenerLocator.fromPercent(remainingDays).run {
                    setTrayIcon(levelIcon, R.attr.colorPrimary, 0, TrayView.IconType.Alert)
                    currentContent = currentContent.copy(currentLevelRes = levelName)
                    setFractalSize(0, 0)
                    setStyle(saltLevelStream.map(this))
                }
            } ?: run {
                content.showPlaceholder()
            }
        }
    }

    /**
     * Both fields stay null until updateContent sees a day count.
     */
    private var currentContent = TileContentDescription(null, null)

    data class TileContentDescription(
        val remainingDays: String?,
        val currentLevelRes: Int?,
    )

    companion object {
        private val TAG = AppUtils2.orderOfType(WaterSoftenerTile::class.java)
        private const val ID = "WATER_SOFTENER_TILE_ID"
    }
}
