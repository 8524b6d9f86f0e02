/*
 * Shows one heating circuit as a dashboard tile and keeps the tile current. bindView subscribes to
 * the circuit, to the optional rooms data and to gateway state. Each circuit or rooms emission
 * reruns bindCircuit, which sets the title, subtitle, temperature content, three tray icons and
 * the accessibility label. Gateway emissions run updateAlertIcon instead. Both paths write the
 * alert slot, so the gateway's icon is kept in gatewayAlertIcon and restored after each circuit
 * update. refresh drops the subscriptions and the view.
 */
package unnamed

import android.content.Context
import android.view.View
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.screen.dashboard.tile.view.TrayView
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.vicare.service.resource.level.ScheduleLevelStyle
import com.zenbetor.vicare.service.resource.level.list.HeatingLevelListLocator
import com.zenbetor.vicare.service.resource.level.list.VariantCoolingLevelListLocator
import com.zenbetor.vicare.service.resource.level.list.VariantHeatingLevelListLocator
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.installation.value.HeatingTemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.channel.ChannelOptimization
import com.zenbetor.viconnect.logic.installation.value.channel.ChannelType
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.mode.HeatingOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode

import java.util.Locale
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView
import unnamed.ResourceStrings.format as getFormattedString
import unnamed.Gateway2 as Gateway
import unnamed.GatewayDeviceQuery.hasClimateSensorOrRemote

class HeatingCircuitTile(
    private val settings: ToggleController,
    private val session: Session,
    private val heatingCircuit: ClimateZoneDevice,
    internal val stateSource: InstallationDevice,
    private val labelFormatter: CircuitNameSource,
    internal val featureChecker: FeatureChecker,
    private val channelRepository: RoomsData?
) : DashboardTilesBase<TileView>() {
    /**
     * Holds the subscriptions made in bindView; refresh clears the set, which ends them.
     */
    internal val disposables = io.reactivex.disposables.CompositeDisposable()
    internal val refreshDisposables = io.reactivex.disposables.CompositeDisposable()
    private val descriptionMapper = CoolingStateIconMapper()
    /**
     * Updated piece by piece with copy by bindCircuit and calculateContentDescriptionData. All
     * three parts are read when the accessibility label is built.
     */
    private var contentDescription = TileContentDescription(null, null, null)
    /**
     * The circuit index plus the value AppUtils2.orderOfType gives for this tile class; getIndex
     * returns it.
     */
    private val tileId = heatingCircuit.index + AppUtils2.orderOfType(
        HeatingCircuitTile::class.java
    )
    internal var loaded: Boolean? = null
    // The alert icon updateAlertIcon last chose from the gateway, or 0 for none.
    private var gatewayAlertIcon = 0

    override fun refresh() {
        disposables.clear()
        view = null
    }

    override fun bind(
        manager: NavigationManager,
        landingPageNavigator: MonetizationFeatureNavigator
    ) {
        // The action name embeds formatIndex of the circuit index. The details screen then gets
        // the current view, which is null after refresh.
        AnalyticsTracker.trackUserAction(
            String.format("dashboard_heating_circuit%s_open", formatIndex(heatingCircuit.index)),
            AnalyticsNames.UserAction.PressTitle,
            AnalyticsNames.Funnel.Dashboard
        )
        manager.openHeatingCircuitDetails(heatingCircuit.index, view)
    }

    override fun getIndex(): Int = tileId

    /**
     * For example, circuit index 2 gives "HeatingCircuit2".
     */
    override fun getId(): String =
        String.format(Locale.getDefault(), "HeatingCircuit%d", heatingCircuit.index)

    override fun getRepresentation(): TileRepresentation.DashboardTiles =
        TileRepresentation.DashboardTiles.TemperatureOrIcon

    override fun bindView(view: TileView) {
        super.bindView(view)
        setViewId(R.id.heatingCardView)
        // Clears the notification slot before any subscription delivers a value.
        setTrayIcon(
            0,
            0,
            0,
            TrayView.IconType.Notification
        )
        // rebind on every change of the heating circuit
        disposables.add(heatingCircuit.observe { bindCircuit(it) })
        // channel optimization changes affect the icons and the target temperature
        channelRepository?.let { rooms: RoomsData ->
            disposables.add(rooms.observe { bindCircuit(heatingCircuit) })
        }
        // react on alert icon change
        disposables.add(stateSource.createNode { updateAlertIcon(it) })
    }

    fun updateAlertIcon(gateway: Gateway) {
        val alertIcon: Int
        // Shows a cross when featureChecker reports unavailable. Otherwise it shows a warning when
        // the gateway has neither climate sensor nor remote, and otherwise 0, which empties the
        // alert slot.
        if (featureChecker.isUnavailable()) {
            alertIcon = R.drawable.ic_cross
        } else {
            alertIcon = if (!hasClimateSensorOrRemote(gateway)) R.drawable.ic_warning else 0
        }
        // Stored before drawing so that bindCircuit, which overwrites the same alert slot, can put
        // it back.
        gatewayAlertIcon = alertIcon
        setTrayIcon(
            alertIcon,
            R.attr.colorPrimary,
            0, TrayView.IconType.Alert
        )
    }

    fun bindCircuit(circuit: ClimateZoneDevice) {
        // The order matters: the content data comes first, then the name and subtitle, and the
        // accessibility label last, so the label reads this pass's values. The target temperature
        // part changes only when the view has content.
        view?.update(descriptionMapper.getCoolingStateIcon(circuit))
        view?.content?.let { content ->
            calculateContentDescriptionData(content, circuit)
        }
        // The name comes from getDefaultName when the session is active and settings.isVisible is
        // set. Otherwise it comes from getCircuitName with the week program's name.
        val name: String? =
            when (session.isActive() && settings.isVisible) {
                true -> labelFormatter.getDefaultName(circuit.index)
                else -> labelFormatter.getCircuitName(circuit.index, circuit.getWeekProgram().name)
            }
        contentDescription = contentDescription.copy(name = name)
        setTitle(name)
        var subtitle: String? = TemperatureFormatter.formatSensorTemperature(circuit.sensorB)
        // With active channel optimization, the subtitle and its accessibility part are dropped.
        if (channelRepository?.getChannel(ChannelType.HeatingCircuit, circuit.index.toString())?.optimization == ChannelOptimization.Active) subtitle = null
        contentDescription = contentDescription.copy(currentTemperature = subtitle)
        setSubtitle(subtitle)
        val role = circuit.deviceRole
        val operatingMode: OperatingMode = circuit.getLevelSetting().currentMode
        // The first match wins. No role gives 0. Holiday, holiday-at-home and screed drying use
        // the mode style icon. Next come overridden, disabled, manual mode, away slot, active
        // optimization and power on, each with its own icon. After those, comfort uses the Normal
        // level icon, and reduced or a forced mode uses the current level's icon from the
        // variant's locator. Cooling or DHW precedence uses the style icon, and anything else
        // gives 0. Overridden and the away slot are read from the tile's heatingCircuit, the rest
        // from circuit.
        val iconRes =
            if (role != null) if (role == OperatingModeType.holidayMode || role == OperatingModeType.holidayAtHomeMode) OperatingModeStyle.of(
                role, null
            ).getIcon() else if (role == OperatingModeType.screedDryingMode) OperatingModeStyle.of(role, null).getIcon() else if (heatingCircuit.isOverridden()) R.drawable.ic_manual_red else if (!circuit.isEnabled()) R.drawable.ic_off_switch else if (role == OperatingModeType.manualMode) OperatingModeStyle.of(
                role, null
            ).getIcon() else if (heatingCircuit.getScheduleSlot().isAway()) R.drawable.ic_geofencing_away else if (channelRepository?.getChannel(
                    ChannelType.HeatingCircuit,
                    circuit.index.toString()
                )?.optimization == ChannelOptimization.Active
            ) R.drawable.ic_climate_sensor else if (circuit.isPowerOn()) R.drawable.ic_schedule else if (role == OperatingModeType.comfortMode) HeatingLevelListLocator().locate(
                HeatingTemperatureLevel.Normal
            )
                .getIconRes() else if (role == OperatingModeType.reducedMode || operatingMode === HeatingOperatingMode.forcedReduced || operatingMode === HeatingOperatingMode.forcedNormal) circuit.getLevel().let { level ->
                when (circuit.getCurrentVariant()) {
                    TemperatureLevel.Variant.Heating -> VariantHeatingLevelListLocator()
                    TemperatureLevel.Variant.Cooling -> VariantCoolingLevelListLocator()
                    else -> HeatingLevelListLocator()
                }.locate(level)
            }.getIconRes() else if (role == OperatingModeType.coolingMode || role == OperatingModeType.dhwPrecedenceMode) {
                OperatingModeStyle.of(role, null).getIcon()
            } else {
                0
            } else 0
        setTrayIcon(iconRes, 0, 0, TrayView.IconType.Notification)

        // Elevated slot: eco mode gives the summer icon, else locked and enabled gives the idle
        // icon, else frost protection equal to true gives the frost icon, else no icon.
        setTrayIcon(
            if (circuit.isEcoModeOn()) R.drawable.ic_summer else if (circuit.isLocked() && circuit.isEnabled()
            ) R.drawable.ic_idle else if (circuit.getFrostProtection() == true) R.drawable.ic_frost_protection else 0,
            0, 0, TrayView.IconType.Elevated
        )

        // warn about a defective channel optimization
        val optimization =
            channelRepository?.getChannel(ChannelType.HeatingCircuit, circuit.index.toString())?.optimization
        // Set on every update, so an earlier warning is cleared once the optimization is no longer
        // defective.
        setTrayIcon(
            if (optimization == ChannelOptimization.Defective) R.drawable.ic_warning else 0,
            0, 0, TrayView.IconType.Alert
        )
        // Without a defective optimization the gateway's last alert icon is shown again, so a
        // circuit update does not hide it.
        if (optimization != ChannelOptimization.Defective && gatewayAlertIcon != 0) {
            setTrayIcon(gatewayAlertIcon, R.attr.colorPrimary, 0, TrayView.IconType.Alert)
        }

        // set a11y label to the card
        view?.let { tileView ->
            val (heatingCircuitName, temperature, desiredTemperature) = contentDescription
            val descriptionContext: Context = labelFormatter.context
            // Lines are joined with newlines: the generic description, then the name, current
            // temperature and target temperature, each only when present.
            val builder = StringBuilder(descriptionContext.getString(R.string.tile_heatingCircuit_description))
            if (!heatingCircuitName.isNullOrEmpty()) {
                builder.append("\n")
                builder.append(heatingCircuitName)
            }
            // A temperature equal to the escaped literal is treated like a missing one and left
            // out.
            if (!temperature.isNullOrEmpty() && temperature != "\u2010\u2010") {
                builder.append("\n")
                builder.append(
                    getFormattedString(descriptionContext, R.string.tile_current_temperature_description, temperature)
                )
            }
            if (!desiredTemperature.isNullOrEmpty() && desiredTemperature != "\u2010\u2010") {
                builder.append("\n")
                builder.append(
                    getFormattedString(descriptionContext, R.string.tile_target_temperature_description, desiredTemperature)
                )
            }
            tileView.setContentDescription(builder.toString())
        }
    }

    /**
     * Handles three cases. Active optimization hides the target temperature and shows the rooms
     * icon. A disabled circuit or fixed mode shows the value placeholder. Otherwise the target is
     * formatted with the constraint step for the label, shown rounded, and given an indicator
     * color from its level.
     */
    private fun calculateContentDescriptionData(
        content: TileContent.TemperatureOrIconContent,
        circuit: ClimateZoneDevice
    ) {
        if (channelRepository?.getChannel(ChannelType.HeatingCircuit, circuit.index.toString())?.optimization == ChannelOptimization.Active) {
            contentDescription = contentDescription.copy(targetTemperature = null)
            content.setIcon(R.drawable.ic_other_rooms)
        } else if (!circuit.isEnabled() || circuit.deviceRole == OperatingModeType.fixedMode) {
            contentDescription = contentDescription.copy(targetTemperature = null)
            val temperatureValueView = content.binding.temperatureValueWidget
            temperatureValueView.showPlaceholder()
            temperatureValueView.setVisibility(View.VISIBLE)
        } else {
            val temperature = circuit.temperature
            val step = circuit.getConstraints()?.step
            contentDescription = contentDescription.copy(
                targetTemperature = TemperatureFormatter.formatTemperatureWithStep(
                    temperature,
                    step,
                )
            )
            val temperatureValueView = content.binding.temperatureValueWidget
            // A null temperature shows the placeholder and hides the level indicator below. The
            // label still gets whatever formatTemperatureWithStep returns for null.
            if (temperature != null) temperatureValueView.showValue(roundedCelsius(temperature, step)) else temperatureValueView.showPlaceholder()
            temperatureValueView.setVisibility(View.VISIBLE)
            if (temperature != null) {
                // An away slot uses the Reduced style and standby mode uses the Standby style,
                // ahead of the variant's level locator.
                val locator: LevelLocator =
                    if (circuit.getScheduleSlot().isAway()) ScheduleLevelStyle.Reduced.INSTANCE else if (circuit.deviceRole == OperatingModeType.standbyMode) ScheduleLevelStyle.Standby.INSTANCE else when (circuit.getCurrentVariant()) {
                        TemperatureLevel.Variant.Heating -> VariantHeatingLevelListLocator()
                        TemperatureLevel.Variant.Cooling -> VariantCoolingLevelListLocator()
                        else -> HeatingLevelListLocator()
                    }.locate(circuit.getLevel())
                content.setIndicatorColor(locator.getIndicatorColor())
            } else {
                content.binding.levelIndicator.setVisibility(View.GONE)
            }
        }
    }

    /**
     * bindCircuit destructures this class by position as name, current and target, so reordering
     * the properties changes the label.
     */
    data class TileContentDescription(
        val name: String?,
        val currentTemperature: String?,
        val targetTemperature: String?
    )
}
