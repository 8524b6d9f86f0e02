/*
 * Presents one heating zone as an icon-with-status dashboard tile. bindView subscribes to zone
 * changes, sets the header and thermostat icon, then calls refresh(heatingZone). That method picks
 * the tray icon and indicator colour from the zone's schedule, formats the sensor temperature and
 * rebuilds the accessibility description. The description lives in a field so each refresh keeps
 * the tile name that bindView stored. The no-argument refresh clears subscriptions and detaches
 * the view, and bind opens the zone's detail fragment when a MainActivity is current.
 */
package unnamed

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppFragment
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.screen.dashboard.tile.view.TrayView
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter.Companion.formatSensorTemperature
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker

import java.util.Locale
import io.reactivex.disposables.CompositeDisposable as SubscriptionBag
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView

class HeatingZoneTilePresenter(private val heatingZone: HeatingZone,
                               private val contextProvider: HeatingZoneTitleProvider) :
        DashboardTilesBase<TileView>()
{
    /**
     * Holds the zone-change subscription added in bindView; cleared by the no-argument refresh.
     */
    private val subscriptions = SubscriptionBag()
    /**
     * Starts with both parts null. bindView sets the tile name and each refresh replaces it with a
     * copy that adds the current temperature.
     */
    private var description = TileContentDescription()

    /**
     * The fixed locale keeps the id independent of the device locale. With identifier "A" and zone
     * id "3", the id is "HEATING_ZONE_A_3".
     */
    private val tileId = String.format(Locale.US, TILE_ID_FORMAT, heatingZone.operatingMode.identifier, heatingZone.id)
    /**
     * Adds the zone's position in its operating mode's list to this presenter type's base order.
     * With base 10 and the zone second in the list, the result is 11. A zone missing from the list
     * gives base minus one, because indexOf returns -1.
     */
    private val tileIndex = AppUtils2.orderOfType(HeatingZoneTilePresenter::class.java) + heatingZone.operatingMode.heatingZones.indexOf(heatingZone)

    private val tileType: TileRepresentation.DashboardTiles =
        TileRepresentation.DashboardTiles.IconWithStatus

    override fun getRepresentation(): TileRepresentation.DashboardTiles = tileType

    override fun getId(): String =
        tileId

    override fun getIndex(): Int =
        tileIndex

    override fun refresh()
    {
        // Stops zone-change callbacks before the view reference is dropped.
        subscriptions.clear()
        view = null
    }

    override fun bind(navigationManager: NavigationManager, deviceFeatures: MonetizationFeatureNavigator)
    {
        AnalyticsTracker.trackUserAction("dashboard_heating_zone_open",
                AnalyticsNames.UserAction.PressTitle,
                AnalyticsNames.Funnel.Dashboard)

        val zoneId = heatingZone.id
        // Captures the bound view before navigating; it is passed to showFragment and may be null.
        val view = view
        val activityProvider = navigationManager.activityProvider
        // Navigation only works from MainActivity. Any other current activity falls through to the
        // failure log below.
        if (activityProvider.currentActivity() is MainActivity)
        {
            val activity = activityProvider.currentActivity() as MainActivity
            val fragment: AppFragment = HeatingZoneFragment()
            // The zone id travels to the fragment through its arguments bundle under
            // "heatingZoneId".
            fragment.getOrCreateArguments().putString("heatingZoneId", zoneId)
            activity.showFragment(fragment, view)
            return
        }
        NavigationManager.logNavigationFailure()
    }

    override fun bindView(tileView: TileView)
    {
        super.bindView(tileView)

        // Every zone change reruns refresh with this presenter's zone.
        subscriptions.add(heatingZone.observeChanges { refresh(heatingZone) })

        setViewId(R.id.heatingZoneTile)

        val zoneName = heatingZone.name
        val zoneIndex = heatingZone.index
        val title = contextProvider.resolveZoneName(zoneIndex, zoneName)
        (tileView as TileView).setHeaderInfo(title)
        ((tileView.content as TileContent.IconWithStatusContent).binding.contentView as AppCompatImageView).setImageResource(R.drawable.ic_thermostat)
        // Set before the first refresh, so refresh can copy the tile name forward.
        description = TileContentDescription(
                tileName = title
        )
        refresh(heatingZone)
    }

    fun refresh(heatingZone: HeatingZone)
    {
        view?.let { view ->
            val operatingProgram = heatingZone.schedule
            // WeeklyProgram shows the heating icon, AlwaysProgram and P2Program share the idle
            // icon, and OffProgram shows the off icon.
            when (operatingProgram)
            {
                OperatingProgram.WeeklyProgram ->
                {
                    view.setTrayIcon(
                            R.drawable.ic_heating_on_north_america,
                            R.attr.colorPrimary,
                            0,
                            TrayView.IconType.Alert)
                    view.content.setIndicatorColor(R.color.level_zone_heating)
                }
                OperatingProgram.AlwaysProgram, OperatingProgram.P2Program ->
                {
                    view.setTrayIcon(
                            R.drawable.ic_idle,
                            R.attr.colorPrimary,
                            0,
                            TrayView.IconType.Alert)
                    view.content.setIndicatorColor(R.color.level_zone_idle)
                }
                OperatingProgram.OffProgram ->
                {
                    view.setTrayIcon(
                            R.drawable.ic_off_switch,
                            R.attr.colorPrimary,
                            0,
                            TrayView.IconType.Alert)
                    view.content.setIndicatorColor(R.color.level_standby_dark)
                }
                else ->
                {
                    // Schedules with no mapping get no tray icon, a hidden content image and a
                    // logged error.
                    view.setTrayIcon(
                            0,
                            0,
                            0,
                            TrayView.IconType.Alert)
                    view.content.binding.imageView.visibility = View.GONE
                    val exception = LoggingException("Not supported operating program: $operatingProgram")
                    logger.error(exception)
                }
            }
        }
        // Runs even when no view is bound, so the title and description still track the zone.
        val temperature = formatSensorTemperature(heatingZone.getSensor())
        // Keeps the existing tile name and replaces only the temperature.
        description = TileContentDescription(
                description.tileName,
                currentTemperature = temperature
        )
        setTitle(temperature)
        postDescription(description)
    }

    private fun postDescription(tileContentDescription: TileContentDescription)
    {
        view?.let { view ->
            with (tileContentDescription) {
                val context: Context = contextProvider.context

                // Builds a multi-line description: a fixed heading, then the tile name, then a
                // temperature line.
                val descriptionBuilder = StringBuilder(context.getString(R.string.tile_heatingZone_description))
                descriptionBuilder.apply {
                    append("\n")
                    append(tileName)
                    // The temperature line is left out when the formatted value is null or empty.
                    if (!currentTemperature.isNullOrEmpty()) {
                        append("\n")
                        append(context.getStringSafely(R.string.tile_current_temperature_description, currentTemperature))
                    }
                }

                view.contentDescription = descriptionBuilder.toString()
            }
        }
    }

    /**
     * Both fields are optional, so the description can be built before the temperature is known.
     */
    private data class TileContentDescription(
            val tileName: String? = null,
            val currentTemperature: String? = null)

    companion object
    {
        private const val TILE_ID_FORMAT = "HEATING_ZONE_%s_%s"

        private val logger: TaggedLogger = TaggedLogger("HeatingZoneTilePresenter")
    }
}
