/*
 * Drives a dashboard tile for a single room, keeping its temperature, target text, status icons
 * and accessibility text in line with the room model. bindView subscribes to room changes and to
 * the room source, and both feed updateRoom, which rewrites the whole tile from the current room
 * info and a Mergeable status. refresh undoes bindView by dropping subscriptions, the listener and
 * the view. updateRoom builds contentDescription step by step as each section runs and applies it
 * at the end, so the sections must keep their order. bind opens the room details screen.
 */
package unnamed

import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatus
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.screen.dashboard.tile.view.TrayView
import com.zenbetor.vicare.service.resource.level.list.RoomLevelListLocator
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingModifier
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingReason
import com.zenbetor.viconnect.logic.installation.value.room.RoomType
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import java.util.Locale
import io.reactivex.disposables.CompositeDisposable

class RoomTile(
    val room: RoomModel,
    val roomsSource: DeviceRepository2,
    val listenerRegistry: ListenerStore,
    val roomStatusChecker: PendingDeviceChecker,
    val iconResolver: ValueFormatter2
) : DashboardTilesBase<TileView2<TileContent.TemperatureOrIconContent>>() {
    /**
     * Holds the subscriptions made in bindView, which refresh clears.
     */
    val disposables = CompositeDisposable()
    val roomState: Mergeable = room.roomState()
    /**
     * For a category named KITCHEN with index 3 this gives ROOM_KITCHEN_3.
     */
    val tileId = String.format(Locale.getDefault(), "ROOM_%s_%d", room.id.category().name, room.id.index)
    val roomListener = CallbackForwarder(this)
    val contentMapper = RoomLevelMapper()
    val levelListLocator = RoomLevelListLocator()
    val tileType = TileRepresentation.DashboardTiles.RoomTemperature
    /**
     * Accumulates the spoken parts of the tile; each update replaces only the field it computes
     * through copy.
     */
    var contentDescription = TileContentDescription(null, null, null)

    override fun getRepresentation() = tileType

    /**
     * Clearing the view makes later view-guarded blocks in updateRoom do nothing until bindView
     * runs again.
     */
    override fun refresh() {
        disposables.clear()
        listenerRegistry.removeListener(roomListener)
        view = null
    }

    override fun bind(navigation: NavigationManager, meta: MonetizationFeatureNavigator) {
        AnalyticsTracker.trackUserAction(
            "dashboard_room_open",
            AnalyticsNames.UserAction.PressTitle,
            AnalyticsNames.Funnel.Dashboard
        )
        val id = room.id
        val v = view
        val activityProvider = navigation.activityProvider
        // Details open as an expanded tile only from MainActivity; any other current activity just
        // logs a navigation failure.
        if (activityProvider.currentActivity() is MainActivity) {
            (activityProvider.currentActivity() as MainActivity).openExpandedTile(
                RoomDetailsFragment().apply { getOrCreateArguments().putSerializable("roomId", id) }, v
            )
        } else {
            NavigationManager.logNavigationFailure()
        }
    }

    override fun getIndex(): Int {
        val index = TileOrder.positionOf(RoomTile::class.java)
        // Rooms of type other are shifted 40 places, so a base position of 5 becomes 45.
        return when (room.type) {
            RoomType.other -> index + 40
            else -> index
        }
    }

    override fun getId() = tileId

    override fun bindView(tileView: TileView2<TileContent.TemperatureOrIconContent>) {
        super.bindView(tileView)
        // Clears the notification tray icon before the subscriptions start sending fresh state.
        setTrayIcon(0, 0, 0, TrayView.IconType.Notification)

        // The same listener is wrapped for both sources, so room changes and source changes both
        // lead to the same update path.
        val listener = LambdaDispatcher13(this, 28)
        var disposable = room.observe(RoomModelChangeAdapter(listener))
        disposables.add(disposable)

        disposable = roomsSource.observe(StateChangeListener3(listener, 1))
        disposables.add(disposable)
        listenerRegistry.addListener(roomListener)
    }

    fun updateRoom(info: RoomModel, change: Mergeable) {
        contentDescription = contentDescription.copy(roomName = info.name)
        setTitle(info.name)

        // Hides temperature and status first, then at most one case shows content again: a
        // connected sensor with a value shows the rounded reading, a room of type other shows its
        // icon, and an online, available room shows a placeholder.
        view?.let {
            val sensor = info.temperatureSensor()
            val temperature = sensor?.value

            val content = it.getContent()
            content.binding().temperature.visibility = View.GONE
            content.binding().statusView.visibility = View.GONE

            if (sensor != null && sensor.status == Sensor.Status.Connected && temperature != null) {
                contentDescription = contentDescription.copy(
                    currentTemperature = TemperatureFormatter.formatSensorTemperature(sensor)
                )
                val binding = content.binding()
                // The sensor value is rounded to one fraction digit before it is shown.
                val rounded = TemperatureConverter.roundedCelsius(
                    temperature,
                    NumberRounder.OneFractionDigit.rounding()
                )
                val widget = binding.temperature
                widget.setTemperature(rounded)
                binding.iconView.visibility = View.GONE
                widget.visibility = View.VISIBLE
            } else if (info.type == RoomType.other) {
                contentDescription = contentDescription.copy(currentTemperature = null)
                content.setIcon(R.drawable.ic_other_rooms)
            } else if (!info.isOffline() && !info.isUnavailable()) {
                contentDescription = contentDescription.copy(currentTemperature = null)
                val widget = content.binding().temperature
                widget.showPlaceholder()
                widget.visibility = View.VISIBLE
            }
        }


        // Offline or unavailable rooms replace the temperature with an icon: the other-rooms icon
        // for type other, or the icon for the room's type.
        if (info.isOffline() || info.isUnavailable()) {
            view?.apply {
                val content = getContent()
                content.binding().temperature.visibility = View.GONE
                if (info.type == RoomType.other) {
                    content.setIcon(R.drawable.ic_other_rooms)
                } else {
                    content.setIcon(iconResolver.roomTypeIcon(info.type))
                }
            }
        }

        when {
            // Manual mode wins over the desired temperature, and the manual target is formatted
            // with the manual constraints' step.
            info.isManualMode() -> {
                val targetStep = info.manualMode()?.targetTemperature
                val step = info.manualMode()?.constraints?.step()

                TemperatureFormatter.formatTemperatureWithStep(targetStep, step).also {
                    contentDescription = contentDescription.copy(targetTemperature = it)
                    setSecondary(it)
                }
            }
            info.desiredTemperature() != null -> {
                val target = when {
                    // While preheating, the preheat temperature is shown, falling back to the
                    // desired temperature when it is null.
                    info.operatingModifier() == RoomOperatingModifier.Preheating ->
                        info.preheatTemperature() ?: info.desiredTemperature()
                    else -> info.desiredTemperature()
                }
                val step = info.temperatureConstraints()?.step()

                TemperatureFormatter.formatTemperatureWithStep(target, step).also {
                    contentDescription = contentDescription.copy(targetTemperature = it)
                    setSecondary(it)
                }
            }
            info.isActive() -> {
                contentDescription = contentDescription.copy(targetTemperature = null)
                // An active room with no target shows a two-dash placeholder instead of a
                // temperature.
                setSecondary("\u2010\u2010")
            }
            else -> {
                contentDescription = contentDescription.copy(targetTemperature = null)
                setSecondary(null)
            }
        }

        view?.apply {

            // The status icon appears only for active rooms that are not in manual mode. An away
            // geofencing state wins over preheating, which wins over the level icon; this branch
            // needs change to be a GeofencingStatus, or the cast throws.
            val drawable = if (!info.isManualMode() && info.isActive()) {
                when {
                    (change as GeofencingStatus).isAway -> R.drawable.ic_geofencing_away
                    info.operatingModifier() == RoomOperatingModifier.Preheating -> R.drawable.ic_heat_on_time
                    else -> levelListLocator.locate(info).iconRes
                }
            } else {
                0
            }

            setIcon(drawable)
        }

        // Holiday reasons are checked before the active state, so holiday icons show even for
        // inactive rooms; after that an inactive room gets no icon, and manual mode takes priority
        // over off and schedule.
        val id = when {
            info.operatingReason() == RoomOperatingReason.Holiday -> R.drawable.ic_holiday
            info.operatingReason() == RoomOperatingReason.HolidayAtHome -> R.drawable.ic_holiday_home
            !info.isActive() -> 0
            info.isManualMode() -> R.drawable.ic_manual_red
            info.operatingReason() == RoomOperatingReason.Off -> R.drawable.ic_off_switch
            info.isScheduleActive() -> R.drawable.ic_schedule
            else -> 0
        }

        setTrayIcon(id, 0, 0, TrayView.IconType.Notification)

        // Alert priority runs error, warning, calibration, condensation risk, missing required
        // sensor, open window, frost protection. In the open-window test && binds tighter than ||,
        // so either detection enabled with the window reported open, or an OpenWindowDetected
        // modifier, is enough.
        val trayIconConfiguration = when {
            roomStatusChecker.hasError(info) -> TrayIconConfiguration(critical = true)
            roomStatusChecker.hasWarning(info) -> TrayIconConfiguration()
            info.isCalibrating() -> TrayIconConfiguration(contentDescription = R.string.screen_dashboard_tile_warrning_icon_ongoing_room_calibration_content_description)
            info.hasHighCondensationRisk() -> TrayIconConfiguration(contentDescription = R.string.screen_room_details_high_condensation_risk_warning_title)
            info.isSensorRequired() && !info.hasTemperatureSensor() -> TrayIconConfiguration(contentDescription = R.string.screen_settings_roomSettings_warning_temperature_sensor_removed_title)
            info.isOpenWindowDetectionEnabled() && info.isWindowOpen() == true || info.operatingModifier() == RoomOperatingModifier.OpenWindowDetected ->
                TrayIconConfiguration(contentDescription = R.string.screen_settings_roomSettings_openWindowDetected, warning = false, icon = R.drawable.ic_open_window)
            info.operatingModifier() == RoomOperatingModifier.FrostProtection ->
                TrayIconConfiguration(contentDescription = R.string.room_details_frost_protection_info_title, warning = false, icon = R.drawable.ic_frost_protection)
            else -> TrayIconConfiguration(warning = false, critical = false)
        }

        // A critical state shows a cross and a warning shows the warning icon; any other case uses
        // the configuration's own icon, or 0 when there is none.
        val icon = when {
            trayIconConfiguration.critical -> R.drawable.ic_cross
            trayIconConfiguration.warning -> R.drawable.ic_warning
            else -> trayIconConfiguration.icon ?: 0
        }

        setTrayIcon(
            icon,
            R.attr.colorPrimary,
            trayIconConfiguration.contentDescription,
            TrayView.IconType.Alert
        )
        // isLocked is nullable, and only true shows the lock; false and null both clear the
        // elevated icon.
        if (info.isLocked() == true) {
            setTrayIcon(R.drawable.ic_lock, 0, 0, TrayView.IconType.Elevated)
        } else {
            setTrayIcon(0, 0, 0, TrayView.IconType.Elevated)
        }

        view?.apply {
            val gravityOffset = when {
                // A room with a hidden level gets a default GravityOffset instead of one mapped
                // from the room.
                info.isLevelHidden() -> GravityOffset()
                else -> contentMapper.map(info)
            }
            castToViewFragment(true)
            val content = getContent()
            val container = content.binding().container
            // Applies the offset once the container is laid out
            PreDrawHelper.add(container, OffsetApplier(container, content, gravityOffset, this))
        }

        // Set last, after every section above has filled in its part of contentDescription.
        view?.setContentDescription(contentDescription.buildContentDescription(iconResolver))
    }

    data class TileContentDescription(
        val roomName: String?,
        val currentTemperature: String?,
        val targetTemperature: String?
    )

    /**
     * Starts from the generic tile text and adds each non-empty part on its own line, so a name
     * with no temperatures gives two lines.
     */
    private fun TileContentDescription.buildContentDescription(resolver: ValueFormatter2): String {
        val context = resolver.context
        return StringBuilder(context.getString(R.string.tile_room_description)).apply {
            if (!roomName.isNullOrEmpty()) {
                appendLine()
                append(roomName)
            }

            if (!currentTemperature.isNullOrEmpty()) {
                appendLine()
                append(ResourceStrings.format(context, R.string.tile_current_temperature_description, currentTemperature))
            }

            if (!targetTemperature.isNullOrEmpty()) {
                appendLine()
                append(ResourceStrings.format(context, R.string.tile_target_temperature_description, targetTemperature))
            }
        }.toString()
    }
}
