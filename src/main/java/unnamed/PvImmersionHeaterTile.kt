/*
 * Dashboard tile that shows the PV immersion heater's power state. bindView subscribes to
 * installation updates, sets the header and view id, and renders once with updateContent.
 * updateContent picks the tray icon, value and unit by status, then rebuilds the content
 * description from the status and the last power reading. refresh releases the subscriptions and
 * drops the bound view. bind records an analytics action and opens the expanded heater screen.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView
import com.zenbetor.vicare.screen.dashboard.tile.view.TrayView
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.installation.value.PvHeaterPowerConsumptionStatus
import com.zenbetor.viconnect.logic.installation.value.Unit
import unnamed.PowerUnitConvertersKt.toPowerDecimalOrNull
import unnamed.MonetizationFeatureNavigator as FcModel

class PvImmersionHeaterTile(
    val installation: PvHeaterPowerData,
    val resources: ResourceStrings2,
    val formatter: ResourcesProvider
) : DashboardTilesBase() {

    /**
     * Mapper built with true; its result sets the tile style on every update.
     */
    val statusMapper: ModelMapper<PvHeaterPowerData> = PvHeaterMapper(true)
    val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Persists between updates and holds the last formatted power reading for the content
     * description.
     */
    var lastDescription: TileContentDescription = TileContentDescription(null)

    override val id: String = "THIRD_PARTY_PV_IMMERSION_HEATER_TILE_ID"

    /**
     * Dashboard ordering value that AppUtils2.orderOfType computes for this class.
     */
    override val index: Int = TILE_TYPE_ID

    override val representation: TileRepresentation.DashboardTiles = TileRepresentation.DashboardTiles.HeroValue

    override fun bindView(view: TileView1<*>) {
        super.bindView(view)
        val tileView = view as TileView
        // The subscription is kept in disposables so refresh can clear it.
        disposables.add(this.installation.observe(PvImmersionHeaterTileObserver(this, tileView)))
        setTileViewId(R.id.thirdPartyPvImmersionHeaterTile)
        tileView.setHeaderInfo(resources.getString(R.string.screen_pvImmersionHeater_title))
        // Renders with the data held now, not only when the observer fires.
        updateContent(tileView, installation)
    }

    override fun refresh() {
        val resources = this.resources
        // Runs before boundView is nulled, so the size reset still reaches the view.
        boundView?.setFractalSize(
            resources.getPixelSize(R.dimen.fractal_generic_tile_size),
            resources.getPixelSize(R.dimen.fractal_generic_tile_size)
        )
        disposables.clear()
        boundView = null
    }

    override fun bind(navigationManager: NavigationManager, fc: FcModel) {
        AnalyticsTracker.trackUserAction("dashboard_3rd_pv_immersion_heater_open", AnalyticsNames.UserAction.PressTitle, AnalyticsNames.Funnel.Dashboard)
        val view = boundView
        val activityProvider = navigationManager.activityProvider
        // Only a MainActivity can open the expanded tile; in any other case the failure is logged
        // and nothing opens.
        if (activityProvider.currentActivity is MainActivity) {
            (activityProvider.currentActivity as MainActivity).openExpandedTile(ImmersionHeaterFragment(), view)
        } else {
            NavigationManager.logNavigationFailure()
        }
    }

    fun updateContent(view: TileView, data: PvHeaterPowerData) {
        // Zero size here; refresh sets it back to the generic tile size.
        view.setFractalSize(0, 0)
        view.setStyle(statusMapper.map(data))
        val state = data.pvHeaterPowerStatus

        when (state) {
            PvHeaterPowerConsumptionStatus.Active -> {
                view.setTrayIcon(ResourcesProvider.statusIcon(PvHeaterPowerConsumptionStatus.Active), R.attr.colorPrimary, 0, TrayView.IconType.Elevated)

                val value = data.pvHeaterPowerValue
                if (value != null) {
                    val floatVal = value.value
                    // A value without a unit makes requireNotNull throw IllegalArgumentException.
                    val unit = requireNotNull(value.unit)

                    // decimal may be null. The tile shows the plain unit, while the description
                    // uses the localized unit when one exists.
                    val decimal = toPowerDecimalOrNull(unit, floatVal)
                    val formattedValue = decimal.formatPowerValue()
                    val formatted = decimal.formatPowerUnit()

                    // Falls back to the plain unit when no localized unit is available
                    val formattedUnit = decimal?.formatPowerUnitLocalized(resources) ?: formatted

                    (view.content as TileContent.HeroValueContent).setValueAndUnit(formattedValue, formatted)

                    // Joins value and unit with a space, so "2.5" and "kW" give "2.5 kW".
                    lastDescription = lastDescription.copy(currentPowerConsumption = "$formattedValue $formattedUnit")
                } else {
                    (view.content as TileContent.HeroValueContent).setValueAndUnit("\u2010\u2010", Unit.Kilowatt.toString())
                    // Clearing the reading removes the power line from the description built
                    // below.
                    lastDescription = TileContentDescription(null)
                }
            }
            PvHeaterPowerConsumptionStatus.Standby -> {
                view.setTrayIcon(ResourcesProvider.statusIcon(PvHeaterPowerConsumptionStatus.Standby), R.attr.colorPrimary, 0, TrayView.IconType.Elevated)
                (view.content as TileContent.HeroValueContent).setValueAndUnit("0", Unit.Watt.toString())
                lastDescription = TileContentDescription(null)
            }
            PvHeaterPowerConsumptionStatus.Error -> {
                view.setTrayIcon(ResourcesProvider.statusIcon(PvHeaterPowerConsumptionStatus.Error), R.attr.colorPrimary, 0, TrayView.IconType.Elevated)
                (view.content as TileContent.HeroValueContent).setValueAndUnit("\u2010\u2010", Unit.Kilowatt.toString())
                lastDescription = TileContentDescription(null)
            }
            // With no status, dashes are shown and no tray icon is set. lastDescription is left as
            // it was, so an earlier reading can still appear in the description.
            null -> {
                (view.content as TileContent.HeroValueContent).setValueAndUnit("\u2010\u2010", Unit.Kilowatt.toString())
            }
        }

        // Description Logic
        val currentPowerStatus = data.pvHeaterPowerStatus
        // Starts from the generic tile description, then adds a status line and a power line, each
        // after a newline and only when present.
        val desc = resources.getString(R.string.tile_pvHeater_description)
        val context = resources.context
        val builder = StringBuilder(desc)
        if (currentPowerStatus != null) {
            builder.append("\n")
            builder.append(ResourceUtils.getStringSafely(context, R.string.tile_currentStatus_description, formatter.statusText(currentPowerStatus)))
        }

        val res = lastDescription.currentPowerConsumption
        if (!res.isNullOrEmpty()) {
            builder.append("\n")
            builder.append(ResourceUtils.getStringSafely(context, R.string.tile_pvHeater_powerConsumption_description, lastDescription.currentPowerConsumption))
        }

        // Written to boundView, not to the view argument; while unbound, the description is
        // dropped.
        boundView?.setContentDescription(builder.toString())
    }

    data class TileContentDescription(
        val currentPowerConsumption: String?
    ) {
    }

    companion object {
        val TILE_TYPE_ID = AppUtils2.orderOfType(PvImmersionHeaterTile::class.java)
    }
}
