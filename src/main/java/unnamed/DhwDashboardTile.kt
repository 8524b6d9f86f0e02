/*
 * Shows the hot-water state on a dashboard tile. bindView sets the header and registers
 * updateContent as a callback on dhwSettings and, when present, on roomsData. It also requests the
 * SmartHysteresis autopilot state and delivers it on the main thread. updateContent draws either
 * an icon-only layout or a tray-icon plus temperature layout, chosen by flags on dhwSettings and
 * by roomsData validity. It collects the temperature texts in contentDescription and builds the
 * accessibility text from them at the end. refresh clears every subscription and drops the view,
 * so bindView must run again before updates resume.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView
import com.zenbetor.vicare.screen.dashboard.tile.view.TrayView
import com.zenbetor.vicare.service.resource.level.DhwLevel
import com.zenbetor.vicare.service.resource.level.list.DhwLevelListLocator
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeatureType
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.mode.DhwOperatingMode
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import io.reactivex.disposables.CompositeDisposable
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotState
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * roomsData is optional; when it is null, only dhwSettings drives updates, and updateContent
 * treats the data as not valid.
 */
class DhwDashboardTile(
        private val dhwSettings: DhwSettings,
        private val roomsData: RoomsData?,
        private val resources: Resources,
        private val tariffLabelResolver: TariffLabelResolver,
        private val autopilotApi: AutopilotApi,
        private val gatewayModel: GatewayModel
) : DashboardTilesBase<TileView2<TileContent.TemperatureOrIconContent>>() {

    private val scheduler = AndroidSchedulers.mainThread()
    /**
     * Turns the schedule settings and validity into the status icon set at the end of
     * updateContent.
     */
    private val modelMapper: ModelMapper<DhwIconProvider.DhwModel> = DhwIconProvider()
    /**
     * Holds both change subscriptions and the autopilot request, so refresh can cancel them all
     * together.
     */
    private val disposables = CompositeDisposable()
    private val levelListLocator = DhwLevelListLocator()
    /**
     * The lazy values read resources only on first access, not when the tile is constructed.
     */
    private val headerTitle = lazy { resources.getString(R.string.title_hot_water) }
    private val fractalSize = lazy { resources.getDimensionPixelSize(R.dimen.title_temperature_text_size) }
    private val fractalOffset = lazy { resources.getDimensionPixelOffset(R.dimen.title_temperature_vertical_offset) }

    /**
     * Mutable and rebuilt field by field with copy during each updateContent, then turned into the
     * accessibility text at its end.
     */
    private var contentDescription = TileContentDescription(null, null)

    override fun getId() = "DHW_TILE_ID"
    override fun getIndex() = tileOrder
    override fun getRepresentation() = TileRepresentation.DashboardTiles.TemperatureOrIcon

    /**
     * Uses view? so that it does nothing when no view is bound; the offset is applied before the
     * view reference is dropped.
     */
    override fun refresh() {
        view?.setValueOffset(fractalSize.value, fractalSize.value)

        // clear rather than dispose keeps the CompositeDisposable usable, so the next bindView can
        // add new subscriptions to it.
        disposables.clear()
        view = null
    }

    override fun bind(navigationManager: NavigationManager, monetizationNavigator: MonetizationFeatureNavigator) {
        // The user action is tracked before navigation happens.
        AnalyticsTracker.trackUserAction("dashboard_dhw_open", AnalyticsNames.UserAction.PressTitle, AnalyticsNames.Funnel.Dashboard)
        navigationManager.openDashboardScreen(view)
    }

    override fun bindView(view: TileView2<TileContent.TemperatureOrIconContent>) {
        super.bindView(view)
        (view as View).id = R.id.dhwCardView
        // The view passed in must be both an Android View and a TileView, otherwise these casts
        // throw ClassCastException.
        val tileView = view as TileView
        tileView.setHeaderInfo(headerTitle.value)

        // The function reference hands the change sources a callback that takes the view to
        // redraw.
        disposables.add(dhwSettings.observeChanges(::updateContent))
        roomsData?.let { disposables.add(it.createNode(::updateContent)) }

        // anyFeatureOn can yield null, which is mapped to Off; observeOn keeps setAutopilotState
        // on the Android main thread.
        autopilotApi.getFeatures(gatewayModel.id, AutopilotFeatureType.SmartHysteresis)
                .map { features -> features.anyFeatureOn() ?: AutopilotState.Off }
                .observeOn(scheduler)
                .subscribe(SafeSingleObserver<AutopilotState>().apply {
                    // Registering the disposable lets refresh cancel a request that is still
                    // pending.
                    addDisposableConsumer(disposables::add)
                    // A failed request shows Off, the same as when no feature is on.
                    addErrorConsumer { tileView.setAutopilotState(AutopilotState.Off) }
                    addSuccessConsumer { autopilotState -> tileView.setAutopilotState(autopilotState) }
                })
    }

    private fun updateContent(view: TileView2<TileContent.TemperatureOrIconContent>) {
        // valid is false both when roomsData is absent and when it reports invalid; it decides
        // which field shows the target and which shows the current temperature.
        val valid = roomsData?.isValid ?: false
        // Any non-null value switches to the icon-only layout: true uses the Enabled level, false
        // uses the Disabled level. Clearing the description leaves only the base text for
        // accessibility.
        if (dhwSettings.booleanFlagR != null) {
            view.clearValue()
            view.clearTrayIcons()
            contentDescription = TileContentDescription(null, null)
            view.content.run {
                // hide the temperature value
                binding.temperatureValue.setVisibility(View.GONE)
                // set icon and indicator color
                val locator = if (dhwSettings.booleanFlagR == true) DhwLevel.Enabled.locator else DhwLevel.Disabled.locator

                setIcon(locator.icon)
                setIndicatorColor(locator.indicatorColor)
            }
        } else {
            // The first matching case wins. For example, a holiday schedule shows ic_holiday even
            // when isEnabled is true; 0 is passed when no drawable applies.
            val icon = when {
                dhwSettings.scheduleMode == DhwScheduleMode.holiday -> R.drawable.ic_holiday
                dhwSettings.scheduleMode == DhwScheduleMode.disabled -> R.drawable.ic_off_switch
                dhwSettings.isEnabled -> R.drawable.ic_manual_red
                dhwSettings.timeSettingsF != null -> R.drawable.ic_schedule
                dhwSettings.modeSettings?.enabled == true -> R.drawable.ic_grid
                dhwSettings.schedule?.currentMode == DhwOperatingMode.eco
                        && (dhwSettings.schedule?.currentMode == DhwOperatingMode.eco
                        || dhwSettings.schedule?.currentMode == DhwOperatingMode.efficient) -> R.drawable.ic_eco
                dhwSettings.schedule?.currentMode == DhwOperatingMode.efficient
                        && (dhwSettings.schedule?.currentMode == DhwOperatingMode.eco
                        || dhwSettings.schedule?.currentMode == DhwOperatingMode.efficient) -> R.drawable.ic_eco
                else -> 0
            }
            // support frost protection mode
            val frostIcon = if (dhwSettings.booleanFlagC == true) R.drawable.ic_frost_protection else 0

            //1. set normal icons
            view.setTrayIcon(icon, 0, 0, TrayView.IconType.Notification)
            // The frost icon goes in its own slot, so it can appear next to the main icon.
            view.setTrayIcon(frostIcon, 0, 0, TrayView.IconType.Elevated)
            // In this layout the Alert slot is always emptied.
            view.setTrayIcon(0, 0, 0, TrayView.IconType.Alert)

            val targetTemperature = dhwSettings.currentValue
            val step = dhwSettings.limits?.step
            // The located level supplies the default value icon and indicator color for both
            // layouts.
            val defaultLevel = levelListLocator.locate(dhwSettings.currentLevel)

            // Without valid room data, the large field shows the target temperature. With valid
            // data, the target moves to the value text and the large field shows the sensor
            // reading.
            if (!valid) {
                // hide the icon
                view.content.binding.iconView.setVisibility(View.GONE)
                if (targetTemperature != null) {
                    contentDescription = contentDescription.copy(targetTemperature = TemperatureFormatter.formatTemperatureWithStep(targetTemperature, step))
                    val state = dhwSettings.offPeakSignalState
                    // The tariff color is used only when modeSettings is enabled and an off-peak
                    // state exists. For example, null modeSettings falls back to the level color.
                    val indicatorColor = if (!(dhwSettings.modeSettings?.enabled ?: false) || state == null) {
                        defaultLevel.indicatorColor
                    } else {
                        tariffLabelResolver.getTariffLabelRes(state)
                    }
                    view.content.run {
                        setIndicatorColor(indicatorColor)
                        with(binding.temperatureValue) {
                            // The target is rounded to the limits step before display; step may be
                            // null.
                            showValue(TemperatureConverter.roundedCelsius(targetTemperature, step))
                            visibility = View.VISIBLE
                        }
                    }
                } else {
                    // With no target, the field shows a placeholder and the caption is hidden.
                    contentDescription = contentDescription.copy(targetTemperature = null)
                    view.content.run {
                        binding.captionView.setVisibility(View.GONE)
                        // reset target temperature field to placeholder
                        with(binding.temperatureValue) {
                            showPlaceholder()
                            visibility = View.VISIBLE
                        }
                    }

                }
            } else {
                // The target text is computed once and used for both the description and the
                // visible value.
                targetTemperature?.let {
                    val targetText = TemperatureFormatter.formatTemperatureWithStep(it, step)
                    contentDescription = contentDescription.copy(targetTemperature = targetText)
                    view.setValueIcon(defaultLevel.icon)
                    view.setValueText(targetText)
                } ?: run {
                    contentDescription = contentDescription.copy(targetTemperature = null)
                    view.clearValue()
                }
            }

            val currentValue = dhwSettings.secondarySensor

            if (valid) {
                // The description text is built whatever the sensor status; only the visible field
                // checks status.
                contentDescription = contentDescription.copy(currentTemperature = TemperatureFormatter.formatSensorTemperature(currentValue))
                with(view.content) {
                    binding.iconView.setVisibility(View.GONE)
                    binding.captionView.setVisibility(View.GONE)

                    binding.temperatureValue.run {
                        // This local valid shadows the outer one. It is true only when the sensor
                        // has a value and its status is Connected. For example, a Disconnected
                        // sensor reading 45 shows a placeholder.
                        val valid = currentValue?.value?.let {
                            currentValue.status == Sensor.Status.Connected
                        } ?: false
                        val value = currentValue?.value

                        if (valid && value != null) {
                            // The reading is rounded to one decimal place.
                            showValue(TemperatureConverter.roundedCelsius(value, NumberRounder.OneFractionDigit.step()))
                        } else {
                            showPlaceholder()
                        }

                        setVisibility(View.VISIBLE)
                    }
                }
            } else {
                // Without valid room data, the current reading becomes the value text, with no
                // value icon.
                val currentText = TemperatureFormatter.formatSensorTemperature(currentValue)
                contentDescription = contentDescription.copy(currentTemperature = currentText)
                view.setValueIcon(0)
                view.setValueText(currentText)
            }
        }

        // Each update resets the value offset to 0 horizontally and the title vertical offset
        // vertically.
        view.setValueOffset(0, fractalOffset.value)

        // scheduleSettings must be non-null whenever updateContent runs, including in the
        // icon-only layout; otherwise !! throws.
        val model = DhwIconProvider.DhwModel(
                scheduleMode = dhwSettings.scheduleSettings!!,
                isDatabaseValid = valid)

        view.setStatusIcon(modelMapper.map(model))

        // The result is the base description plus a line for the current and a line for the target
        // temperature, each added only when its text is non-empty.
        val a11yBuilder = StringBuilder()
        a11yBuilder.append(resources.getString(R.string.tile_dhw_description))
        contentDescription.currentTemperature?.takeIf { it.isNotEmpty() }?.let {
            a11yBuilder.append("\n")
                    .append(resources.getStringSafe(R.string.tile_current_temperature_description, contentDescription.currentTemperature))
        }
        contentDescription.targetTemperature?.takeIf { it.isNotEmpty() }?.let {
            a11yBuilder.append("\n")
                    .append(resources.getStringSafe(R.string.tile_target_temperature_description, contentDescription.targetTemperature!!))
        }
        // This writes to the tile's bound view, not to the parameter, and is skipped when no view
        // is bound.
        this.view?.contentDescription = a11yBuilder.toString()
    }

    /**
     * Declared as a data class so that copy can replace one field while keeping the other.
     */
    private data class TileContentDescription(
            val currentTemperature: String?,
            val targetTemperature: String?
    )

    companion object {
        private val logger = ClassLogger(DhwDashboardTile::class.java)
        /**
         * Computed once for the class and returned by getIndex.
         */
        private val tileOrder = orderOfType<DhwDashboardTile>()
    }
}
