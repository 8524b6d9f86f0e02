/*
 * Renders the air-conditioning dashboard tile. bindView subscribes to installation updates and
 * draws the tile once right away. Each update runs updateTile, which reads the zone's effective
 * reason and mode to fill the value, header, tray icons and content description, with the style
 * taken from the state mapper. refresh drops the subscription, restores the fractal size and
 * detaches the view, so it has to run before the tile is bound to another view. bind opens the
 * details fragment expanded from the tile when the host is MainActivity; otherwise it logs a
 * navigation failure.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.screen.dashboard.tile.view.TrayView
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsFragment
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningMode
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.viconnect.logic.installation.value.climate.airconditioning.AirConditioningOperatingModifier
import com.zenbetor.viconnect.logic.installation.value.climate.airconditioning.AirConditioningOperatingReason
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningOperatingMode
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView
import unnamed.AirConditioningTileStateMapper as AirConditioningTileStateMapper2

class AirConditioningTile(
    private val installation: InstallationAirConditioning,
    private val resourcesHolder: ResourcesHolder
) : DashboardTilesBase<TileView2<TileContent.VentilationContent>>() {

    companion object {
        /**
         * Computed once per class and shared by all instances; getIndex returns it through order.
         */
        val tileType = AppUtils2.orderOfType(AirConditioningTile::class.java)
    }

    private val tile = TileRepresentation.DashboardTiles.Ventilation
    private val tileId = "AIR_CONDITIONING_TILE_ID"
    private val order = tileType
    private val mapper = AirConditioningTileStateMapper2()
    /**
     * Holds the installation subscription made in bindView; refresh clears it so a detached view
     * stops receiving updateTile calls.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun getId(): String = tileId

    override fun getIndex(): Int = order

    override fun getRepresentation(): TileRepresentation.DashboardTiles = tile

    override fun refresh() {
        // Unsubscribing before view is nulled keeps a late emission from drawing on the old view.
        disposables.clear()
        val tileView = view
        if (tileView != null) {
            // updateTile shrinks the fractal to 0x0, so the generic tile size is restored here
            // before the view is let go.
            val size = resourcesHolder.resources.getDimensionPixelSize(R.dimen.fractal_generic_tile_size)
            tileView.setFractalSize(size, size)
        }
        // With view null, every view?.run block in updateTile does nothing until bindView attaches
        // a view again.
        view = null
    }

    override fun bind(navigator: NavigationManager, event: MonetizationFeatureNavigator) {
        // The current view is passed as the origin of the expanded details fragment.
        val tileView = view
        val activityProvider = navigator.activityProvider
        if (activityProvider.activity is MainActivity) {
            (activityProvider.activity as MainActivity).openExpandedTile(
                AirConditioningDetailsFragment.newInstance(),
                tileView
            )
            return
        }
        // Reached only when the host activity is not MainActivity.
        NavigationManager.logNavigationFailure()
    }

    override fun bindView(tileView: TileView2<TileContent.VentilationContent>) {
        super.bindView(tileView)

        val displayName = resourcesHolder.resources.getString(R.string.screen_dashboard_tile_title_air_conditioning)

        // observe is given updateTile, so each installation it delivers is drawn; the returned
        // disposable is kept for refresh.
        disposables.add(installation.observe(::updateTile))
        setViewId(R.id.airConditioningTile)
        (tileView as TileView).setHeaderInfo(displayName)

        // Draws the current state right away instead of waiting for the first emission.
        updateTile(installation)
    }

    /**
     * Makes three separate view?.run passes (value and header, tray icons, content description),
     * so each pass is skipped if no view is attached.
     */
    private fun updateTile(installation: InstallationAirConditioning) {
        view?.run {
            // Hides the fractal while data is shown; refresh sets it back to the generic tile
            // size.
            setFractalSize(0, 0)
            setStyle(mapper.toTileState(installation))

            val zoneMode = installation.zoneMode
            val activeMode = zoneMode.effectiveMode
            val state = zoneMode.effectiveReason

            // StandBy shows the off icon. Schedule and Manual show a temperature chosen by the
            // mode. Every other reason shows a placeholder.
            when (state) {
                AirConditioningOperatingReason.StandBy -> {
                    content.showIcon(R.drawable.ic_off)
                }

                AirConditioningOperatingReason.Schedule,
                AirConditioningOperatingReason.Manual,
                -> when (activeMode) {
                    AirConditioningOperatingMode.FanOnly -> {
                        // FanOnly has no setpoint branch, so the measured sensor temperature is
                        // shown instead.
                        content.setValue(TemperatureFormatter.formatSensorTemperature(installation.temperatureSensor.sensor))
                    }

                    null -> {
                        content.showPlaceholder()
                    }

                    else -> {
                        // Takes the setpoint for the active mode, rounds it with
                        // NumberRounder.Half and adds degrees in the user's temperature unit.
                        val value = installation.temperatureSensor.getSetpoint(activeMode)
                        if (value != null) {
                            content.setValue(
                                TemperatureDecorator.Degrees.decorate(
                                FloatFormatter.formatWithRounder(value.toFloat(), NumberRounder.Half),
                                UnitBasedSettings.temperatureUnit
                            )
                            )
                        } else {
                            // A mode with no setpoint falls back to the placeholder rather than an
                            // empty value.
                            content.showPlaceholder()
                        }
                    }
                }

                else -> {
                    content.showPlaceholder()
                }
            }

            val currentZoneMode = installation.zoneMode
            // Shows the indoor temperature header only for Schedule or Manual when the mode is not
            // FanOnly, since FanOnly already shows the sensor temperature as the value. A null
            // mode still passes this check.
            if ((currentZoneMode.effectiveReason == AirConditioningOperatingReason.Schedule ||
                        currentZoneMode.effectiveReason == AirConditioningOperatingReason.Manual) &&
                currentZoneMode.effectiveMode != AirConditioningOperatingMode.FanOnly
            ) {
                setHeaderIcon(R.drawable.ic_temperature_inside)
                val temp = installation.temperatureSensor.sensor?.value
                // A missing sensor value is passed on as null, and no step is given.
                setHeaderTitle(TemperatureFormatter.formatTemperatureWithStep(temp, null))
            } else {
                // In every other case reset() is called instead of setting a header icon and
                // title.
                reset()
            }
        }

        view?.run {
            val surfaceMode = installation.zoneMode.effectiveMode
            // 0 stands for no icon when the mode has no AirConditioningMode match.
            val iconRes = AirConditioningMode.fromOperatingMode(surfaceMode)?.iconRes ?: 0
            val showLock = installation.limitState?.isEnabled() == true

            val trayIcon = if (showLock) R.drawable.ic_child_lock_solid_zenbetor else 0
            val reason = installation.zoneMode.effectiveReason
            // Schedule gives the schedule icon and Manual gives the mode icon. StandBy gives the
            // self-cleaning icon only while the SelfClean modifier is present. Anything else gives
            // 0.
            val trayNote = when (reason) {
                AirConditioningOperatingReason.Schedule -> R.drawable.ic_schedule
                AirConditioningOperatingReason.Manual -> iconRes
                AirConditioningOperatingReason.StandBy -> {
                    if (installation.zoneMode.modifiers.contains(AirConditioningOperatingModifier.SelfClean)) {
                        R.drawable.ic_self_cleaning
                    } else {
                        0
                    }
                }

                else -> 0
            }

            val notification = trayNote
            // The lock icon takes precedence; otherwise the mode icon is only shown for scheduled operation
            val alert = if (trayIcon != 0) trayIcon else if (reason == AirConditioningOperatingReason.Schedule) iconRes else 0
            // Examples: Schedule without the lock gives the schedule icon as the notification and
            // the mode icon as the alert. Manual with the lock gives the mode icon and the lock.
            // StandBy without SelfClean and without the lock sets both slots to 0.
            setTrayIcon(notification, 0, 0, TrayView.IconType.Notification)
            setTrayIcon(alert, 0, 0, TrayView.IconType.Alert)
        }

        view?.run {
            val res = resourcesHolder.resources
            // Builds the accessibility text: the tile title, then newline-separated parts (off, or
            // the mode name plus the current or target temperature).
            val builder = StringBuilder(res.getString(R.string.screen_dashboard_tile_title_air_conditioning))

            val zoneMode = installation.zoneMode
            val activeMode = zoneMode.effectiveMode
            val state = zoneMode.effectiveReason
            when (state) {
                AirConditioningOperatingReason.StandBy -> {
                    builder.append("\n").append(res.getString(R.string.common_off))
                }

                AirConditioningOperatingReason.Schedule,
                AirConditioningOperatingReason.Manual,
                -> {
                    // The mode name is added only when the mode maps to an AirConditioningMode.
                    AirConditioningMode.fromOperatingMode(activeMode)?.let {
                        builder.append("\n").append(res.getString(it.nameRes))
                    }

                    when (activeMode) {
                        AirConditioningOperatingMode.FanOnly -> {
                            installation.temperatureSensor.sensor?.let { sensor ->
                                builder.append("\n").append(
                                    ResourceStrings.getStringSafe(
                                        res, R.string.tile_current_temperature_description,
                                        TemperatureFormatter.formatSensorTemperature(sensor)
                                    )
                                )
                            }
                        }

                        // With no mode, no temperature line is added.
                        null -> Unit
                        else -> {
                            // Uses the same rounding and unit as the visible value, so the
                            // description matches what is shown, and adds nothing when there is no
                            // setpoint.
                            installation.temperatureSensor.getSetpoint(activeMode)?.let { targetValue ->
                                builder.append("\n").append(
                                    ResourceStrings.getStringSafe(
                                        res, R.string.tile_target_temperature_description,
                                        TemperatureDecorator.Degrees.decorate(
                                            FloatFormatter.formatWithRounder(targetValue.toFloat(), NumberRounder.Half),
                                            UnitBasedSettings.temperatureUnit
                                        )
                                    )
                                )
                            }
                        }
                    }
                }

                else -> Unit
            }
            setContentDescription(builder.toString())
        }
    }
}
