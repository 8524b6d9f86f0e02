/*
 * Presents the air-conditioning details screen by turning the current gateway's air-conditioning
 * model into an immutable view state, and by turning the screen's Listener callbacks into commands
 * on that same model. ViewStateMapper.createViewState builds each state from the model plus the
 * previous state, so expansion flags and dialogs survive rebuilds. It runs in the constructor,
 * again when an installation attaches, and then on every model change. Most commands first write
 * the expected value into the shared model and call notifyChanged, which makes the observer
 * rebuild the state before the device answers. Only the standby commands roll those writes back on
 * failure. Direct emits to stateProcessor read viewState, copy it and emit inside
 * synchronized(this), so concurrent callbacks do not overwrite each other's copies.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import android.content.res.Resources
import com.zenbetor.common.date.WeekDay
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.sensor.SensorValue
import com.zenbetor.vicare.design.compose.ui.sensor.SensorValueDetails
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.details.airconditioning.settings.AirConditioningDetailsSettingsFragment
import com.zenbetor.vicare.screen.details.airconditioning.settings.SilentOutdoorUnitMode
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.week.AirConditioningTimeProgramFragment
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry
import com.zenbetor.viconnect.logic.installation.feature.registry.specialized.AirConditioningStandbyTimerMode
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.Duration
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.climate.airconditioning.AirConditioningOperatingReason
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningFanMode
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverMode
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverSwing
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningOperatingMode
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import io.reactivex.internal.disposables.DisposableHelper
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import unnamed.NavigationManager
import unnamed.BackCallback
import unnamed.AirConditioningScheduleFormatter
import unnamed.StringParameter
import unnamed.BaseMviViewModel
import io.reactivex.Completable as CommandCompletion
import unnamed.CommandErrorHandling
import unnamed.CommandFailures
import unnamed.currentGatewayModel
import io.reactivex.internal.operators.completable.CompletableDefer as DeferredCommand
import unnamed.DurationFormatter
import unnamed.InstallationAirConditioning
import unnamed.InstallationGatewayModel
import unnamed.observe
import unnamed.Navigator
import unnamed.NoOpAction
import unnamed.ScheduleIntervals
import unnamed.ResourceStrings as StringResources
import unnamed.TimeFormatter

/**
 * Short alias so the mapper and the presenter can name the screen state without the
 * AirConditioningDetails prefix.
 */
private typealias ViewState = AirConditioningDetails.ViewState

/**
 * The first state is computed inside the constructor call from whatever gateway model is current
 * at that moment. When no model exists yet, the mapper receives null and the screen starts in its
 * loading state. Here and in every command method below, the current gateway model is cast to
 * InstallationGatewayModel before its airConditioning is read.
 */
class AirConditioningDetailsPresenter(
    installationModelManager: InstallationModelManager,
    val backCallback: BackCallback,
    val navigationManager: NavigationManager,
    val resources: Resources,
    val scheduleFormatter: AirConditioningScheduleFormatter,
    connectionManager: ConnectionManager
) : BaseMviViewModel<ViewState>(
    ViewStateMapper.createViewState(
        AirConditioningDetails.initialViewState,
        installationModelManager.currentGatewayModel()?.let { (it as InstallationGatewayModel).airConditioning },
        resources,
        scheduleFormatter
    ),
    ViewIntent.NoopIntent.INSTANCE,
    installationModelManager,
    connectionManager
), AirConditioningDetails.Listener {

    // Stateless mapper from the device model to the view state. It reads only its arguments,
    // string resources and, for the timer end time, the current wall-clock time.
    object ViewStateMapper {

        /**
         * Builds the next state by copying currentState and replacing only the model-derived
         * fields. Expansion flags and the previous louver content are read from currentState so
         * that a rebuild does not collapse open cards. With aircon null every section comes out
         * empty: isLoading is true, the lists are empty, the optional params are null,
         * canShowFunctions and canShowSettings are false, and the background is the off gradient.
         */
        fun createViewState(
            currentState: ViewState,
            aircon: InstallationAirConditioning?,
            resources: Resources,
            scheduleFormatter: AirConditioningScheduleFormatter
        ): ViewState {

            // Null when there is no model or when fromOperatingMode has no match for the current
            // mode. The target temperature and its constraints below are keyed on this value and
            // become null with it.
            val activeMode = aircon?.currentOperatingMode()?.let { AirConditioningMode.fromOperatingMode(it) }
            // Entries that are not AirConditioningOperatingMode are dropped by the safe cast, and
            // entries without a screen mode are dropped by mapNotNull. Sorting by ordinal fixes
            // the order of the options to the AirConditioningMode declaration order, whatever
            // order the device reports its modes in.
            val modeOptions = aircon?.operatingModeFeature()?.availableModes()?.let { modes ->
                modes
                    .mapNotNull { AirConditioningMode.fromOperatingMode(it as? AirConditioningOperatingMode) }
                    .sortedBy { it.ordinal }
            } ?: emptyList()
            // Treated as not in standby when either the model or its standby model is missing.
            val standByOn = aircon?.standbyModel()?.isStandbyOn ?: false
            // Null when there is no schedule model, which leaves timeProgramParams null and hides
            // the time program card.
            val programParams = aircon?.scheduleModel()?.let { scheduleModel ->
                val weekSchedule = scheduleModel.schedule()
                // The program counts as empty only if every WeekDay has no entries. One entry on
                // any day makes it non-empty.
                val isEmptyTimeProgram = WeekDay.entries.all { weekSchedule.getEntriesForDay(it).isEmpty() }

                val isScheduleModeSelected = isScheduleMode(aircon)
                // Carried over from the previous state, so a model update does not fold an open
                // time program card.
                val isTimeProgramOpened = currentState.timeProgramParams?.isExpanded ?: false

                // An empty program has no active entry to describe, so activeProgram stays null
                // and the active-entry lookups below are skipped.
                val activeProgram = if (isEmptyTimeProgram) {
                    null
                } else {
                    val activeEntry = scheduleModel.activeEntry()
                    // The remaining intervals are computed from the full week schedule, for the
                    // day of the active entry's slot.
                    val remainingIntervals = ScheduleIntervals.remaining(
                        scheduleModel.schedule(),
                        activeEntry.slot().day
                    )
                    val entryMode = AirConditioningMode.fromOperatingMode(activeEntry.entry()?.mode())
                    // Falls back to the common_off text when the entry has no mode or its mode
                    // does not map to a screen mode.
                    val activeModeString = resources.getString(entryMode?.nameRes ?: R.string.common_off)
                    val temperature = activeEntry.entry()?.temperature()
                    val switchpoint = activeEntry.endTime()
                    // With a known end time, the mode text and the formatted switch time are
                    // combined through air_to_air_active_program_until. Without an end time, the
                    // bare mode text is shown.
                    val until = if (switchpoint != null) {
                        StringResources.format(
                            resources,
                            R.string.air_to_air_active_program_until,
                            activeModeString,
                            TimeFormatter.format(switchpoint).text
                        )
                    } else {
                        activeModeString
                    }
                    // Mode text, subtext, both option flags and the silent mark are each null when
                    // the active entry has no entry.
                    val entryModeString = activeEntry.entry()?.let { scheduleFormatter.formatScheduleMode(it) }
                    val subText = activeEntry.entry()?.let { scheduleFormatter.formatScheduleModeSubtext(it) }
                    val firstOption = activeEntry.entry()?.isFirstOptionEnabled()
                    val secondOption = activeEntry.entry()?.isSecondOptionEnabled()
                    // Each step of this chain can yield null: a missing entry, a missing silent
                    // mode, or a mode that SilentOutdoorUnitMode cannot map. Any of these leaves
                    // the mark null.
                    val silentOutdoorUnitMark = activeEntry.entry()
                        ?.silentOutdoorUnitMode()
                        ?.let { SilentOutdoorUnitMode.fromAirConditioningMode(it) }
                        ?.let { silentOutdoorUnitMode ->
                            scheduleFormatter.resources.getString(silentOutdoorUnitMode.nameRes())
                        }

                    // The arguments are positional and must match the ActiveProgramParams
                    // constructor order.
                    AirConditioningDetails.ActiveProgramParams(
                        entryMode,
                        temperature,
                        until,
                        remainingIntervals,
                        entryModeString,
                        subText,
                        firstOption,
                        secondOption,
                        silentOutdoorUnitMark
                    )
                }
                // The arguments in order are: schedule mode selected, program empty, card
                // expanded, and the active program or null.
                AirConditioningDetails.TimeProgramParams(
                    isScheduleModeSelected,
                    isEmptyTimeProgram,
                    isTimeProgramOpened,
                    activeProgram
                )
            }

            // Loading depends only on whether the model exists, not on any of its parts.
            val isLoading = (aircon == null)
            // Device modes come first, in sorted order. The TimeProgram item is appended last, and
            // only when a schedule model exists and the device lists Schedule among its available
            // modes.
            val modeOptionItems = buildList {
                modeOptions.forEach { mode ->
                    add(AirConditioningDetails.AirConditioningModeOptionItem.DeviceMode(mode))
                }
                if (
                    aircon?.scheduleModel() != null &&
                    aircon.operatingModeFeature()?.availableModes()?.contains(AirConditioningOperatingMode.Schedule) == true
                ) {
                    add(AirConditioningDetails.AirConditioningModeOptionItem.TimeProgram)
                }
            }

            // At most two items, inside before outside. A sensor is listed only while its status
            // is Connected; a disconnected or absent sensor simply leaves its slot out.
            val sensorItems = buildList<SensorValue> {
                aircon?.temperatureModel()?.let { sensors ->
                    sensors.insideTemperature?.let { sensor ->
                        if (sensor.status == Sensor.Status.Connected) {
                            // The second argument to the formatter is passed as null here and for
                            // the outside sensor.
                            val temperature = TemperatureFormatter.format(sensor.value, null)
                            val title = resources.getString(R.string.common_insideTemperature)
                            // The help description takes the localized title as its format
                            // argument, so the title and the help text always name the sensor the
                            // same way.
                            val description = resources.getString(
                                R.string.air_to_air_inside_temperature_help_description,
                                title
                            )
                            add(SensorValue(R.drawable.ic_temperature_inside, temperature, title, description))
                        }
                    }

                    sensors.outsideTemperature?.let { sensor ->
                        if (sensor.status == Sensor.Status.Connected) {
                            val temperature = TemperatureFormatter.format(sensor.value, null)
                            val title = resources.getString(R.string.common_outsideTemperature)
                            val description = resources.getString(
                                R.string.air_to_air_outside_temperature_help_description,
                                title
                            )
                            add(SensorValue(R.drawable.ic_temperature_outside, temperature, title, description))
                        }
                    }
                }
            }

            // The !! on aircon holds because a non-null activeMode can only come from a non-null
            // aircon. Whenever a mode is active, the code also requires temperatureModel() to be
            // non-null.
            val targetTemperatureConstraints = activeMode
                ?.let {
                    aircon!!.temperatureModel()!!.temperatureConstraints(AirConditioningMode.toOperatingMode(it))
                }
            val targetTemperature = activeMode
                ?.let {
                    aircon!!.temperatureModel()!!.targetTemperature(AirConditioningMode.toOperatingMode(it))
                }

            // The remaining minutes are passed to DurationFormatter as a float. Without a standby
            // model or a remaining duration, the timer text is null.
            val timerRemaining = aircon
                ?.standbyModel()
                ?.remainingDuration
                ?.let { DurationFormatter.formatDuration(it.minutes().toFloat(), resources, false) }

            // The end time is the current wall-clock time plus the remaining minutes, so it is
            // recomputed on every rebuild. For example, 14:50 plus 30 minutes gives 15:20.
            // LocalTime.plus wraps past midnight, so 23:40 plus 30 gives 00:10.
            val timerEndTime = aircon
                ?.standbyModel()
                ?.remainingDuration
                ?.let { remaining ->
                    val endTime = LocalTime.now().plus(remaining.minutes().toLong(), ChronoUnit.MINUTES)
                    StringResources.format(
                        resources,
                        R.string.timer_card_title,
                        TimeFormatter.format(Time.Factory.fromLocalTime(endTime)).text
                    )
                }

            // Fan controls appear only outside Schedule mode, and only when the current mode is a
            // device operating mode. The fan model must also hold both constraints and a speed for
            // that mode; if either is missing, the section is null.
            val fanSpeedParams = if (!isScheduleMode(aircon) && aircon != null) {
                (aircon.currentOperatingMode() as? AirConditioningDeviceOperatingMode)?.let { mode ->
                    val fanModel = aircon.fanSpeedModel()
                    val speedConstraints = fanModel.fanSpeeds[mode]?.constraints
                    if (speedConstraints != null) {
                        val currentSpeed = fanModel.fanSpeeds[mode]?.speed
                        if (currentSpeed != null) {
                            // Automatic and Silent are checked separately against fanMode(mode),
                            // so a Manual mode gives false for both. The expansion flag is carried
                            // over from the previous state.
                            AirConditioningDetails.FanSpeedParams(
                                currentSpeed,
                                speedConstraints,
                                fanModel.fanMode(mode) == AirConditioningFanMode.Automatic,
                                fanModel.fanMode(mode) == AirConditioningFanMode.Silent,
                                currentState.fanSpeedParams?.isExpanded ?: false
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
            } else {
                null
            }

            // The louver section follows the same gate as the fan section: no Schedule mode, a
            // model present, and a device operating mode.
            val louverParams = if (!isScheduleMode(aircon) && aircon != null) {
                (aircon.currentOperatingMode() as? AirConditioningDeviceOperatingMode)?.let { mode ->
                    val louver = aircon.louverModel()
                    val swings = louver.swings
                    val positions = louver.positions
                    val availableSwings = swings[mode]?.availableSwings ?: emptyList()
                    val currentSwing = louver.swings[mode]?.swing
                    // Swing params are omitted only when there are neither available swings nor a
                    // current swing. Otherwise the list is mapped, sorted in the natural enum
                    // order, and the current swing may still be null.
                    val swingParams = if (availableSwings.isEmpty() && currentSwing == null) {
                        null
                    } else {
                        AirConditioningDetails.SwingParams(
                            (
                                availableSwings.mapNotNull { AirConditioningLouverSwingMode.fromSwing(it) }
                            ).sorted(),
                            currentSwing?.let { AirConditioningLouverSwingMode.fromSwing(it) }
                        )
                    }

                    // Fixed params need a mappable current horizontal position and a mappable
                    // current vertical position. When both exist, the available positions are
                    // mapped, and those that cannot be mapped are dropped before sorting.
                    val fixedParams = positions[mode]?.horizontalPosition
                        ?.let { AirConditioningLouverHorizontalMode.fromPosition(it) }
                        ?.let { horizontalMode ->
                            positions[mode]?.verticalPosition
                                ?.let { AirConditioningLouverVerticalMode.fromPosition(it) }
                                ?.let { verticalMode ->
                                    val horizontalModes = (
                                        (positions[mode]?.availableHorizontalPositions ?: emptyList())
                                            .mapNotNull { AirConditioningLouverHorizontalMode.fromPosition(it) }
                                    ).sorted()
                                    val verticalModes = (
                                        (positions[mode]?.availableVerticalPositions ?: emptyList())
                                            .mapNotNull { AirConditioningLouverVerticalMode.fromPosition(it) }
                                    ).sorted()
                                    AirConditioningDetails.FixedParams(
                                        horizontalModes,
                                        horizontalMode,
                                        verticalModes,
                                        verticalMode
                                    )
                                }
                        }

                    val deviceLouverMode = louver.louverModes[mode]?.louverMode
                    // A louver mode reported by the device wins. Without one, Swing is chosen if
                    // swing params exist, then Fixed if fixed params exist. Example: no reported
                    // mode with both params present gives Swing. If nothing applies, louverMode is
                    // null and the whole louver section is null.
                    val louverMode = when {
                        deviceLouverMode == AirConditioningLouverMode.Fixed -> AirConditioningDetails.LouverMode.Fixed
                        deviceLouverMode == AirConditioningLouverMode.Swing -> AirConditioningDetails.LouverMode.Swing
                        swingParams != null -> AirConditioningDetails.LouverMode.Swing
                        fixedParams != null -> AirConditioningDetails.LouverMode.Fixed
                        else -> null
                    }

                    louverMode?.let {
                        // The content is taken from whichever params match the chosen mode, so a
                        // reported Fixed mode without fixed params yields null content here.
                        val content: AirConditioningDetails.LouverContent? = when (it) {
                            AirConditioningDetails.LouverMode.Swing -> swingParams
                            AirConditioningDetails.LouverMode.Fixed -> fixedParams
                        }
                        // The last argument is true exactly when the chosen mode has no content of
                        // its own. setLouverMode ignores taps while the state's isLoading flag is
                        // set.
                        val previous = currentState.louverParams
                        // Keeps the previous content while the current mode has none yet
                        AirConditioningDetails.LouverParams(
                            it,
                            previous?.isExpanded ?: false,
                            content ?: previous?.content,
                            content == null
                        )
                    }
                }
            } else {
                null
            }

            // Functions are listed in AirConditioningFunction declaration order. A function is
            // listed only if its feature exists, and it is marked as operable when the feature
            // allows IsExecutable. The section is null in Schedule mode, without a model, or when
            // no function feature exists.
            val functionsParams = if (aircon != null && !isScheduleMode(aircon)) {
                val list = AirConditioningFunction.entries.mapNotNull { function ->
                    when (function) {
                        AirConditioningFunction.AirPurification -> aircon.airPurificationFunction()
                        AirConditioningFunction.HighPower -> aircon.highPowerFunction()
                        AirConditioningFunction.ComfortSleep -> aircon.comfortSleepFunction()
                        AirConditioningFunction.Eco -> aircon.ecoFunction()
                    }?.let { feature ->
                        AirConditioningDetails.FunctionState(
                            function,
                            feature.isEnabled(),
                            feature.functionAllowsStatus(CommandStatus.IsExecutable)
                        )
                    }
                }
                if (list.isNotEmpty()) {
                    AirConditioningDetails.FunctionsParams(
                        list,
                        currentState.functionsParams?.isExpanded ?: false
                    )
                } else {
                    null
                }
            } else {
                null
            }

            // Because && binds tighter than ||, this is true in three cases. First, a target
            // temperature feature exists and the mode is not Drying, FanOnly or Schedule. Second,
            // an additional temperature feature exists. Third, a heating temperature feature
            // exists and the mode is Heating.
            val canShowFunctions = aircon?.targetTemperatureFeature() != null &&
                    aircon.currentOperatingMode() != AirConditioningOperatingMode.Drying &&
                    aircon.currentOperatingMode() != AirConditioningOperatingMode.FanOnly &&
                    aircon.currentOperatingMode() != AirConditioningOperatingMode.Schedule ||
                    aircon?.additionalTemperatureFeature() != null ||
                    aircon?.heatingTemperatureFeature() != null &&
                    aircon.currentOperatingMode() == AirConditioningOperatingMode.Heating

            // True only while standby is on and the model enables the standby overlay.
            val canShowSettings = aircon?.standbyModel()?.isStandbyOn == true && aircon.isStandbyOverlayEnabled()

            // Standby always forces the off gradient. When the schedule is selected, the
            // background follows the active program entry's mode and falls back to off when the
            // program is empty. Otherwise it follows the active device mode, again falling back to
            // off.
            val backgroundRes = if (!standByOn) {
                if (programParams != null && programParams.isScheduleSelected) {
                    programParams
                        .activeProgram
                        ?.mode
                        ?.backgroundRes()
                        ?: R.drawable.ic_ac_background_gradient_off
                } else {
                    activeMode?.backgroundRes()
                        ?: R.drawable.ic_ac_background_gradient_off
                }
            } else {
                R.drawable.ic_ac_background_gradient_off
            }

            // Fields not listed here, such as isError, snackbarMessage, durationPickerParams,
            // modeChangeConfirmation and sensorDetails, keep their values from currentState. Model
            // updates therefore never close dialogs or clear errors.
            return currentState.copy(
                isLoading = isLoading,
                modeOptions = modeOptionItems,
                activeMode = activeMode,
                sensorItems = sensorItems,
                standByOn = standByOn,
                targetTemperatureConstraints = targetTemperatureConstraints,
                targetTemperature = targetTemperature,
                timerRemaining = timerRemaining,
                timerEndTime = timerEndTime,
                fanSpeedParams = fanSpeedParams,
                louverParams = louverParams,
                functionsParams = functionsParams,
                canShowFunctions = canShowFunctions,
                canShowSettings = canShowSettings,
                timeProgramParams = programParams,
                backgroundRes = backgroundRes
            )
        }

        /**
         * Returns false for a null model, which lets the gates above treat a missing model like a
         * non-schedule one before their own null checks.
         */
        fun isScheduleMode(aircon: InstallationAirConditioning?): Boolean {
            return aircon?.currentOperatingMode() == AirConditioningOperatingMode.Schedule
        }
    }

    // Switching modes while modeChangeReason() is non-null does not send anything. Instead it
    // stores a ChangeMode confirmation in the state, and confirmModeChange applies the mode later.
    // The analytics event for Schedule fires whether or not a confirmation is needed.
    override fun selectOperatingMode(mode: AirConditioningOperatingMode) {

        if (mode == AirConditioningOperatingMode.Schedule) {
            AnalyticsTracker.trackEvent("air_conditioning_time_program_activated")
        }

        if (viewState.modeChangeReason() != null) {
            synchronized(this) {
                stateProcessor.onNext(
                    viewState.copy(
                        modeChangeConfirmation = AirConditioningDetails.ModeChangeConfirmation.ChangeMode(mode)
                    )
                )
            }
            return
        }

        applyOperatingMode(mode)
    }

    // Returns silently when the louver model, the active mode, its operating mode or the
    // horizontal position feature is missing. No error state is shown in those cases.
    override fun setLouverHorizontalPosition(position: AirConditioningLouverHorizontalMode) {

        val louver = installationModelManager
            .currentGatewayModel()
            ?.let { (it as InstallationGatewayModel).airConditioning }
            ?.louver
            ?: return

        val activeMode = viewState.activeMode ?: return

        val operatingMode = AirConditioningMode
            .toOperatingMode(activeMode)
            ?: return

        val newPosition = position.toPosition()

        val feature = louver.horizontalPositionFeature(operatingMode) ?: return
        // Optimistic update before the command is sent
        if (feature.current?.supportsStatus(CommandStatus.IsExecutable) == true) {
            // Map.compute leaves the entry absent when there is no current value, because the
            // lambda returns null. Only an existing position record receives the new horizontal
            // position.
            louver.positions.compute(operatingMode) { _, current ->
                current?.copy(horizontalPosition = newPosition)
            }
            louver.notifyChanged()
        }

        // The send is wrapped in a deferred completable, so nothing reaches the device until the
        // subject's subscriber subscribes to it. If no subject exists for the mode, the optimistic
        // value stays in the model and no command is queued.
        louver.horizontalPositionSubjects[operatingMode]?.onNext(
            DeferredCommand { louver.sendHorizontalPosition(operatingMode, newPosition) }
        )
    }

    // Clears only the snackbar; every other field keeps its value.
    override fun clearSnackbar() {
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    snackbarMessage = null
                )
            )
        }
    }

    // The base class is called first. A gateway without an air-conditioning model closes the
    // screen, logs the problem and sets up no observation.
    override fun onInstallationAttached(installationModel: GatewayModel) {
        super.onInstallationAttached(installationModel)

        val aircon = installationModel.airConditioningModel()
        if (aircon == null) {
            goBack()
            log.logException(IllegalStateException("Air conditioning model not found"))
            return
        }

        // The state is rebuilt once right away so the screen does not wait for the first change
        // notification.
        synchronized(this) {
            stateProcessor.onNext(
                ViewStateMapper.createViewState(viewState, aircon, resources, scheduleFormatter)
            )
        }

        // Each update is mapped against the latest viewState, so user-driven fields set in between
        // persist. The subscription is held in disposables together with the command
        // subscriptions.
        disposables.add(
            aircon.observe { updated ->
                synchronized(this) {
                    stateProcessor.onNext(
                        ViewStateMapper.createViewState(viewState, updated, resources, scheduleFormatter)
                    )
                }
            }
        )
    }

    // Only turning standby on can ask for confirmation. With standby off and a non-null
    // modeChangeReason(), an EnableStandby confirmation is stored and nothing is sent. With
    // standby already on, setStandby(false) runs directly, whatever the reason.
    override fun toggleStandby() {

        val aircon = installationModelManager
            .currentGatewayModel()
            ?.let { (it as InstallationGatewayModel).airConditioning }

        if (aircon != null) {
            val isStandbyOn = aircon.standby.isStandbyOn
            val enable = !isStandbyOn
            if (!isStandbyOn && viewState.modeChangeReason() != null) {
                synchronized(this) {
                    stateProcessor.onNext(
                        viewState.copy(
                            modeChangeConfirmation = AirConditioningDetails.ModeChangeConfirmation.EnableStandby
                        )
                    )
                }
                return
            }
            setStandby(enable)
            return
        }

        log.logException(IllegalStateException("Air conditioning model not found"))
        showErrorState()
    }

    // Does nothing when the functions section is absent, because the copy goes through ?.
    override fun expandFunctions() {
        invokeOnState { state ->
            state.copy(functionsParams = state.functionsParams?.copy(isExpanded = true))
        }
    }

    // Closes the duration picker without touching the timer itself.
    override fun dismissDurationPicker() {
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    durationPickerParams = null
                )
            )
        }
    }

    override fun collapseFunctions() {
        invokeOnState { state ->
            state.copy(functionsParams = state.functionsParams?.copy(isExpanded = false))
        }
    }

    // Delegates so that this callback and the step buttons share one validation path in
    // applyTemperature.
    override fun setTemperature(temperature: Float) {
        applyTemperature(temperature)
    }

    // Returns silently when the fan model, the active mode or its operating mode is missing.
    // speedFeature is used without a null check.
    override fun setFanSpeed(speed: Int) {

        val fanSpeed = installationModelManager
            .currentGatewayModel()
            ?.let { (it as InstallationGatewayModel).airConditioning }
            ?.fanSpeed
            ?: return

        val activeMode = viewState.activeMode ?: return

        val operatingMode = AirConditioningMode
            .toOperatingMode(activeMode)
            ?: return

        val feature = fanSpeed.speedFeature(operatingMode)
        // Optimistic update before the command is sent
        if (feature.current?.allowsStatus(CommandStatus.IsExecutable) == true) {
            // Like the louver setters, compute only updates an existing speed record for the mode,
            // and no rollback is set up if the command fails.
            fanSpeed.fanSpeeds.compute(operatingMode) { _, current ->
                current?.copy(speed = speed)
            }
            fanSpeed.notifyChanged()
        }

        // The speed command is deferred into the per-mode subject, so it runs only when that
        // subject's subscriber subscribes.
        fanSpeed.speedSubjects[operatingMode]?.onNext(
            DeferredCommand { feature.executeCommand { command -> command.setSpeed(speed) } }
        )
    }

    // The picker is closed and the snackbar shown before the command is sent, so the user sees
    // "started" even if the command later fails and is rolled back. A missing standby model logs
    // the problem and sets the error state instead.
    override fun startStandbyTimer(duration: Duration) {

        val standby = installationModelManager
            .currentGatewayModel()
            ?.let { (it as InstallationGatewayModel).airConditioning }
            ?.standby

        if (standby == null) {
            log.logException(IllegalStateException("Air conditioning standby model not found"))
            showErrorState()
            return
        }

        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    durationPickerParams = null,
                    snackbarMessage = resources.getString(R.string.timer_started_snackbar)
                )
            )
        }

        // Standby on maps to DelayedPowerOn and standby off to DelayedShutDown.
        val timerMode = if (standby.isStandbyOn) {
            AirConditioningStandbyTimerMode.DelayedPowerOn
        } else {
            AirConditioningStandbyTimerMode.DelayedShutDown
        }

        // The same minute count is used for the optimistic fields and the startTimer call.
        // Example: standby off and 90 minutes picked gives DelayedShutDown with timerDuration and
        // remainingDuration both at 90.
        val minutes = duration.minutes()

        // Snapshot taken before the optimistic writes, so doOnFailure can restore exactly the
        // values the model held before this call.
        val oldTimerActive = standby.isTimerActive
        val oldTimerMode = standby.timerMode
        val oldTimerDuration = standby.timerDuration
        val oldRemainingDuration = standby.remainingDuration

        // Optimistic update before the command is sent
        val executableFeature = standby.standbyFeature
        // The optimistic write happens only when the feature accepts IsExecutable for the timer. A
        // timer that cannot run leaves the model unchanged, and only the command's outcome decides
        // what happens next.
        if (executableFeature != null && executableFeature.timerAllowsStatus(CommandStatus.IsExecutable)) {
            standby.isTimerActive = true
            standby.timerMode = timerMode
            standby.timerDuration = Duration(minutes)
            standby.remainingDuration = Duration(minutes)
            standby.notifyChanged()
        }

        val feature = standby.standbyFeature
        // Without a standby feature the command is a ready-made failure, which still goes through
        // runWith below like any other failure.
        val command = if (feature != null) {
            val started = feature
                .startTimer(timerMode, minutes)
                .doOnFailure {
                    standby.isTimerActive = oldTimerActive
                    standby.timerMode = oldTimerMode
                    standby.timerDuration = oldTimerDuration
                    standby.remainingDuration = oldRemainingDuration
                    standby.notifyChanged()
                }
            // The started completable is wrapped with CommandErrorHandling before conversion, and
            // the rollback in doOnFailure stays in the chain.
            CommandCompletion.wrap(CommandErrorHandling.handleErrors(started))
        } else {
            CommandFailures.of("Air conditioning standby feature is not available.")
        }

        disposables.add(
            command.runWith({ showErrorState() }, NoOpAction())
        )
    }

    // Sends the mode with no confirmation check and no optimistic update. Callers that need
    // confirmation, such as selectOperatingMode, must check before calling.
    fun applyOperatingMode(mode: AirConditioningOperatingMode) {

        val operatingModeModel = installationModelManager
            .currentGatewayModel()
            ?.let { (it as InstallationGatewayModel).airConditioning }
            ?.operatingModeModel

        if (operatingModeModel == null) {
            showErrorState()
            return
        }

        disposables.add(
            operatingModeModel
                .setOperatingMode(mode)
                .runWith({ showErrorState() }, NoOpAction())
        )
    }

    // Used both by toggleStandby and after confirming EnableStandby. The analytics event records
    // the requested state, not the resulting one.
    fun setStandby(enabled: Boolean) {

        val aircon = installationModelManager
            .currentGatewayModel()
            ?.let { (it as InstallationGatewayModel).airConditioning }
        val logger = log
        if (aircon != null) {
            AnalyticsTracker.trackEventWithParams(
                "air_conditioning_standby_clicked",
                StringParameter("state", if (enabled) "standby_on" else "standby_off")
            )
            val standby = aircon.standby
            // Both values are read before the optimistic block changes them, which is what the
            // failure rollback restores.
            val wasStandbyOn = standby.isStandbyOn
            val oldOptimisticReason = standby.airConditioning.operatingReason.optimisticReason

            // Optimistic update before the command is sent
            val executableFeature = standby.standbyFeature
            if (executableFeature != null && executableFeature.standbyAllowsStatus(CommandStatus.IsExecutable)) {
                standby.isStandbyOn = enabled
                val operatingReason = standby.airConditioning.operatingReason
                // Enabling sets the optimistic reason to StandBy. Disabling sets it to Manual when
                // the reported reason is StandBy, and clears it to null in every other case.
                operatingReason.optimisticReason = if (enabled) {
                    AirConditioningOperatingReason.StandBy
                } else {
                    if (operatingReason.reason == AirConditioningOperatingReason.StandBy)
                        AirConditioningOperatingReason.Manual
                    else null
                }
                // The reason model is notified before the standby model, and the failure rollback
                // below keeps the same order.
                operatingReason.notifyChanged()
                standby.notifyChanged()
            }

            val feature = standby.standbyFeature
            val command = if (feature != null) {
                val switched = feature
                    .setStandby(enabled)
                    .doOnFailure {
                        // On failure isStandbyOn and the optimistic reason are rolled back to the
                        // values read before the optimistic update.
                        standby.isStandbyOn = wasStandbyOn
                        standby.airConditioning.operatingReason.optimisticReason = oldOptimisticReason
                        standby.airConditioning.operatingReason.notifyChanged()
                        standby.notifyChanged()
                    }
                CommandCompletion.wrap(CommandErrorHandling.handleErrors(switched))
            } else {
                CommandFailures.of("Air conditioning standby feature is not available.")
            }

            // Unlike the other commands, this subscription goes into onStopDisposables. If that
            // container rejects it with IllegalStateException, the subscription is disposed at
            // once and the error is logged, so no command is left running untracked.
            val observer = command.runWith({ showErrorState() }, NoOpAction())
            try {
                onStopDisposables.add(observer)
            } catch (exception: IllegalStateException) {
                DisposableHelper.dispose(observer)
                logger.error(
                    "Error while adding disposable to onStopDisposables, disposing immediately.",
                    exception
                )
            }
            return
        }
        logger.logException(IllegalStateException("Air conditioning model not found"))
        showErrorState()
    }

    // A missing temperature model logs and sets the error state. A missing active mode, or
    // OnlyFan, only logs and returns without showing an error. Analytics fire only after these
    // checks pass.
    fun applyTemperature(temperature: Float) {

        val temperatureModel = installationModelManager
            .currentGatewayModel()
            ?.let { (it as InstallationGatewayModel).airConditioning }
            ?.temperature
        val logger = log
        if (temperatureModel == null) {
            logger.logException(IllegalStateException("Air conditioning temperature model not found"))
            showErrorState()
            return
        }

        val activeMode = viewState.activeMode
        when (activeMode) {
            null -> {
                logger.logException(IllegalStateException("No active mode found when trying to set temperature"))
                return
            }
            AirConditioningMode.OnlyFan -> {
                logger.logException(IllegalStateException("`Only fan` mode does not support setting temperature"))
                return
            }
            AirConditioningMode.Cooling,
            AirConditioningMode.Heat,
            AirConditioningMode.Auto,
            AirConditioningMode.Dry -> Unit
        }

        AnalyticsTracker.trackEvent("air_conditioning_temperature_set")

        // The !! relies on each of Cooling, Heat, Auto and Dry mapping to an operating mode.
        val operatingMode = AirConditioningMode.toOperatingMode(activeMode)!!
        val features = temperatureModel.features
        // Each temperature-capable operating mode looks up its own feature key and sends the
        // target temperature through that feature. FanOnly and Unknown instead produce failing
        // completions, which pass through the same runWith call as real commands.
        val command = when (operatingMode) {
            AirConditioningOperatingMode.HeatingCooling ->
                features
                    .find(FeatureRegistry.Keys.heatingCoolingTemperature)
                    .executeCommand { command ->
                        temperatureModel.sendTargetTemperature(command, operatingMode, temperature)
                    }
            AirConditioningOperatingMode.Cooling ->
                features
                    .find(FeatureRegistry.Keys.coolingTemperature)
                    .executeCommand { command ->
                        temperatureModel.sendTargetTemperature(command, operatingMode, temperature)
                    }
            AirConditioningOperatingMode.Drying ->
                features
                    .find(FeatureRegistry.Keys.dryingTemperature)
                    .executeCommand { command ->
                        temperatureModel.sendTargetTemperature(command, operatingMode, temperature)
                    }
            AirConditioningOperatingMode.FanOnly ->
                CommandFailures.of("Fan only mode does not support setting a temperature")
            AirConditioningOperatingMode.Heating ->
                features
                    .find(FeatureRegistry.Keys.heatingTemperature)
                    .executeCommand { command ->
                        temperatureModel.sendTargetTemperature(command, operatingMode, temperature)
                    }
            is AirConditioningOperatingMode.Unknown ->
                CommandCompletion.error(
                    IllegalStateException(
                        "Unknown mode ${operatingMode.rawValue()} does not support setting a temperature"
                    )
                )
        }

        disposables.add(
            command.runWith({ showErrorState() }, NoOpAction())
        )
    }

    // Opens the duration picker from the standby timer constraints. Missing constraints log the
    // problem and set the error state instead.
    override fun showTimerPicker() {

        val constraint = installationModelManager
            .currentGatewayModel()
            ?.let { (it as InstallationGatewayModel).airConditioning }
            ?.standby
            ?.timerConstraints

        if (constraint == null) {
            log.logException(IllegalStateException("Timer constraints not found for air conditioning standby"))
            showErrorState()
            return
        }

        // The constraint maximum is divided by 60 before it reaches the picker; for example, 720
        // gives 12.
        val maximumHours = constraint.maximum() / 60
        val step = constraint.step()

        // The picker starts at the model's last timer duration, or at Duration.DEFAULT when there
        // is none.
        val timerDuration = installationModelManager
            .currentGatewayModel()
            ?.let { (it as InstallationGatewayModel).airConditioning }
            ?.standby
            ?.timerDuration
            ?: Duration.DEFAULT

        val params = AirConditioningDetails.DurationPickerParams(
            maximumHours,
            step,
            timerDuration
        )

        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    durationPickerParams = params
                )
            )
        }
    }

    // Only sets isError; the flag stays set until clearError is called.
    fun showErrorState() {
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    isError = true
                )
            )
        }
    }

    // A tap is ignored when the louver section is absent, is still loading content, or already
    // shows the requested mode.
    override fun setLouverMode(mode: AirConditioningDetails.LouverMode) {

        val louverParams = viewState.louverParams
        if (louverParams == null || louverParams.isLoading || mode == louverParams.mode) {
            return
        }

        val louver = installationModelManager
            .currentGatewayModel()
            ?.let { (it as InstallationGatewayModel).airConditioning }
            ?.louver
            ?: return

        val activeMode = viewState.activeMode ?: return

        val operatingMode = AirConditioningMode
            .toOperatingMode(activeMode)
            ?: return

        // The screen's LouverMode maps one-to-one onto the device's AirConditioningLouverMode.
        val newMode = when (mode) {
            AirConditioningDetails.LouverMode.Swing -> AirConditioningLouverMode.Swing
            AirConditioningDetails.LouverMode.Fixed -> AirConditioningLouverMode.Fixed
        }

        val feature = louver.louverModeFeature(operatingMode) ?: return
        // Optimistic update before the command is sent
        if (feature.current?.supportsStatus(CommandStatus.IsExecutable) == true) {
            // Only an existing louver-mode record for the operating mode is updated. The mapper
            // then rebuilds with the new mode and may show the previous content while the new mode
            // has none.
            louver.louverModes.compute(operatingMode) { _, current ->
                current?.copy(louverMode = newMode)
            }
            louver.notifyChanged()
        }

        louver.louverModeSubjects[operatingMode]?.onNext(
            DeferredCommand { louver.sendLouverMode(operatingMode, newMode) }
        )
    }

    override fun expandLouver() {
        invokeOnState { state ->
            state.copy(louverParams = state.louverParams?.copy(isExpanded = true))
        }
    }

    // Closes the picker and shows the stopped snackbar before the stop command runs, whatever its
    // outcome.
    override fun stopStandbyTimer() {

        val standby = installationModelManager
            .currentGatewayModel()
            ?.let { (it as InstallationGatewayModel).airConditioning }
            ?.standby

        if (standby == null) {
            log.logException(IllegalStateException("Air conditioning standby model not found"))
            showErrorState()
            return
        }

        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    durationPickerParams = null,
                    snackbarMessage = resources.getString(R.string.timer_stopped_snackbar)
                )
            )
        }

        disposables.add(
            standby
                .stopTimer()
                .runWith({ showErrorState() }, NoOpAction())
        )
    }

    // Toggles between Automatic and Manual. For example, isAutomatic true gives Manual, and the
    // state flag becomes false before the model is told.
    override fun setFanMode() {

        val fanSpeed = installationModelManager
            .currentGatewayModel()
            ?.let { (it as InstallationGatewayModel).airConditioning }
            ?.fanSpeed
            ?: return

        val activeMode = viewState.activeMode ?: return

        val operatingMode = AirConditioningMode
            .toOperatingMode(activeMode)
            ?: return

        val fanSpeedParams = viewState.fanSpeedParams ?: return

        val targetFanMode = if (fanSpeedParams.isAutomatic) {
            AirConditioningFanMode.Manual
        } else {
            AirConditioningFanMode.Automatic
        }

        // The view state is updated directly, ahead of the model, so the switch flips immediately.
        // The next model rebuild then recomputes isAutomatic from fanMode(mode).
        invokeOnState { state ->
            state.copy(
                fanSpeedParams = state.fanSpeedParams?.copy(
                    isAutomatic = targetFanMode == AirConditioningFanMode.Automatic
                )
            )
        }

        fanSpeed.setFanMode(operatingMode, targetFanMode)
    }

    // Delegates to the back callback, which onInstallationAttached also uses when no
    // air-conditioning model exists.
    override fun goBack() {
        backCallback.navigateBack()
    }

    // Returns silently when the model or the selected function's model is missing.
    override fun toggleFunction(function: AirConditioningFunction) {

        val aircon = installationModelManager
            .currentGatewayModel()
            ?.let { (it as InstallationGatewayModel).airConditioning }
            ?: return

        val functionModel = when (function) {
            AirConditioningFunction.AirPurification -> aircon.airPurification
            AirConditioningFunction.HighPower -> aircon.highPower
            AirConditioningFunction.ComfortSleep -> aircon.comfortSleep
            AirConditioningFunction.Eco -> aircon.eco
        } ?: return

        val wasEnabled = functionModel.isEnabled
        val eventName = when (function) {
            AirConditioningFunction.AirPurification -> "air_conditioning_air_purification_toggled"
            AirConditioningFunction.HighPower -> "air_conditioning_high_power_toggled"
            AirConditioningFunction.ComfortSleep -> "air_conditioning_comfort_sleep_toggled"
            AirConditioningFunction.Eco -> "air_conditioning_eco_toggled"
        }
        // The tracked value is the state being switched to: "on" when the function was disabled
        // before the toggle.
        AnalyticsTracker.trackNamed(eventName, if (!wasEnabled) "on" else "off")

        disposables.add(
            functionModel
                .toggle()
                .runWith({ showErrorState() }, NoOpAction())
        )
    }

    // Does nothing when the louver section is absent, because the copy goes through ?.
    override fun collapseLouver() {
        invokeOnState { state ->
            state.copy(louverParams = state.louverParams?.copy(isExpanded = false))
        }
    }

    // Reads the current target from the model, not from the view state. Missing data logs the
    // problem and sets the error state. Example: 22.0 with step 0.5 and minimum 16.0 sends 21.5.
    // At 16.0 the result 15.5 is below the minimum, so the method returns silently.
    override fun decreaseTemperature() {

        val temperatureModel = installationModelManager
            .currentGatewayModel()
            ?.let { (it as InstallationGatewayModel).airConditioning }
            ?.temperature

        val logger = log

        if (temperatureModel == null) {
            logger.logException(IllegalStateException("Air conditioning temperature model not found"))
            showErrorState()
            return
        }

        val operatingMode = viewState
            .activeMode
            ?.let { AirConditioningMode.toOperatingMode(it) }
        if (operatingMode == null) {
            logger.logException(IllegalStateException("No active mode found when trying to decrease temperature"))
            showErrorState()
            return
        }

        val currentTemperature = temperatureModel.targetTemperature(operatingMode)
        if (currentTemperature == null) {
            logger.logException(
                IllegalStateException("No current temperature found for active mode when trying to decrease temperature")
            )
            showErrorState()
            return
        }

        val constraints = temperatureModel.temperatureConstraints(operatingMode)
        if (constraints == null) {
            logger.logException(
                IllegalStateException("No temperature constraints found for current mode when trying to decrease temperature")
            )
            showErrorState()
            return
        }

        // The lower-bound check is strict, so landing exactly on the minimum is still sent.
        val newTemperature = currentTemperature - constraints.step()
        if (newTemperature < constraints.minimum()) {
            return
        }

        applyTemperature(newTemperature)
    }

    // Drops the pending confirmation without sending anything and without stopping the timer.
    override fun dismissModeChangeConfirmation() {
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    modeChangeConfirmation = null
                )
            )
        }
    }

    // Does nothing when the time program section is absent, because the copy goes through ?.
    override fun expandTimeProgram() {
        invokeOnState { state ->
            state.copy(timeProgramParams = state.timeProgramParams?.copy(isExpanded = true))
        }
    }

    // Mirrors setLouverHorizontalPosition, but updates only the vertical position and its own
    // per-mode subject.
    override fun setLouverVerticalPosition(position: AirConditioningLouverVerticalMode) {

        val louver = installationModelManager
            .currentGatewayModel()
            ?.let { (it as InstallationGatewayModel).airConditioning }
            ?.louver
            ?: return

        val activeMode = viewState.activeMode ?: return

        val operatingMode = AirConditioningMode
            .toOperatingMode(activeMode)
            ?: return

        val newPosition = position.toPosition()

        val feature = louver.verticalPositionFeature(operatingMode) ?: return
        // Optimistic update before the command is sent
        if (feature.current?.supportsStatus(CommandStatus.IsExecutable) == true) {
            louver.positions.compute(operatingMode) { _, current ->
                current?.copy(verticalPosition = newPosition)
            }
            louver.notifyChanged()
        }

        louver.verticalPositionSubjects[operatingMode]?.onNext(
            DeferredCommand { louver.sendVerticalPosition(operatingMode, newPosition) }
        )
    }

    // The reason is captured before the confirmation is cleared, and the method returns early when
    // nothing is pending. The dialog is closed before the action runs. Example: a pending
    // ChangeMode(Cooling) with reason Timer sends Cooling and then stops the standby timer.
    override fun confirmModeChange() {

        val reason = viewState.modeChangeReason()
        val modeChangeConfirmation = viewState.modeChangeConfirmation ?: return
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    modeChangeConfirmation = null
                )
            )
        }

        when (modeChangeConfirmation) {
            is AirConditioningDetails.ModeChangeConfirmation.ChangeMode -> {
                applyOperatingMode(modeChangeConfirmation.mode)
            }
            AirConditioningDetails.ModeChangeConfirmation.EnableStandby -> {
                setStandby(true)
            }
        }

        // Only a Timer reason stops the timer. A missing standby model at this point logs the
        // problem and sets the error state, after the mode or standby command has already been
        // started.
        if (reason == AirConditioningDetails.ModeChangeReason.Timer) {
            val standby = installationModelManager
                .currentGatewayModel()
                ?.let { (it as InstallationGatewayModel).airConditioning }
                ?.standby
            if (standby != null) {
                disposables.add(
                    standby
                        .stopTimer()
                        .runWith({ showErrorState() }, NoOpAction())
                )
                return
            }
            log.logException(IllegalStateException("Air conditioning standby model not found"))
            showErrorState()
        }
    }

    // Mirrors decreaseTemperature with the upper bound. Example: 29.5 plus a step of 1.0 gives
    // 30.5, which is above a maximum of 30.0, so nothing is sent. Exactly reaching the maximum is
    // allowed.
    override fun increaseTemperature() {

        val temperatureModel = installationModelManager
            .currentGatewayModel()
            ?.let { (it as InstallationGatewayModel).airConditioning }
            ?.temperature

        val logger = log

        if (temperatureModel == null) {
            logger.logException(IllegalStateException("Air conditioning temperature model not found"))
            showErrorState()
            return
        }

        val operatingMode = viewState
            .activeMode
            ?.let { AirConditioningMode.toOperatingMode(it) }
        if (operatingMode == null) {
            logger.logException(IllegalStateException("No active mode found when trying to increase temperature"))
            showErrorState()
            return
        }

        val currentTemperature = temperatureModel.targetTemperature(operatingMode)
        if (currentTemperature == null) {
            logger.logException(
                IllegalStateException("No current temperature found for active mode when trying to increase temperature")
            )
            showErrorState()
            return
        }

        val constraints = temperatureModel.temperatureConstraints(operatingMode)
        if (constraints == null) {
            logger.logException(
                IllegalStateException("No temperature constraints found for current mode when trying to increase temperature")
            )
            showErrorState()
            return
        }

        val newTemperature = constraints.step() + currentTemperature
        if (newTemperature > constraints.maximum()) {
            return
        }

        applyTemperature(newTemperature)
    }

    // Inside apply, this refers to stateProcessor, so the lock names the presenter explicitly.
    // This keeps it on the same monitor as the other state emits.
    override fun collapseFanSpeed() {

        val currentFanSpeed = viewState
            .fanSpeedParams
            ?: return

        stateProcessor.apply {
            synchronized(this@AirConditioningDetailsPresenter) {
                onNext(
                    viewState.copy(
                        fanSpeedParams = AirConditioningDetails
                            .FanSpeedParams
                            .withExpanded(currentFanSpeed, false)
                    )
                )
            }
        }
    }

    // Does nothing when the time program section is absent, because the copy goes through ?.
    override fun collapseTimeProgram() {
        invokeOnState { state ->
            state.copy(timeProgramParams = state.timeProgramParams?.copy(isExpanded = false))
        }
    }

    // Same locking pattern as collapseFanSpeed; withExpanded builds the params with the flag set
    // to true.
    override fun expandFanSpeed() {

        val currentFanSpeed = viewState
            .fanSpeedParams
            ?: return

        stateProcessor.apply {
            synchronized(this@AirConditioningDetailsPresenter) {
                onNext(
                    viewState.copy(
                        fanSpeedParams = AirConditioningDetails
                            .FanSpeedParams
                            .withExpanded(currentFanSpeed, true)
                    )
                )
            }
        }
    }

    // Toggles between Silent and Manual. For example, isSilent false gives Silent, and the flag is
    // set in the view state before setFanMode is called. Turning silent off returns to Manual, not
    // Automatic.
    override fun setFanSilentMode() {

        val fanSpeed = installationModelManager
            .currentGatewayModel()
            ?.let { (it as InstallationGatewayModel).airConditioning }
            ?.fanSpeed
            ?: return

        val activeMode = viewState.activeMode ?: return

        val operatingMode = AirConditioningMode
            .toOperatingMode(activeMode)
            ?: return

        val fanSpeedParams = viewState.fanSpeedParams ?: return

        val targetFanMode = if (fanSpeedParams.isSilent) {
            AirConditioningFanMode.Manual
        } else {
            AirConditioningFanMode.Silent
        }

        invokeOnState { state ->
            state.copy(
                fanSpeedParams = state.fanSpeedParams?.copy(
                    isSilent = targetFanMode == AirConditioningFanMode.Silent
                )
            )
        }

        fanSpeed.setFanMode(operatingMode, targetFanMode)
    }

    // Closes the sensor details sheet opened by showSensorDetails.
    override fun dismissSensorDetails() {
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    sensorDetails = null
                )
            )
        }
    }

    // Resets the flag that showErrorState sets.
    override fun clearError() {
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    isError = false
                )
            )
        }
    }

    // Navigates only when the current activity is a MainActivity. In any other case, the failure
    // is logged and the screen stays as it is.
    override fun openSettingsScreen() {

        val activityTracker = navigationManager.activityProvider
        if (activityTracker.currentActivity() is MainActivity) {
            val activity = activityTracker.currentActivity()
            (activity as MainActivity).replaceFragment(
                AirConditioningDetailsSettingsFragment.newInstance(),
                "AirConditioningDetailsSettingsFragment"
            )
            return
        }

        NavigationManager.logNavigationFailure()
    }

    // Stores the details in the state so the view can show them until dismissSensorDetails clears
    // them.
    override fun showSensorDetails(details: SensorValueDetails) {
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    sensorDetails = details
                )
            )
        }
    }

    // Same activity check as openSettingsScreen, but it replaces the fragment with the time
    // program screen.
    override fun openTimeProgramScreen() {

        val activityTracker = navigationManager.activityProvider
        if (activityTracker.currentActivity() is MainActivity) {
            val activity = activityTracker.currentActivity()
            (activity as MainActivity).replaceFragment(
                AirConditioningTimeProgramFragment.newInstance(),
                "AirConditioningTimeProgramFragment"
            )
            return
        }

        NavigationManager.logNavigationFailure()
    }

    // Returns silently when the louver model, the active mode, its operating mode or the swing
    // feature is missing.
    override fun setLouverSwing(position: AirConditioningLouverSwingMode) {

        val louver = installationModelManager
            .currentGatewayModel()
            ?.let { (it as InstallationGatewayModel).airConditioning }
            ?.louver
            ?: return

        val activeMode = viewState.activeMode ?: return

        val operatingMode = AirConditioningMode
            .toOperatingMode(activeMode)
            ?: return

        // Screen swing choices map one-to-one onto device swings. HorizontalAndVertical goes to
        // VerticalAndHorizontal, Hada to HadaCare, and Off to StopSwing.
        val newSwing = when (position) {
            AirConditioningLouverSwingMode.Vertical ->
                AirConditioningLouverSwing.Vertical
            AirConditioningLouverSwingMode.Horizontal ->
                AirConditioningLouverSwing.Horizontal
            AirConditioningLouverSwingMode.HorizontalAndVertical ->
                AirConditioningLouverSwing.VerticalAndHorizontal
            AirConditioningLouverSwingMode.Hada ->
                AirConditioningLouverSwing.HadaCare
            AirConditioningLouverSwingMode.Off ->
                AirConditioningLouverSwing.StopSwing
        }

        val feature = louver.swingFeature(operatingMode) ?: return
        // Optimistic update before the command is sent
        if (feature.current?.supportsStatus(CommandStatus.IsExecutable) == true) {
            // Only an existing swing record for the mode is updated, and no rollback follows if
            // the deferred command fails.
            louver.swings.compute(operatingMode) { _, current ->
                current?.copy(swing = newSwing)
            }
            louver.notifyChanged()
        }

        louver.swingSubjects[operatingMode]?.onNext(
            DeferredCommand { louver.sendSwing(operatingMode, newSwing) }
        )
    }

}
