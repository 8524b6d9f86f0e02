/*
 * Dashboard tile that shows photovoltaic power production as a hero value, with tray icons for
 * status and cascade state and an accessibility description. bindView subscribes to model changes
 * with updateContent as the callback and then renders once at once. refresh clears those
 * subscriptions, sets the generic fractal size and detaches the view. updateContent returns early
 * while no view is bound, so model updates after refresh change nothing. contentDescription keeps
 * the last status and power text between updates, and each rebuild of the description uses both.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.screen.dashboard.tile.view.TrayView
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.installation.model.PhotovoltaicModel
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import io.reactivex.disposables.CompositeDisposable

class PhotovoltaicTile(
    private val model: PhotovoltaicModel,
    private val resources: ResourceStrings2,
    private val statusResolver: PhotovoltaicViewStateResolver,
) : DashboardTilesBase<TileView2<TileContent.HeroValueContent>>() {

    /**
     * Maps the model to the state passed to tile.update on every updateContent.
     */
    private val presenter: ModelMapper<PhotovoltaicModel> = PhotovoltaicStateMapper(true)
    private val subscriptions = CompositeDisposable()

    /**
     * Each field is reset to null when its data is missing, so stale text never stays in the
     * description.
     */
    private var contentDescription = TileContentDescription()

    private data class TileContentDescription(
        val currentStatus: String? = null,
        val currentPowerProduction: String? = null,
    )

    override fun getIndex() = TAG

    override fun getId(): String = TILE_ID

    override fun getRepresentation(): TileRepresentation.DashboardTiles = TileRepresentation.DashboardTiles.HeroValue

    override fun bindView(tile: TileView2<TileContent.HeroValueContent>) {
        super.bindView(tile)
        subscriptions.add(model.createNode(this::updateContent))
        setViewId(R.id.photovoltaicTile)
        val title = resources.getString(R.string.screen_photovoltaic_title)
        (tile as TileView).setHeaderInfo(title)
        updateContent(model)
    }

    override fun refresh() {
        subscriptions.clear()
        // The generic fractal size is set before the view is dropped. updateContent sets it back
        // to 0 by 0 when it renders.
        view?.setFractalSize(
            resources.getPixelSize(R.dimen.fractal_generic_tile_size),
            resources.getPixelSize(R.dimen.fractal_generic_tile_size),
        )
        view = null
    }

    fun updateContent(model: PhotovoltaicModel) {
        val tile = view ?: return
        tile.setFractalSize(0, 0)

        val powerProduction = model.powerProduction
        if (powerProduction != null) {
            // When the model has no unit, the value is treated as watts.
            val unit = model.unit ?: Unit.Watt
            // A null result from the conversion leads to the same placeholder as a missing value.
            val powerDecimal = unit.toPowerDecimalOrNull(powerProduction.toFloat())
            if (powerDecimal != null) {
                val content = tile.content
                val text = powerDecimal.formatValue()
                val powerText = formatPowerUnit(powerDecimal)
                val powerTextLocalized = formatPowerUnitLocalized(powerDecimal, resources)
                // The spoken text uses the localized unit, while the visible text uses
                // formatPowerUnit.
                contentDescription = contentDescription.copy(
                    currentPowerProduction = "$text $powerTextLocalized",
                )
                content.setValueAndUnit(text, powerText)
                content.setIcon(0)
            } else {
                val content = tile.content
                contentDescription = contentDescription.copy(currentPowerProduction = null)
                // Placeholder shown when no value is available
                content.setValueAndUnit("\u2010\u2010", "")
            }
        } else {
            val content = tile.content
            // Both placeholder paths clear currentPowerProduction, so no old reading is announced.
            contentDescription = contentDescription.copy(currentPowerProduction = null)
            content.setValueAndUnit("\u2010\u2010", "")
        }

        tile.update(presenter.map(model))

        val status = model.status
        if (status != null) {
            val color = statusResolver.colorFor(status)
            val text = statusResolver.messageFor(status)
            // messageFor gives a string resource that is resolved through the resolver's context.
            contentDescription = contentDescription.copy(currentStatus = statusResolver.context.getString(text))
            setTrayIcon(color, R.attr.colorPrimary, 0, TrayView.IconType.Alert)
        } else {
            contentDescription = contentDescription.copy(currentStatus = null)
            // With no status, the Alert tray icon gets 0 and currentStatus is cleared.
            setTrayIcon(0, R.attr.colorPrimary, 0, TrayView.IconType.Alert)
        }
        // The parent cast throws if the model's parent is not an InstallationGatewayModel. The
        // cascade icon appears only for a monovalent cascade in the BatteryPhotovoltaic group;
        // otherwise the Elevated icon gets 0.
        if ((model.parent as InstallationGatewayModel).isMonovalentCascade(DeviceGroup.BatteryPhotovoltaic)) {
            setTrayIcon(
                R.drawable.ic_commissioning_cascade,
                R.attr.colorPrimary,
                0,
                TrayView.IconType.Elevated,
            )
        } else {
            setTrayIcon(0, R.attr.colorPrimary, 0, TrayView.IconType.Elevated)
        }

        // The description starts with the base text and adds a status line and then a power line,
        // each only when non-empty. For example, with no status and a power text of "2.4 kW", the
        // result is the base text, a newline, then "2.4 kW".
        val description = StringBuilder(resources.getString(R.string.tile_photovoltaic_description))
        with(contentDescription) {
            if (!currentStatus.isNullOrEmpty()) {
                description.append("\n")
                    .append(resources.context.getStringSafely(R.string.tile_currentStatus_description, currentStatus))
            }
            if (!currentPowerProduction.isNullOrEmpty()) {
                description.append("\n")
                    .append(currentPowerProduction)
            }
        }
        view?.contentDescription = description.toString()
    }

    override fun bind(
        navigationManager: NavigationManager,
        monetizationFeatureNavigator: MonetizationFeatureNavigator,
    ) {
        // Tracking happens before navigation, so the event is logged even when navigation fails.
        AnalyticsTracker.trackUserAction(
            "dashboard_photovoltaic_open",
            AnalyticsNames.UserAction.PressTitle,
            AnalyticsNames.Funnel.Dashboard,
        )
        val tile = view
        val activityProvider = navigationManager.activityProvider
        // Only MainActivity can open the expanded tile; any other current activity logs a
        // navigation failure instead.
        if (activityProvider.currentActivity is MainActivity) {
            (activityProvider.currentActivity as MainActivity).openExpandedTile(PhotovoltaicDetailsFragment(), tile)
        } else {
            NavigationManager.logNavigationFailure()
        }
    }

    companion object {
        /**
         * The tile's index is its type's id from AppUtils2.orderOfType.
         */
        private val TAG = AppUtils2.orderOfType(PhotovoltaicTile::class.java)
        private const val TILE_ID = "PHOTOVOLTAIC_TILE_ID"
    }
}
