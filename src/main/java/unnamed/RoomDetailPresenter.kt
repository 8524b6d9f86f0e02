/*
 * Runs the detail screen of one room. It finds the room by roomId in the current installation
 * model, draws it into a RoomSettingsView, and turns the user's temperature and duration input
 * into manual-mode commands. setGatewayModel subscribes to room updates and registers a listener,
 * and consumeGatewayModel must undo that registration. Pending input is held in manualState
 * (dirty, value, duration, active) until activatePendingManual sends it. Before sending, it
 * updates the local manual model optimistically. While manualState is dirty, renderRoomDetails
 * skips most of the schedule and gauge drawing. Deactivating manual mode starts a 20-second timer,
 * which is disposed once a render sees the room out of manual mode.
 */
package unnamed

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppActivity
import com.zenbetor.vicare.mobile.AppFragment
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.vicare.service.resource.level.LevelStyle
import com.zenbetor.vicare.service.resource.level.list.RoomLevelListLocator
import com.zenbetor.vicare.util.branding.StringResourceLocator
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.vicare.view.bottomsheet.measurement.MeasurementDescription
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.installation.value.Duration
import com.zenbetor.viconnect.logic.installation.value.DurationConstraints
import com.zenbetor.viconnect.logic.installation.value.DurationSettings
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingDemand
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingModifier
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingReason
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingStatus
import com.zenbetor.viconnect.logic.installation.value.room.RoomType
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.observers.CallbackCompletableObserver
import java.util.Locale
import java.util.concurrent.TimeUnit
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.RoomManualModel as FeatureValue

/**
 * Presenter for one room, identified by roomId. The room is looked up again on each access, so
 * every handler works on the room as it stands in the current installation model.
 */
public class RoomDetailPresenter public constructor(
    modelManager: InstallationModelManager,
    view: RoomSettingsView,
    connectionManager: ConnectionManager,
    val navigator: NavigationManager,
    val stringMapper: RoomStringMapper,
    val roomId: RoomId,
    val eventRegistry: ListenerStore,
    val levelLocator: RoomLevelListLocator,
    val stateChecker: PendingDeviceChecker,
    val scheduler: Scheduler,
) : GatewayModelPresenter<RoomSettingsView>(modelManager, connectionManager, view), DurationPresenter {

    private val screenName: String = "room_detail"

    /**
     * Shared edit buffer. dirty marks input not yet sent, value and duration hold that input, and
     * active is set by navigation actions so that onStop discards the input.
     */
    val manualState: InstallationValueState = InstallationValueState()

    /**
     * Passes duration limits to the view only when the room has a manual program with constraints;
     * otherwise the view keeps whatever limits it had.
     */
    override fun reactToDurationSettings() {
        val durationSettings: DurationSettings? =
            roomModel?.manualProgram()?.durationSettings
        val durationConstraints: DurationConstraints? = durationSettings?.durationConstraints
        if (durationConstraints != null) {
            this.view.setDurationLimits(durationConstraints)
        }
    }

    /**
     * The limits last sent through setFloatLimits. renderRoomDetails compares against them so
     * unchanged limits are not sent again; clearing them in consumeGatewayModel makes the next
     * model send its limits even if they are equal.
     */
    var targetConstraints: FloatConstraints? = null

    /**
     * Kept so consumeGatewayModel can remove the same listener instance that setGatewayModel
     * registered.
     */
    var roomUpdateListener: RoomModelAction? = null

    /**
     * Timer started by deactivateManualMode. A new call disposes the previous timer, and
     * renderRoomDetails disposes it once the room is no longer in manual mode.
     */
    var timeoutObserver: CallbackCompletableObserver? = null


    override fun getScreenName(): String = this.screenName

    /**
     * The room's manual program. FeatureRoomModel, the RoomModel implementation, keeps it as its
     * manual model; any other RoomModel has none.
     */
    private fun RoomModel.manualProgram(): FeatureValue? = (this as? FeatureRoomModel)?.manualModel

    /**
     * The room's geofencing status feature, which FeatureRoomModel builds from the room's
     * geofencing feature; any other RoomModel has none.
     */
    private fun RoomModel.geofencing(): GeofencingStatusFeature? = (this as? FeatureRoomModel)?.roomSettings

    /**
     * The target temperature of the room's active level; null without one.
     */
    private fun RoomModel.desiredTemperature(): Float? = getTemperatureLevel()?.let { getTemperature(it) }

    /**
     * The room is read through roomModel only after the model is stored. When no room matches
     * roomId, the screen is dismissed instead of being drawn empty, and no subscription or
     * listener is registered.
     */
    override fun setGatewayModel(model: GatewayModel) {
        this.gatewayModel = model

        val roomModel = roomModel
        if (roomModel != null) {
            val roomUpdates = roomModel.observe(RoomModelListener(this, roomModel, 1))
            // Added to subscriptions so the room observer is disposed together with the
            // presenter's other subscriptions.
            this.subscriptions.addDisposable(roomUpdates)

            val roomUpdateListener: RoomModelAction = RoomModelAction(this, roomModel)
            this.roomUpdateListener = roomUpdateListener
            this.eventRegistry.addListener(roomUpdateListener)
        } else {
            this.navigator.dismissScreen()
        }

    }

    /**
     * Reverses setGatewayModel: it drops unsent input and cached limits so the next model starts
     * clean, then unregisters the room listener before handing the model back.
     */
    override fun consumeGatewayModel(): GatewayModel {
        this.manualState.reset()
        this.targetConstraints = null

        this.eventRegistry.removeListener(this.roomUpdateListener)

        return super.consumeGatewayModel()
    }

    /**
     * Acts only when the installation's feature set has a zigbeeCoordinator. If that feature
     * reports its command as blocked, the empty state is shown instead of starting commissioning.
     */
    override fun onPrimaryTap() {
        val model = installationModel
        if (model != null) {
            val modeFeatureSet = (model as InstallationGatewayModel).featureSet
            val modeSrcCommissioningFeature = modeFeatureSet?.zigbeeCoordinator

            if (modeSrcCommissioningFeature != null) {
                if (modeSrcCommissioningFeature.isCommandBlocked()) {
                    view.showEmptyState()
                    return
                }
                navigator.startSrcCommissioning()
            }
        }
    }

    /**
     * Every status other than Online navigates with a null item, so the detail is left as soon as
     * the connection is not online.
     */
    override fun onConnectionStatusChanged(status: ConnectionManager.Status) {
        if (status != ConnectionManager.Status.Online) {
            this.navigator.navigateInstallationItem(null)
        }
    }

    override fun trackPlusButton() {
        AnalyticsTracker.trackUserAction(
            "room_detail_plus_button",
            AnalyticsNames.UserAction.PressButton,
            AnalyticsNames.Funnel.Room
        )
    }

    override fun trackMinusButton() {
        AnalyticsTracker.trackUserAction(
            "room_detail_minus_button",
            AnalyticsNames.UserAction.PressButton,
            AnalyticsNames.Funnel.Room
        )
    }

    override fun onManualTemperatureChanged(temperature: Float) {
        this.activateOrUpdateManual(temperature)
    }

    /**
     * Uses the view's currently selected value; nothing happens when the view has none.
     */
    public override fun onTemperatureCommitted() {
        val value = view.getSelectedValue() ?: return

        this.activateOrUpdateManual(value.toFloat())
    }

    /**
     * Resends input that is still pending when the screen comes back, for example after room
     * settings were opened without discarding it.
     */
    override fun onResume() {
        val manualState = this.manualState

        val model = (if (manualState.dirty) roomModel else null) ?: return

        this.activatePendingManual(model, manualState)
    }

    /**
     * Records a temperature edit without sending it. It needs a room, a manual program and an
     * active temperature level. If the program can take a status, the first edit marks the state
     * dirty and seeds the default duration. Otherwise, if it can take a command, the duration is
     * cleared. For example, a first edit of 21.5 with default duration D gives dirty = true, value
     * 21.5 and duration D, and the setup then shows D as the default.
     */
    fun activateOrUpdateManual(temperature: Float) {
        val model = roomModel ?: return
        val featureValue = model.manualProgram() ?: return
        val level = model.getTemperatureLevel() ?: return

        logger.debug("activateOrUpdatePendingManual: temperature: %f, level: %s", temperature, level)

        // While an activation is already expected, the edit is ignored; only the buttons below are
        // refreshed.
        if (!featureValue.expectedState) {
            val status = CommandStatus.IsExecutable
            val canSendStatus = featureValue.canSendStatus(status)
            val manualState = this.manualState
            // Status-capable programs take a duration. The default is seeded only on the first
            // edit, so a duration the user picked later is not overwritten.
            if (canSendStatus) {
                if (!manualState.dirty) {
                    manualState.dirty = true
                    val duration = featureValue.durationSettings.defaultDuration
                    if (manualState.dirty) {
                        manualState.duration = duration
                    }
                }
                manualState.updateValue(temperature)
                val duration = manualState.duration
                if (duration != null) {
                    updateManualSetup(duration)
                }
            } else if (featureValue.canSendCommand(status)) {
                if (!manualState.dirty) {
                    manualState.dirty = true
                }
                manualState.updateValue(temperature)
                if (manualState.dirty) {
                    manualState.duration = null
                }
                updateManualSetup(null)
            }
        }

        // Runs even when the edit was ignored, so the buttons match the room's current state.
        updateSaveButton(model)
        updateActionButtons(model)
    }

    /**
     * Sends the pending edit. A program that can take a status, with a duration set, gets
     * activateWithDuration. A program that can take a command, with no duration, gets activate.
     * Any other combination is logged and the edit is discarded. Without a manual program or a
     * pending value, nothing happens and the state is kept.
     */
    fun activatePendingManual(model: RoomModel, manualState: InstallationValueState) {
        val featureValue = model.manualProgram() ?: return
        val currentTemperature = manualState.value ?: return

        val duration = manualState.duration
        val status = CommandStatus.IsExecutable

        if (featureValue.canSendStatus(status) && duration != null) {
            // Optimistic local update before the command is sent
            if (featureValue.canSendStatus(status)) {
                // Optimistic local state: expectedState = true makes activateOrUpdateManual ignore
                // further edits and makes renderRoomDetails use the manual program's limits until
                // the device answers.
                featureValue.expectedState = true
                featureValue.setpoint = currentTemperature

                val installationData = featureValue.installation
                val temperatureLevel = installationData.currentLevel
                val temperatures = installationData.variantTemperatures

                if (temperatureLevel != null) {
                    // Setpoints are looked up by the pair of current level and variant; a pair
                    // missing from the map yields null for that setpoint.
                    featureValue.coolingSetpoint = temperatures[Pair(temperatureLevel, TemperatureLevel.Variant.Cooling)]
                    featureValue.heatingSetpoint = temperatures[Pair(temperatureLevel, TemperatureLevel.Variant.Heating)]
                } else {
                    featureValue.coolingSetpoint = null
                    featureValue.heatingSetpoint = null
                }

                val enabled = featureValue.durationSettings.enabled
                val defaultDuration = featureValue.durationSettings.defaultDuration
                val durationConstraints = featureValue.durationSettings.durationConstraints
                // Rebuilds the settings, keeping enabled, default and constraints, with the chosen
                // duration as the second argument; showDurationDialog later reads it as
                // selectedDuration.
                featureValue.durationSettings = DurationSettings(enabled, duration, defaultDuration, durationConstraints)

                // Fired after every field is set, so listeners see setpoint, variant setpoints and
                // duration together.
                featureValue.notifyChanged()
            }

            val feature = featureValue.feature
            val instance = feature.instance
            if (instance != null) {
                // Wraps the feature command with its update handler. The disposable goes into
                // stopSubscriptions, a completion runs ManualModeCompleteAction, and an error is
                // logged and shown to the user as the error text.
                Completable.wrap(
                    SubjectFactory.completableFrom(
                        (instance as ManualModeFeature).activateWithDuration(currentTemperature, duration)
                            .withUpdate(FeatureUpdateHandler(feature, instance))
                    )
                ).subscribe(SafeCompletableObserver().apply {
                    addDisposableConsumer { disposable -> stopSubscriptions.add(disposable) }
                    addCompleteAction(ManualModeCompleteAction())
                    addErrorConsumer { throwable ->
                        logger.error(LoggingException("showManualModeActivationFailed, cause: " + throwable))
                        navigator.postStringToUi(stringMapper.context.getString(R.string.screen_homeDetail_SetTargetTemperatureErrorText))
                    }
                })
                return
            }
            Completable.error(FeatureException("Feature was null, name: " + feature.descriptor.name))
            return
        }

        // Path without a duration. If the status path above matched, this one is not reached
        // because that branch returns.
        if (featureValue.canSendCommand(status) && duration == null) {
            // Optimistic local update before the command is sent
            if (featureValue.canSendCommand(status)) {
                featureValue.expectedState = true
                featureValue.setpoint = currentTemperature

                val installationData = featureValue.installation
                val temperatureLevel = installationData.currentLevel
                val temperatures = installationData.variantTemperatures

                if (temperatureLevel != null) {
                    featureValue.coolingSetpoint = temperatures[Pair(temperatureLevel, TemperatureLevel.Variant.Cooling)]
                    featureValue.heatingSetpoint = temperatures[Pair(temperatureLevel, TemperatureLevel.Variant.Heating)]
                } else {
                    featureValue.coolingSetpoint = null
                    featureValue.heatingSetpoint = null
                }

                featureValue.notifyChanged()
            }

            val feature = featureValue.feature
            val instance = feature.instance
            // When the feature has no instance, an error Completable is subscribed instead, so the
            // same error consumer logs it and shows the error text.
            val trackedRequest: Completable = if (instance != null) {
                Completable.wrap(
                    SubjectFactory.completableFrom(
                        (instance as ManualModeFeature).activate(currentTemperature)
                            .withUpdate(FeatureUpdateHandler(feature, instance))
                    )
                )
            } else {
                Completable.error(FeatureException("Feature was null, name: " + feature.descriptor.name))
            }

            val activationObserver = SafeCompletableObserver()
            activationObserver.addDisposableConsumer { disposable ->
                stopSubscriptions.add(disposable)
            }
            activationObserver.addCompleteAction(ManualModeCompleteAction())
            activationObserver.addErrorConsumer { throwable ->
                logger.error(LoggingException("showManualModeActivationFailed, cause: " + throwable))

                val stringRes = this.stringMapper.context.getString(R.string.screen_homeDetail_SetTargetTemperatureErrorText)
                this.navigator.postStringToUi(stringRes)
            }
            trackedRequest.subscribe(activationObserver)
            return
        }

        // Reached when neither path fits, for example a status-capable program with no duration
        // and no command capability. Resetting drops the edit so onResume does not retry it.
        logger.warn("activatePendingManual: manual program activation command was not executable at the moment")
        manualState.reset()
    }

    /**
     * A duration is accepted only while an edit is pending; otherwise the call is ignored and
     * nothing is redrawn.
     */
    override fun setManualDuration(duration: Duration?) {
        val manualState = manualState

        if (!manualState.dirty) {
            return
        }

        manualState.duration = duration
        updateManualSetup(duration)
    }

    /**
     * Sends deactivate only when the room is in manual mode. Errors are only logged. The view is
     * re-enabled and the 20-second timer is restarted; it runs on the injected scheduler and
     * delivers its callbacks on the main thread.
     */
    override fun deactivateManualMode() {
        val roomModel: RoomModel? = this.roomModel

        if (roomModel == null) {
            return
        }

        if (!roomModel.isManualMode()) {
            return
        }

        val featureValue = roomModel.manualProgram()
        if (featureValue != null) {
            val feature = featureValue.feature
            val instance = feature.instance
            if (instance != null) {
                Completable.wrap(
                    SubjectFactory.completableFrom(
                        (instance as ManualModeFeature).deactivate()
                            .withUpdate(FeatureUpdateHandler(feature, instance))
                    )
                ).subscribe(SafeCompletableObserver().apply {
                    addErrorConsumer { throwable ->
                        logger.error(LoggingException("deactivateManualMode failed, cause: " + throwable))
                    }
                })
            } else {
                Completable.error(FeatureException("Feature was null, name: " + feature.descriptor.name))
            }
        }
        this.view.setEnabled(true)

        // Disposing the earlier timer first means repeated taps leave only one timer running.
        val currentObserver = this.timeoutObserver

        if (currentObserver != null) {
            DisposableHelper.dispose(currentObserver)
        }

        val observer: CallbackCompletableObserver = Completable.delay(20L, TimeUnit.SECONDS, this.scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeCallbacks(ConsumerDispatch(CallbackDispatcher4(this, 29), 16), ErrorDispatch(this, 8))

        this.timeoutObserver = observer
        // Registered in stopSubscriptions so the timer is also disposed along with them.
        this.stopSubscriptions.add(observer)
    }

    /**
     * Discards the pending edit and redraws, so the gauge returns to the room's reported values.
     */
    override fun onManualCancelled() {
        val roomModel: RoomModel? = this.roomModel
        if (roomModel == null) {
            return
        }

        this.manualState.reset()

        this.renderRoomDetails(roomModel)
    }

    /**
     * Sets active first, so leaving for settings discards the edit in onStop. Navigation happens
     * only from MainActivity, with roomId passed as the serializable "arg_room_id" argument.
     */
    override fun openRoomSettings() {
        this.manualState.active = true

        val activityProvider = this.navigator.activityProvider

        if (activityProvider.currentActivity() !is MainActivity) {
            NavigationManager.logNavigationFailure()
            return
        }

        val currentActivity: AppActivity = activityProvider.currentActivity() as MainActivity

        val settingsFragment: AppFragment = RoomSettingsFragment2()
        settingsFragment.getOrCreateArguments().putSerializable("arg_room_id", this.roomId)

        currentActivity.replaceFragment(settingsFragment, "RoomSettingsFragment2")
    }

    /**
     * A blocked room only shows its name as a message. Otherwise the pending edit is sent, which
     * does nothing when no value is pending.
     */
    override fun onRoomNameClicked() {
        val roomModel = roomModel ?: return

        if (roomModel.isBlocked()) {
            view.showMessage(roomModel.name)
        } else {
            this.activatePendingManual(roomModel, this.manualState)
        }
    }

    /**
     * Opens the thermostat screen when the thermal primary has heating settings; otherwise it
     * opens room management for this room.
     */
    public override fun onPrimaryAction() {
        this.manualState.active = true;

        val thermalPrimary =
            (this.installationModel as InstallationGatewayModel?)?.getThermalPrimary()

        if (thermalPrimary?.heatingSettings != null) {
            navigator.openViCareThermostat()
        } else {
            navigator.openRoomManagement(roomId)
        }
    }

    /**
     * Away rooms of type otherRoom hide the content, other away rooms finish the view, and every
     * other case, including a missing room, refreshes the content.
     */
    override fun onCheckAwayMode() {
        this.manualState.active = true

        val roomModel: RoomModel? = this.roomModel

        if (roomModel != null) {
            val geofencingStatus =
                (roomModel.geofencing() as GeofencingStatusFeature).status

            if (geofencingStatus == GeofencingStatus.Away && roomModel.type == RoomType.otherRoom) {
                this.view.hideContent()
                return
            } else if ((roomModel.geofencing() as GeofencingStatusFeature).status == GeofencingStatus.Away) {
                this.view.finish()
                return
            } else {
                this.view.refreshContent()
                return
            }
        }

        this.view.refreshContent()
    }

    /**
     * Opens the dialog only when the string mapper has an info item for the modifier.
     */
    override fun showModifierInfo(modifier: RoomOperatingModifier) {
        val optionData: RoomInfoItem? = this.stringMapper.modifierInfo(modifier)
        if (optionData != null) {
            this.view.showDialog(optionData)
        }
    }

    /**
     * A model refresh wins over local input: the edit is discarded before redrawing.
     */
    public override fun onModelRefresh() {
        val roomModel: RoomModel? = this.roomModel
        if (roomModel == null) {
            return
        }

        this.manualState.reset()
        this.renderRoomDetails(roomModel)
    }

    /**
     * Discards the edit only when a navigation action set active. After other stops the edit
     * survives, and onResume can send it.
     */
    override fun onStop() {
        if (this.manualState.active) {
            this.manualState.reset()
        }

        super.onStop()
    }

    /**
     * Not cached. Each read looks the room up by roomId in the installation's monovalentFeature,
     * and it is null when the model, the feature or the room is missing.
     */
    val roomModel: RoomModel?
        get() = (this.installationModel as InstallationGatewayModel?)?.monovalentFeature?.findRoom(this.roomId)

    /**
     * Shows the setup title and the duration, flagged as default when it equals the manual
     * program's default. Without a manual program the default is null, so a null duration is then
     * also flagged as default.
     */
    fun updateManualSetup(desiredDuration: Duration?) {
        val setupTitle = this.stringMapper.context.getString(R.string.screen_roomDetail_ManualModeSetupTitle)

        this.view.showSubtitle(setupTitle)

        val roomModel: RoomModel? = this.roomModel
        val featureValue: FeatureValue? = roomModel?.manualProgram()
        val durationSettings: DurationSettings? = featureValue?.durationSettings
        var defaultDuration: Duration? = null
        if (roomModel != null && featureValue != null && durationSettings != null) {
            defaultDuration = durationSettings.defaultDuration
        }

        this.view.setDuration(desiredDuration, desiredDuration == defaultDuration)

        this.showOperatingModifier(this.resolveOperatingModifier())
    }

    /**
     * Picks one modifier by priority. A window detected as open wins, then a room-reported
     * OpenWindowDetected, then geofencing away, then the room's own modifier, which may be null.
     * Example: window closed, room modifier Preheating, geofencing away → Geofencing.
     */
    fun resolveOperatingModifier(): RoomOperatingModifier? {
        val roomModel = this.roomModel
        if (roomModel != null && roomModel.hasWindowDetection()) {
            val hasOpenWindow = this.roomModel?.isWindowOpen()

            if (hasOpenWindow == true) {
                return RoomOperatingModifier.OpenWindowDetected
            }
        }
        if (this.roomModel?.operatingModifier() != RoomOperatingModifier.OpenWindowDetected) {
            val geofencing = this.roomModel?.geofencing()
            if (geofencing != null && (geofencing as GeofencingStatusFeature).isAway()) {
                return RoomOperatingModifier.Geofencing
            }
            return this.roomModel?.operatingModifier()
        } else {
            return RoomOperatingModifier.OpenWindowDetected
        }
    }

    fun showMeasurementDescription(roomModel: RoomModel) {
        // Returns without showing anything when the room has no operating reason; the temperature
        // is formatted with the step from the room's constraints.
        val measurementItem: ReasonInfo = this.stringMapper.reasonInfo(roomModel.operatingReason() ?: return)
        val idleTitle: String = measurementItem.title
        val description: String = measurementItem.description
        val iconRes: Int = measurementItem.iconRes
        val measurementState: Float? = roomModel.desiredTemperature()
        val temperatureConstraints: FloatConstraints? = roomModel.getConstraints()
        val formattedTemperature: String =
            TemperatureFormatter.formatTemperatureWithStep(measurementState, temperatureConstraints?.step)

        this.view.showMeasurementInfo(MeasurementDescription(idleTitle, iconRes, formattedTemperature, description))
    }

    /**
     * clearSelection is called only for a preheating room that is neither in manual mode nor has a
     * pending edit; every other state calls showError.
     */
    fun updateActionButtons(roomModel: RoomModel) {
        val isPreheating: Boolean = roomModel.isPreheating()

        if (!isPreheating || roomModel.isManualMode() || this.manualState.dirty) {
            this.view.showError()
        } else {
            this.view.clearSelection()
        }
    }

    /**
     * Loading is shown only when all hold: the manual program exists with no activation expected,
     * it can take a status or a command, the active level is available, no edit is pending, the
     * room is not away and the room is not turned off.
     */
    fun updateSaveButton(roomModel: RoomModel) {
        val featureValue: FeatureValue? = roomModel.manualProgram()
        var isRefreshing = false

        if (featureValue != null && !featureValue.expectedState) {
            val status = CommandStatus.IsExecutable
            if ((featureValue.canSendStatus(status) || featureValue.canSendCommand(status))
                && roomModel.getAvailableLevels().contains(roomModel.getTemperatureLevel())
                && !this.manualState.dirty
                && !(roomModel.geofencing() as GeofencingStatusFeature).isAway()
                && !roomModel.isTurnedOff()
            ) {
                isRefreshing = true
            }
        }

        this.view.setLoading(isRefreshing)
    }

    /**
     * Nothing is shown for a null or None modifier, or when the mapper returns a Geofencing item;
     * geofencing is drawn elsewhere in renderRoomDetails.
     */
    fun showOperatingModifier(modifier: RoomOperatingModifier?) {
        if (modifier == null || modifier == RoomOperatingModifier.None) {
            return
        }

        val modifierInfoItem: RoomInfoItem? = this.stringMapper.modifierInfo(modifier)

        if (modifierInfoItem is RoomInfoItem.Geofencing) {
            return
        }

        if (modifierInfoItem != null) {
            val text: StringResourceLocator = modifierInfoItem.titleLocator
            val iconRes: Int = modifierInfoItem.iconRes
            var message: String? = null

            // Preheating adds a subtitle with the room's target temperature formatted to a 0.1
            // step; without a target temperature, the message stays null.
            if (modifierInfoItem is RoomInfoItem.Preheating) {
                val roomModel: RoomModel? = this.roomModel
                val preheatingTemperature = roomModel?.targetTemperature()

                if (preheatingTemperature != null) {
                    val preheating = modifierInfoItem
                    val formattedGrade: String =
                        TemperatureFormatter.formatTemperatureWithStep(preheatingTemperature.toFloat(), 0.1f)
                    message =
                        ResourceUtils.getStringSafely(
                            preheating.context,
                            R.string.room_details_preheating_subtitle,
                            formattedGrade
                        )
                }
            }

            this.view.showModifierOption(modifier, text, iconRes, message)
        }
    }

    /**
     * Main redraw. It first clears stale input and the deactivation timer, then draws the title,
     * gauge and schedule (skipped while an edit is pending), then the parts shared by every state,
     * and finally the save button and interactivity.
     */
    fun renderRoomDetails(roomModel: RoomModel) {
        // Once the room reports manual mode, the sent edit has taken effect, so the local edit is
        // dropped and the model's values are drawn.
        if (this.manualState.dirty && roomModel.isManualMode()) {
            this.manualState.reset()
        }

        // Manual mode has ended, so the deactivation timer is no longer needed.
        if (!roomModel.isManualMode()) {
            val currentObserver = this.timeoutObserver

            if (currentObserver != null && !currentObserver.isDisposed()) {
                val timeoutObserver = this.timeoutObserver;
                if(timeoutObserver != null) {
                    DisposableHelper.dispose(timeoutObserver)
                }
            }

        }

        this.view.showTitle(roomModel.name)


        val manualState = this.manualState

        // A pending edit keeps boost enabled and leaves the gauge showing the user's value.
        if (manualState.dirty) {
            this.view.setBoostEnabled(true)
        } else {
            this.view.setBoostEnabled(false)

            val featureValue: FeatureValue? = roomModel.manualProgram()
            val constraints: FloatConstraints?


            if (featureValue != null && featureValue.expectedState) {
                constraints = roomModel.manualProgram()?.constraints
            } else {
                constraints = roomModel.getConstraints()
            }
            // Compared with the cached limits, so unchanged limits are not sent again; null limits
            // are cached but not sent.
            if (constraints != targetConstraints) {
                targetConstraints = constraints

                if (constraints != null) {
                    this.view.setFloatLimits(constraints)
                }
            }


            // Manual mode draws the manual setpoint in ManualLevel style. Otherwise the active
            // level's desired temperature is drawn, and without one the progress is hidden.
            if (roomModel.isManualMode()) {
                val installationData: FeatureValue? = roomModel.manualProgram()

                if (installationData != null) {
                    this.view.setTemperatureLevels(
                        installationData.setpoint, installationData.temperatureSetpoint, installationData.constraints?.step, LevelStyle.ManualLevel.INSTANCE, roomModel.getVariant()
                    )
                }
            } else if (roomModel.desiredTemperature() != null) {
                this.view.setTemperatureLevels(roomModel.desiredTemperature(), roomModel.targetTemperature(), roomModel.getConstraints()?.step, RoomLevelListLocator.toRoomLocator(roomModel), roomModel.getVariant())
            } else {
                this.view.hideProgress()
            }

            // otherRoom shows a confirmation instead of the sensor value. The last argument is
            // true in manual mode or when the active level is among the available levels.
            if (roomModel.type == RoomType.otherRoom) {
                this.view.showConfirmation()
            } else {
                if (roomModel.isManualMode() || roomModel.getAvailableLevels().contains(roomModel.getTemperatureLevel())) {
                    this.view.showSensorValue(roomModel.measuredTemperature(), roomModel.getVariant(), true)
                } else {
                    this.view.showSensorValue(roomModel.measuredTemperature(), roomModel.getVariant(), false)
                }
            }

            val geofencing = this.roomModel?.geofencing()
            if (geofencing != null && (geofencing as GeofencingStatusFeature).isAway()) {
                this.view.showBoostPrompt()
            }

            val measurementState: RoomOperatingReason? = this.roomModel?.operatingReason()


            // The two holiday reasons each get their own view call; other reasons draw nothing
            // here.
            if (measurementState == RoomOperatingReason.HOLIDAY_MODE) {
                this.view.showAdvancedSettings()
            } else if (measurementState == RoomOperatingReason.HOLIDAY_AT_HOME) {
                this.view.showSaved()
            }
        }


        this.view.showSensorHistory(roomModel.hasHistory())
        this.view.setChecked(roomModel.operatingDemand() == RoomOperatingDemand.ENERGY_SAVING)
        this.view.showSensorDetail(roomModel.hasSensorDetail())

        // The schedule section is drawn only without a pending edit, and a room that is turned off
        // hides it.
        if (!this.manualState.dirty) {
            if (roomModel.isTurnedOff()) {
                this.view.hideSchedule()
            } else {
                // The variant appears only for an overridden room with a level locator. The label
                // is then the active mode title followed by the lowercased variant label in
                // parentheses.
                var displayedVariant: TemperatureLevel.Variant? = roomModel.getVariant()
                val variantModel = this.roomModel
                if (variantModel == null || !variantModel.isOverridden()) {
                    displayedVariant = null
                }

                val levelModel = this.roomModel
                val displayedLevel: LevelStyle? =
                    if (levelModel == null) null else RoomLevelListLocator.toRoomLocator(levelModel)

                val context = this.stringMapper.context
                val shedulePeriodText: String = context.getString(R.string.screen_roomDetail_ActiveModeTitle)

                val sectionLabel: String
                if (displayedVariant == null || displayedLevel == null) {
                    sectionLabel = shedulePeriodText
                } else {
                    val variantLabel: String =
                        LevelStyle.getVariantLabel(context.resources, displayedVariant)
                    val lowercaseLabel = variantLabel.lowercase(
                        Locale.ROOT
                    )
                    sectionLabel = "$shedulePeriodText ($lowercaseLabel)"
                }

                this.view.showSubtitle(sectionLabel)
                // The first match wins: holiday reasons, manual mode, geofencing away, an
                // available active level, any other operating reason, and otherwise loading.
                if (listOf(RoomOperatingReason.HOLIDAY_MODE, RoomOperatingReason.HOLIDAY_AT_HOME).contains(roomModel.operatingReason())) {
                    val plant: RoomOperatingReason? = roomModel.operatingReason()
                    if (plant != null) {
                        val measurementItem: ReasonInfo = this.stringMapper.reasonInfo(plant)
                        val reducedLevel = LevelStyle.ReducedLevel.INSTANCE
                        val labelColor: Int = reducedLevel.getVariantTextColor(roomModel.getVariant())
                        val shortcutModeData = ShortcutModeData(
                            measurementItem.iconRes,
                            labelColor,
                            R.drawable.ic_info,
                            measurementItem.title
                        )
                        val variant = roomModel.getVariant()
                        this.view.showPresetAt(
                            if (variant != null) reducedLevel.getVariantColor(variant) else R.color.level_standby,
                            shortcutModeData
                        )
                    }
                } else if (roomModel.isManualMode()) {
                    val featureValue: FeatureValue? = roomModel.manualProgram()
                    if (featureValue != null) {
                        val remainingPeriod: String = this.stringMapper.formatTime(featureValue.time)
                        val status = CommandStatus.IsExecutable
                        val feature = featureValue.feature
                        val isBoost: Boolean
                        // isBoost is true only when the instance's isActive equals expectedState
                        // and the instance has the IsExecutable command status.
                        if (feature.instance != null && (feature.instance as ManualModeFeature).isActive() == featureValue.expectedState) {
                            val currentFeature = featureValue.feature
                            isBoost = if (currentFeature.instance != null) {
                                (currentFeature.instance as ManualModeFeature).hasCommandStatus(status)
                            } else {
                                false
                            }
                        } else {
                            isBoost = false
                        }
                        this.view.showDurationDialog(
                            remainingPeriod,
                            isBoost,
                            featureValue.durationSettings.enabled,
                            featureValue.durationSettings.selectedDuration,
                            roomModel.getVariant()
                        )
                    }
                } else if ((roomModel.geofencing() as GeofencingStatusFeature).isAway()) {
                    val level: LevelStyle = RoomLevelListLocator.toRoomLocator(roomModel)
                    val showOverride = roomModel.isOverridden()
                    if (showOverride) {
                        this.view.showLevelLabel(level, roomModel.getVariant(), this.stringMapper.formatTime(roomModel.overrideEnd()))
                    } else {
                        this.view.setLevel(level, roomModel.getVariant())
                    }
                    val desiredTemperature = roomModel.desiredTemperature()
                    roomModel.getVariant()
                    // An away room always shows the reduced level target with the desired
                    // temperature, in addition to the level or override label.
                    this.view.setLevelTarget(LevelStyle.ReducedLevel.INSTANCE, desiredTemperature)
                } else if (roomModel.getAvailableLevels().contains(roomModel.getTemperatureLevel())) {
                    val level: LevelStyle = RoomLevelListLocator.toRoomLocator(roomModel)
                    val showOverride = roomModel.isOverridden()
                    if (showOverride) {
                        this.view.showLevelLabel(level, roomModel.getVariant(), this.stringMapper.formatTime(roomModel.overrideEnd()))
                    } else {
                        this.view.setLevel(level, roomModel.getVariant())
                    }
                } else if (roomModel.operatingReason() != null) {
                    val plant: RoomOperatingReason? = roomModel.operatingReason()

                    val reason: RoomReason
                    // MANUAL, STANDBY and UNKNOWN have fixed reasons; any other reason is logged
                    // and wrapped as Unknown with its raw value.
                    if (plant == RoomOperatingReason.MANUAL) {
                        reason = RoomReason.Companion.manualReason
                    } else if (plant == RoomOperatingReason.STANDBY) {
                        reason = RoomReason.Companion.standbyReason
                    } else if (plant == RoomOperatingReason.UNKNOWN) {
                        reason = RoomReason.Companion.unknownReason
                    } else {
                        RoomReason.Companion.logger.error(LoggingException("Not mapped reason: " + plant))
                        reason = RoomReason.Unknown(plant?.rawValue())
                    }

                    this.view.showDetailSheet(reason)
                } else {
                    this.view.showLoading()
                }
            }
        }

        this.showOperatingModifier(this.resolveOperatingModifier())
        // The row is visible when the room is away, or when an otherRoom belongs to an
        // installation with a monovalent setup.
        var isVisible: Boolean = (roomModel.geofencing() as GeofencingStatusFeature).status == GeofencingStatus.Away


        if (!isVisible) {
            if (roomModel.type == RoomType.otherRoom) {
                isVisible = (this.installationModel as InstallationGatewayModel?)?.hasMonovalentSetup()
                    ?: false
            }
        }

        this.view.setVisible(isVisible)
        this.view.setExpanded(roomModel.isExpanded() == true)


        // The attention switch and the refresh indicator are exclusive. The indicator shows only
        // without attention and when device detail applies or a warning is present and not hidden.
        val needsAttention: Boolean = this.stateChecker.needsAttention(roomModel)

        var isRefreshing: Boolean = this.stateChecker.showDeviceDetail(roomModel)
        if (!isRefreshing) {
            isRefreshing = roomModel.hasWarning() && !roomModel.isWarningHidden()
        }

        val isSelected: Boolean
        // otherRoom is selected only when the thermal primary has heating settings; every other
        // room type is selected.
        if (roomModel.type == RoomType.otherRoom) {
            isSelected = (this.installationModel as InstallationGatewayModel?)?.getThermalPrimary()?.heatingSettings != null
        } else {
            isSelected = true
        }

        this.view.setSelected(isSelected)
        this.view.setSwitchOn(needsAttention)
        this.view.setRefreshing(!needsAttention && isRefreshing)

        this.updateActionButtons(roomModel)

        // Cooling rooms show a range capped by the manual setpoint in manual mode or by the target
        // temperature otherwise; other variants hide the advanced settings.
        if (roomModel.getVariant() == TemperatureLevel.Variant.Cooling) {
            val maxLimit: Float?
            if (roomModel.isManualMode()) {
                val featureValue: FeatureValue? = roomModel.manualProgram()
                maxLimit = featureValue?.temperatureSetpoint
            } else {
                maxLimit = roomModel.targetTemperature()
            }

            this.view.setTemperatureRange(maxLimit, roomModel.getConstraints()?.step)

        } else {
            this.view.hideAdvancedSettings()
        }

        // Progress is also hidden when the reason is not in VALUES, which covers any reason VALUES
        // does not list.
        if (roomModel.operatingReason() == RoomOperatingReason.STANDBY || !RoomOperatingReason.VALUES.contains(roomModel.operatingReason())) {
            this.view.hideProgress()
        }

        // Drawn last, so the save button and interactivity reflect the state after every earlier
        // step.
        this.updateSaveButton(roomModel)
        this.view.setInteractive(roomModel.isControllable() && !roomModel.isLocked())
    }

    /**
     * Holiday reasons show the measurement description. Manual mode shows the manual legend. An
     * away room shows the geofencing dialog. Every other room shows its level legend, with an
     * illustration chosen by variant (cooling, heating, or the energy-saving one for none).
     */
    override fun showGaugeLegend() {
        val roomModel: RoomModel? = this.roomModel
        if (roomModel == null) {
            return
        }

        if (!setOf(RoomOperatingReason.HOLIDAY_MODE, RoomOperatingReason.HOLIDAY_AT_HOME).contains(roomModel.operatingReason())) {
            val configured: Boolean = roomModel.isManualMode()

            if (!configured) {
                if ((roomModel.geofencing() as GeofencingStatusFeature).isAway()) {
                    val item: RoomInfoItem = this.stringMapper.modifierInfo(RoomOperatingModifier.Geofencing) ?: return
                    this.view.showDialog(item)
                    return
                }

                val level: LevelLocator = RoomLevelListLocator.toRoomLocator(roomModel)
                val context = this.stringMapper.context

                val desiredTemperature: String = context.getString(R.string.gaugeLegend_desiredTemperature) + ":\n" + level.getLabel(context.resources)
                val definition: String = context.getString(R.string.gaugeLegend_desiredTemperatureChange)
                val title: Int = level.iconRes
                val setpoint: Float? = roomModel.desiredTemperature()
                val availableTemperatureRangeSum: Float? = roomModel.getConstraints()?.step
                val variant: TemperatureLevel.Variant? = roomModel.getVariant()
                val image: Int =
                    when(variant) {
                        TemperatureLevel.Variant.Cooling -> R.drawable.ic_smart_cooling_illustration
                        TemperatureLevel.Variant.Heating -> R.drawable.ic_smart_cooling_heating_illustration
                        else -> R.drawable.ic_smart_cooling_energy_saving_illustration
                    }

                this.view.showScheduleEntry(title, image, setpoint, availableTemperatureRangeSum, desiredTemperature, definition)
            } else {
                val featureValue: FeatureValue = roomModel.manualProgram() ?: return

                val desiredTemperature: String = this.stringMapper.context.getString(R.string.gaugeLegend_desiredTemperatureManual)
                val value: String = this.stringMapper.context.getString(R.string.gaugeLegend_manualTemperatureChange)

                this.view.showScheduleEntry(LevelStyle.ManualLevel.icon, R.drawable.ic_smart_cooling_energy_saving_illustration, featureValue.setpoint, featureValue.constraints?.step, desiredTemperature, value)
            }
        } else {
            this.showMeasurementDescription(roomModel)
        }
    }

    /**
     * Shows the measurement description for the current room; nothing is shown when the room is
     * missing or has no operating reason.
     */
    override fun refreshDetails() {
        val roomModel: RoomModel? = this.roomModel

        if (roomModel == null) {
            return
        }

        this.showMeasurementDescription(roomModel)
    }


}
