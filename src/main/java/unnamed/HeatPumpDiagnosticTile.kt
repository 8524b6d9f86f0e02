/*
 * Dashboard tile for a heat pump installation. bindView subscribes to every unit and to the device
 * settings, so any change re-runs updateContent. updateContent then sets three tray icons, the
 * temperature area, the style and an accessibility description from the current readings. A press
 * opens the diagnostic detail screen, and refresh drops the subscriptions and the view until the
 * next bindView.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.vicare.screen.dashboard.tile.view.TrayView
import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnostic
import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnosticFragment
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.vicare.view.temperatureview.TemperatureValueWidget
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import java.util.Locale
import io.reactivex.disposables.CompositeDisposable
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView

class HeatPumpDiagnosticTile(
    val installation: InstallationDevice,
    val resources: ResourceStrings2,
    val diagnosticId: String,
    val displayValue: Int?
) : DashboardTilesBase<TileView2<*>>() {

    /**
     * Maps the installation to the style passed to view.setStyle on each update.
     */
    val updates: ModelMapper<InstallationDevice> = IndicatorMapper(true)
    /**
     * Holds every observer added in bindView, so that refresh can cancel them together.
     */
    val subscriptions = CompositeDisposable()
    /**
     * Keeps the last formatted flow temperature, or null when no connected sensor had a reading.
     */
    var contentDescription = TileContentDescription(null)
    /**
     * Formats with the default locale; for example, identifier "abc" with a null displayValue
     * gives "HEAT_PUMP_DIAGNOSTIC_TILE_abc_1".
     */
    override fun getId() = "HEAT_PUMP_DIAGNOSTIC_TILE_%s_%d".format(Locale.getDefault(), installation.getIdentifier(), displayValue ?: 1)
    override fun getIndex() = TAG

    override fun getRepresentation() = TileRepresentation.DashboardTiles.Temperature

    override fun refresh() {
        // Clearing first stops observers from calling updateContent on a view that is about to be
        // dropped.
        subscriptions.clear()
        view = null
    }

    /**
     * Records the analytics action on every press, whether or not navigation succeeds.
     */
    override fun bind(navigationManager: NavigationManager, card: MonetizationFeatureNavigator) {
        AnalyticsTracker.trackUserAction(
            "dashboard_heat_pump_diagnostic_open",
            AnalyticsNames.UserAction.PressTitle,
            AnalyticsNames.Funnel.Dashboard
        )
        val tileView = view
        val activityProvider = navigationManager.activityProvider
        if (activityProvider.currentActivity() is MainActivity) {
            val activity = activityProvider.currentActivity() as MainActivity
            // Passes the current view, possibly null, as the tile the expanded screen opens from.
            activity.openExpandedTile(HeatPumpDiagnosticFragment.newInstance(HeatPumpDiagnostic.Params(diagnosticId)), tileView)
            return
        }
        // Only the main activity can host the diagnostic screen
        NavigationManager.logNavigationFailure()
    }

    override fun bindView(view: TileView2<*>) {
        super.bindView(view)

        // Each unit's change and the settings' change all re-run the full updateContent.
        installation.getUnitList().forEach { unit -> subscriptions.add(unit.observe { updateContent() }) }
        subscriptions.add(installation.getDeviceSettings().observe { updateContent() })

        setViewId(R.id.heatPumpDiagnosticTile)

        val title = resources.getString(R.string.screen_dashboard_tile_title_heat_pump_diagnostic)
        // The bound view must be a TileView, or this cast throws ClassCastException.
        val tileView = view as TileView
        tileView.setHeaderInfo(title)

        // The header icon and numeric title appear only when displayValue was supplied.
        if (displayValue != null) {
            tileView.setHeaderIcon(R.drawable.ic_heatpump)
            tileView.setHeaderTitle(displayValue.toString())
        }
    }

    /**
     * Builds the whole tile state from the installation on each call; any view update is skipped
     * while no view is bound.
     */
    fun updateContent() {
        // The explicit == true comparison counts a null isEnabled as not running.
        val isRunning = installation.getUnitList().any { device -> device.getReadings().any { it.isEnabled == true } }
        // Passes 0 as the icon when no reading is enabled.
        setTrayIcon(if (isRunning) R.drawable.ic_compressor else 0, 0, 0, TrayView.IconType.Notification)
        view?.setSquare(true)
        view?.setStyle(updates.map(installation))

        // Takes the first connected sensor that has a reading, in unit order.
        val sensor = installation.getUnitList().mapNotNull { device -> device.getSensorKind() }.firstOrNull { it.status == Sensor.Status.Connected && it.reading != null }
        if (sensor != null) {
            val formattedTemperature = TemperatureFormatter.formatTemperature(sensor)
            contentDescription = TileContentDescription(formattedTemperature)
            view?.getContent()?.showTemperature(sensor.reading)
        } else {
            contentDescription = TileContentDescription(null)
            // No connected sensor: hide the icon and show the empty temperature state
            view?.getContent()?.apply {
                (binding.firstView as ImageView).visibility = View.GONE
                val temperatureWidget = binding.secondView as TemperatureValueWidget
                temperatureWidget.visibility = View.VISIBLE
                temperatureWidget.showPlaceholder()
            }
        }

        // Only a range value of exactly true counts as an error.
        val hasErrors = installation.getUnitList().any { it.getRange().value == true }
        setTrayIcon(if (hasErrors) R.drawable.ic_electric_heater else 0, 0, 0, TrayView.IconType.Alert)

        // The device settings flag takes precedence; data points are checked only when that flag
        // is not true.
        val icon = when {
            installation.getDeviceSettings().value == true -> R.drawable.ic_primary_source_pump
            installation.getUnitList().any { device -> device.getDataPoints().any { it.isEnabled } } -> R.drawable.ic_fan_default_on
            else -> 0
        }
        // The Elevated icon gets 0 when neither condition holds.
        setTrayIcon(icon, 0, 0, TrayView.IconType.Elevated)

        val contentDescriptionText = StringBuilder()
        contentDescriptionText.append(resources.getString(R.string.tile_heatPumpStatus_description))
        // The flow temperature line is added only when the current update found a temperature, so
        // a null value leaves just the status text.
        if (!contentDescription.flowTemperature.isNullOrEmpty()) {
            contentDescriptionText.append("\n")
            contentDescriptionText.append(resources.getString(R.string.common_flowTemperature))
            contentDescriptionText.append(" ")
            contentDescriptionText.append(contentDescription.flowTemperature)
        }

        view?.setContentDescription(contentDescriptionText.toString())
    }

    /**
     * Value holder so the tile's description state can be replaced as a whole on each update.
     */
    data class TileContentDescription(val flowTemperature: String?)

    companion object {
        /**
         * Sort index for this tile type, returned by getIndex.
         */
        val TAG: Int = ComposeUtils.orderOfType(HeatPumpDiagnosticTile::class.java)
    }
}
