package com.zenbetor.vicare.screen.details.room

import android.content.res.Resources
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.common.mvp.impl.BasePresenter
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.vicare.service.resource.level.LevelStyle
import com.zenbetor.vicare.service.resource.level.list.RoomLevelListLocator
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.installation.value.Duration
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingDemand
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingReason
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.room.RoomType
import com.zenbetor.viconnect.logic.installation.value.sensor.TemperatureSensor
import io.reactivex.Completable
import java.util.Locale
import unnamed.InstallationValueState
import unnamed.NavigationManager

/**
 * Presenter of the room details screen (RoomDetailsFragment, opened by NavigationManager.openRoomDetails from the
 * dashboard's room tile), built by RoomDetailsComponent. It follows the older generation of this screen,
 * unnamed.RoomDetailPresenter (ScreenPresenterSwitchingFactory kind 1, whose view is a RoomSettingsView): the room is
 * looked up by roomId in the current installation on every access, a manual temperature is staged in an
 * InstallationValueState and sent with the chosen duration (or without one when the room takes no duration), and the
 * gauge legend gets the same texts. The older presenter's view updates are put on the RoomDetailsContract.View members
 * of the same meaning, and its manual-program calls on RoomModel's declared commands (setTemperatureForDuration,
 * setTemperature, clearOverride).
 */
class RoomDetailsPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: RoomDetailsContract.View,
    private val navigator: NavigationManager,
    private val resources: Resources,
    private val roomId: RoomId
) : BasePresenter<RoomDetailsContract.View>(installationModelManager, connectionManager, view),
    RoomDetailsContract.Presenter {

    /**
     * The staged manual edit: dirty, the temperature and the duration it is to be sent with.
     */
    private val manualState = InstallationValueState()

    /**
     * The last temperature constraints handed to the gauge; updateGauge is called only when they change.
     */
    private var gaugeConstraints: FloatConstraints? = null

    /**
     * Each read looks the room up anew, so it is null without an installation or when the room is gone.
     */
    private val roomModel: RoomModel?
        get() = (attachedInstallation as? GatewayModel)?.monovalentFeature?.findRoom(roomId)

    override fun getScreenName(): String = "room_detail"

    /**
     * A room that is not in the installation closes the screen.
     */
    override fun onInstallationAttached(installation: InstallationModel) {
        if (roomModel == null) {
            navigator.dismissScreen()
        }
    }

    override fun onInstallationChanged(installation: InstallationModel) {
        roomModel?.let { render(it) }
    }

    /**
     * The staged edit and the cached constraints are dropped with the installation, so the next one starts fresh.
     */
    override fun detachInstallation(): InstallationModel {
        manualState.reset()
        gaugeConstraints = null
        return super.detachInstallation()
    }

    /**
     * Any status other than Online leaves the screen.
     */
    override fun onConnectionStatusChanged(status: ConnectionManager.Status) {
        if (status != ConnectionManager.Status.Online) {
            navigator.navigateInstallationItem(null)
        }
    }

    /**
     * A staged edit that was not sent yet is sent when the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        if (manualState.dirty) {
            roomModel?.let { sendManual(it) }
        }
    }

    override fun onNavigateBack() {
        navigator.dismissScreen()
    }

    /**
     * Stages the temperature the picker shows (the older presenter's onTemperatureCommitted); nothing without one.
     */
    override fun onManualClick() {
        val value = getView().targetTemperature ?: return
        stageManual(value)
    }

    /**
     * Sends the staged edit; a blocked room takes none.
     */
    override fun save() {
        val room = roomModel ?: return
        if (room.isBlocked()) {
            return
        }
        sendManual(room)
    }

    /**
     * Drops the staged edit and shows the room as it is (the older presenter's onManualCancelled).
     */
    override fun reset() {
        val room = roomModel ?: return
        manualState.reset()
        render(room)
    }

    override fun onDurationClick() {
        showDurationChoices()
    }

    override fun onTemperatureIncreased() {
        AnalyticsTracker.trackUserAction("room_detail_plus_button", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.Room)
    }

    override fun onTemperatureDecreased() {
        AnalyticsTracker.trackUserAction("room_detail_minus_button", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.Room)
    }

    override fun onTemperatureChanged(newValue: Float) {
        stageManual(newValue)
    }

    /**
     * The gauge legend (the older presenter's showGaugeLegend): in manual mode the manual texts with the manual icon,
     * otherwise the level's desired temperature with an illustration for the variant. Holiday reasons show nothing
     * here (the older presenter's measurement description has no member in this screen's view).
     */
    override fun onGaugeTouched() {
        val room = roomModel ?: return
        if (room.operatingReason() == RoomOperatingReason.HOLIDAY_MODE || room.operatingReason() == RoomOperatingReason.HOLIDAY_AT_HOME) {
            return
        }
        val step = room.constraints?.step
        if (room.isManualMode()) {
            getView().showHelpBottomSheet(
                resources.getString(R.string.gaugeLegend_desiredTemperatureManual),
                resources.getString(R.string.gaugeLegend_manualTemperatureChange),
                LevelStyle.ManualLevel.icon,
                desiredTemperature(room),
                step,
                R.drawable.ic_smart_cooling_energy_saving_illustration
            )
            return
        }
        val level: LevelLocator = RoomLevelListLocator.toRoomLocator(room)
        val image = when (room.variant) {
            TemperatureLevel.Variant.Cooling -> R.drawable.ic_smart_cooling_illustration
            TemperatureLevel.Variant.Heating -> R.drawable.ic_smart_cooling_heating_illustration
            else -> R.drawable.ic_smart_cooling_energy_saving_illustration
        }
        getView().showHelpBottomSheet(
            resources.getString(R.string.gaugeLegend_desiredTemperature) + ":\n" + level.getLabel(resources),
            resources.getString(R.string.gaugeLegend_desiredTemperatureChange),
            level.iconRes,
            desiredTemperature(room),
            step,
            image
        )
    }

    override fun onTimerClick() {
        showDurationChoices()
    }

    /**
     * Nothing in this tree shows more.
     */
    override fun onOverrideClick() {
    }

    /**
     * Ends the manual mode (the older presenter's deactivateManualMode) or any other override and gives the picker
     * back. Assumption: RoomModel has no manual-program deactivation; the manual temperature is cleared as the room's
     * override (deactivate() would switch the room off).
     */
    override fun onCancelOverrideClick() {
        val room = roomModel ?: return
        if (!room.isManualMode() && !room.isOverridden()) return
        subscribe(room.clearOverride())
        getView().setTemperatureEnabled(true)
    }

    /**
     * Taken only while an edit is staged, so a duration is never kept without a temperature to send with it.
     */
    override fun setDuration(duration: Duration) {
        if (!manualState.dirty) {
            return
        }
        manualState.duration = duration
        showManualSetup(duration)
    }

    /**
     * Nothing in this tree shows more.
     */
    override fun onOngoingOpdWarningPositive() {
    }

    /**
     * Nothing in this tree shows more.
     */
    override fun onOngoingOpdWarningNeutral() {
    }

    /**
     * ClickDispatcher6 case 14 calls this on the screen's presenter. Nothing in this tree shows more.
     */
    fun onRemoveClicked() {
    }

    /**
     * The durations the room allows; nothing when it has none.
     */
    private fun showDurationChoices() {
        val constraints = roomModel?.durationSettings?.durationConstraints ?: return
        getView().showDurationDialog(constraints)
    }

    /**
     * The target of the room's active level; null without one.
     */
    private fun desiredTemperature(room: RoomModel): Float? {
        val level = room.temperatureLevel ?: return null
        return room.getTemperature(level)
    }

    /**
     * Stages a temperature without sending it. A room that takes a duration gets its default duration when the edit
     * starts, so a duration chosen later survives further temperature changes; a room that takes only a temperature
     * stages none.
     */
    private fun stageManual(temperature: Float) {
        val room = roomModel ?: return
        if (room.temperatureLevel == null) {
            return
        }
        val status = CommandStatus.IsExecutable
        if (room.canSetDuration(status)) {
            if (!manualState.dirty) {
                manualState.duration = room.durationSettings.defaultDuration
            }
            manualState.setValue(temperature)
            manualState.duration?.let { showManualSetup(it) }
        } else if (room.canSetTemperature(status)) {
            manualState.setValue(temperature)
            manualState.duration = null
            showManualSetup(null)
        }
        getView().setClimateVisible(manualState.dirty)
        updateManualButton(room)
    }

    /**
     * Sends the staged edit: with its duration when the room takes one, else the temperature alone. Anything else
     * sends nothing and drops the edit. A failure is logged and a message is posted.
     */
    private fun sendManual(room: RoomModel) {
        val temperature = manualState.value ?: return
        val duration = manualState.duration
        val status = CommandStatus.IsExecutable
        val request: Completable = if (duration != null && room.canSetDuration(status)) {
            room.setTemperatureForDuration(temperature, duration)
        } else if (duration == null && room.canSetTemperature(status)) {
            room.setTemperature(temperature)
        } else {
            logger.warn("sendManual: manual temperature command was not executable at the moment")
            manualState.reset()
            return
        }
        subscribe(request)
    }

    private fun subscribe(request: Completable) {
        val observer = SafeCompletableObserver()
        observer.addDisposableConsumer { disposable -> disposeOnStop(disposable) }
        observer.addErrorConsumer { throwable ->
            logger.error("room command failed", throwable)
            navigator.postStringToUi(resources.getString(R.string.screen_homeDetail_SetTargetTemperatureErrorText))
        }
        request.subscribe(observer)
    }

    /**
     * The summary switches to the manual setup with the staged duration.
     */
    private fun showManualSetup(duration: Duration?) {
        getView().setTitleText(resources.getString(R.string.screen_roomDetail_ManualModeSetupTitle))
        getView().showDuration(duration, roomModel?.isHolidayActive() == true)
    }

    /**
     * The manual button is offered only when a manual temperature can be sent, the active level is supported, no edit
     * is staged and the room is not turned off.
     */
    private fun updateManualButton(room: RoomModel) {
        val status = CommandStatus.IsExecutable
        getView().setManualVisible(
            (room.canSetDuration(status) || room.canSetTemperature(status))
                && room.availableLevels.contains(room.temperatureLevel)
                && !manualState.dirty
                && !room.isTurnedOff()
        )
    }

    /**
     * Fills the screen from the room (the older presenter's renderRoomDetails). A staged edit is dropped once the room
     * reports manual mode with the staged temperature, since the room then shows the confirmed value; while an edit is
     * staged the limits, temperatures and summary are left as they are, so the picked value stays on screen.
     */
    private fun render(room: RoomModel) {
        if (manualState.dirty && room.isManualMode() && desiredTemperature(room) == manualState.value) {
            manualState.reset()
        }
        val view = getView()
        view.setRoomName(room.name)
        view.setClimateVisible(manualState.dirty)

        val variant = room.variant
        val level: LevelLocator = RoomLevelListLocator.toRoomLocator(room)
        val constraints = room.constraints
        val desired = desiredTemperature(room)

        if (!manualState.dirty) {
            if (constraints != gaugeConstraints) {
                gaugeConstraints = constraints
                if (constraints != null) {
                    view.updateGauge(constraints.min, constraints.max, constraints.step)
                }
            }
            if (desired != null) {
                // assumption: desired stands in for the older targetTemperature(), which RoomModel does not declare
                view.updateTemperatures(desired, desired, constraints?.step, level, variant)
            }
            if (room.type == RoomType.otherRoom) {
                view.showClimateSensorOnly()
            } else {
                view.showSensorLevel(room.sensor as? TemperatureSensor, level, variant)
            }
        }

        view.setEnergySavingSensor(room.operatingDemand() == RoomOperatingDemand.ENERGY_SAVING)

        if (!manualState.dirty) {
            view.setScheduleVisible(!room.isTurnedOff())
            if (!room.isTurnedOff()) {
                // The variant appears in the title only when the room has an override, e.g. "<title> (heating)".
                val title = resources.getString(R.string.screen_roomDetail_ActiveModeTitle)
                view.setTitleText(
                    if (variant != null && room.isOverridden()) {
                        title + " (" + LevelStyle.getVariantLabel(resources, variant).lowercase(Locale.ROOT) + ")"
                    } else {
                        title
                    }
                )
                if (room.isManualMode()) {
                    val durationSettings = room.durationSettings
                    view.showDurationSummary(
                        null,
                        room.isBoostActive(),
                        durationSettings.enabled,
                        durationSettings.selectedDuration,
                        variant
                    )
                } else if (room.availableLevels.contains(room.temperatureLevel)) {
                    view.showLevelHeader(level, variant)
                }
            }
        }

        if (room.hasWarning() && !room.isWarningHidden()) {
            view.showAlert()
        } else {
            view.hideAlert()
        }

        // In cooling the smart cooling value is the room's desired temperature (assumption: desired stands in for the
        // older targetTemperature(), which RoomModel does not declare).
        if (variant == TemperatureLevel.Variant.Cooling) {
            view.showSmartCooling(desired, constraints?.step)
        } else {
            view.clearSmartCooling()
        }

        updateManualButton(room)
        view.setTemperatureEnabled(room.isControllable() && !room.isLocked())
    }
}
