package com.zenbetor.vicare.screen.details.airconditioning

import com.zenbetor.mvi.ViewState as MviViewState
import com.zenbetor.vicare.design.compose.ui.sensor.SensorValue
import com.zenbetor.vicare.design.compose.ui.sensor.SensorValueDetails
import com.zenbetor.viconnect.logic.installation.value.Duration
import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningOperatingMode
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Contract of the air conditioning details screen, in the shape AirConditioningDetailsPresenter
 * builds it: the screen state, its sections, and the callbacks.
 */
object AirConditioningDetails {

    /**
     * An entry of the mode selector: a device mode, or the time program.
     */
    sealed interface AirConditioningModeOptionItem {
        data class DeviceMode(@JvmField val mode: AirConditioningMode) : AirConditioningModeOptionItem

        data object TimeProgram : AirConditioningModeOptionItem
    }

    /**
     * The entry of the time program that is active now. until is the "mode until time" text,
     * remainingIntervals the day's remaining intervals (ScheduleIntervals.remaining).
     */
    data class ActiveProgramParams(
        @JvmField val mode: AirConditioningMode?,
        @JvmField val temperature: Float?,
        @JvmField val until: String,
        @JvmField val remainingIntervals: Any?,
        @JvmField val modeText: String?,
        @JvmField val subText: String?,
        @JvmField val firstOption: Boolean?,
        @JvmField val secondOption: Boolean?,
        @JvmField val silentOutdoorUnitMark: String?
    )

    data class TimeProgramParams(
        @JvmField val isScheduleSelected: Boolean,
        @JvmField val isEmpty: Boolean,
        @JvmField val isExpanded: Boolean,
        @JvmField val activeProgram: ActiveProgramParams?
    )

    data class FanSpeedParams(
        @JvmField val speed: Int,
        @JvmField val constraints: IntConstraints,
        @JvmField val isAutomatic: Boolean,
        @JvmField val isSilent: Boolean,
        @JvmField val isExpanded: Boolean
    ) {
        companion object {
            /**
             * The same params with only the expansion flag set.
             */
            fun withExpanded(params: FanSpeedParams, isExpanded: Boolean): FanSpeedParams =
                params.copy(isExpanded = isExpanded)
        }
    }

    enum class LouverMode {
        Swing,
        Fixed
    }

    /**
     * The settings of one louver mode.
     */
    sealed interface LouverContent

    data class SwingParams(
        @JvmField val availableSwings: List<AirConditioningLouverSwingMode>,
        @JvmField val swing: AirConditioningLouverSwingMode?
    ) : LouverContent

    data class FixedParams(
        @JvmField val horizontalPositions: List<AirConditioningLouverHorizontalMode>,
        @JvmField val horizontalPosition: AirConditioningLouverHorizontalMode,
        @JvmField val verticalPositions: List<AirConditioningLouverVerticalMode>,
        @JvmField val verticalPosition: AirConditioningLouverVerticalMode
    ) : LouverContent

    /**
     * isLoading is set while the chosen mode has no content of its own yet.
     */
    data class LouverParams(
        @JvmField val louverMode: LouverMode,
        @JvmField val isExpanded: Boolean,
        @JvmField val content: LouverContent?,
        @JvmField val isLoading: Boolean
    )

    data class FunctionState(
        @JvmField val function: AirConditioningFunction,
        @JvmField val isEnabled: Boolean,
        @JvmField val isExecutable: Boolean
    )

    data class FunctionsParams(
        @JvmField val functions: List<FunctionState>,
        @JvmField val isExpanded: Boolean
    )

    /**
     * The standby timer picker: up to maximumHours, in steps of step minutes, starting at
     * timerDuration.
     */
    data class DurationPickerParams(
        @JvmField val maximumHours: Int,
        @JvmField val step: Int,
        @JvmField val timerDuration: Duration
    )

    /**
     * A change the user has to confirm first.
     */
    sealed interface ModeChangeConfirmation {
        data class ChangeMode(@JvmField val mode: AirConditioningOperatingMode) : ModeChangeConfirmation

        data object EnableStandby : ModeChangeConfirmation
    }

    /**
     * Why a mode change needs a confirmation.
     */
    enum class ModeChangeReason {
        Timer
    }

    @Parcelize
    data class ViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        @JvmField val modeOptions: @RawValue List<AirConditioningModeOptionItem> = emptyList(),
        val activeMode: AirConditioningMode? = null,
        val sensorItems: @RawValue List<SensorValue> = emptyList(),
        val sensorDetails: @RawValue SensorValueDetails? = null,
        val standByOn: Boolean = false,
        val targetTemperatureConstraints: @RawValue Any? = null,
        val targetTemperature: Float? = null,
        val timerRemaining: String? = null,
        val timerEndTime: String? = null,
        @JvmField val durationPickerParams: @RawValue DurationPickerParams? = null,
        @JvmField val fanSpeedParams: @RawValue FanSpeedParams? = null,
        @JvmField val louverParams: @RawValue LouverParams? = null,
        @JvmField val functionsParams: @RawValue FunctionsParams? = null,
        val snackbarMessage: String? = null,
        val canShowFunctions: Boolean = false,
        val modeChangeConfirmation: @RawValue ModeChangeConfirmation? = null,
        val canShowSettings: Boolean = false,
        @JvmField val timeProgramParams: @RawValue TimeProgramParams? = null,
        val backgroundRes: Int = R_BACKGROUND_NONE
    ) : MviViewState {

        /**
         * A running standby timer ends when the mode changes, so the change is confirmed first.
         */
        fun modeChangeReason(): ModeChangeReason? = if (timerRemaining != null) ModeChangeReason.Timer else null
    }

    /** No background drawable. */
    private const val R_BACKGROUND_NONE = 0

    @JvmField
    val initialViewState = ViewState()

    /**
     * What AirConditioningDetailsPresenter implements.
     */
    interface Listener : AirConditioningActions {
        fun selectOperatingMode(mode: AirConditioningOperatingMode)

        fun toggleStandby()

        fun setTemperature(temperature: Float)

        fun increaseTemperature()

        fun decreaseTemperature()

        fun showTimerPicker()

        fun dismissDurationPicker()

        fun startStandbyTimer(duration: Duration)

        fun stopStandbyTimer()

        fun setFanSpeed(speed: Int)

        fun setFanMode()

        fun setFanSilentMode()

        fun expandFanSpeed()

        fun collapseFanSpeed()

        fun setLouverMode(mode: LouverMode)

        fun setLouverSwing(position: AirConditioningLouverSwingMode)

        fun setLouverHorizontalPosition(position: AirConditioningLouverHorizontalMode)

        fun setLouverVerticalPosition(position: AirConditioningLouverVerticalMode)

        fun expandLouver()

        fun collapseLouver()

        fun toggleFunction(function: AirConditioningFunction)

        fun expandFunctions()

        fun collapseFunctions()

        fun expandTimeProgram()

        fun collapseTimeProgram()

        fun openTimeProgramScreen()

        fun openSettingsScreen()

        fun showSensorDetails(details: SensorValueDetails)

        fun dismissSensorDetails()

        fun confirmModeChange()

        fun dismissModeChangeConfirmation()

        fun clearSnackbar()

        fun clearError()

        fun goBack()

        override fun onBackPressed() = goBack()

        override fun onNavigateBack() = goBack()

        override fun onIncreaseClick() = increaseTemperature()

        override fun onDecreaseClick() = decreaseTemperature()

        override fun onDurationPickerClick() = showTimerPicker()

        override fun onDurationSelect(duration: Duration) = startStandbyTimer(duration)

        override fun onLouverModeSelect(mode: LouverMode) = setLouverMode(mode)

        override fun onLouverSwingModeSelect(mode: AirConditioningLouverSwingMode) = setLouverSwing(mode)

        override fun onLouverHorizontalModeSelect(mode: AirConditioningLouverHorizontalMode) = setLouverHorizontalPosition(mode)

        override fun onLouverVerticalModeSelect(mode: AirConditioningLouverVerticalMode) = setLouverVerticalPosition(mode)

        override fun onFunctionSelect(function: AirConditioningFunction) = toggleFunction(function)

        override fun onSettingsClick() = openSettingsScreen()

        override fun onScheduleClick() = openTimeProgramScreen()

        override fun onErrorDismiss() = clearError()
    }

    /**
     * The callbacks the screen's action references call; the first fourteen answer through the
     * presenter's own member (see Listener), the rest have empty defaults.
     */
    interface AirConditioningActions {
        fun onBackPressed()

        fun onNavigateBack()

        fun onIncreaseClick()

        fun onDecreaseClick()

        fun onDurationPickerClick()

        fun onDurationSelect(duration: Duration)

        fun onLouverModeSelect(mode: LouverMode)

        fun onLouverSwingModeSelect(mode: AirConditioningLouverSwingMode)

        fun onLouverHorizontalModeSelect(mode: AirConditioningLouverHorizontalMode)

        fun onLouverVerticalModeSelect(mode: AirConditioningLouverVerticalMode)

        fun onFunctionSelect(function: AirConditioningFunction)

        fun onSettingsClick()

        fun onScheduleClick()

        fun onErrorDismiss()

        /** Called by AirConditioningPhoneLayoutAction2 on a left button tap; nothing in this tree shows more. */
        fun onLeftButtonClick() {}

        /** Called by AirConditioningScreenAction11 to load the screen again; nothing in this tree shows more. */
        fun onRefresh() {}

        /** Called by EditActionReference and SecondEditActionReference on an edit tap; nothing in this tree shows more. */
        fun onEditClicked() {}

        /** Called by AirConditioningPhoneLayoutAction3 on a right button tap; nothing in this tree shows more. */
        fun onRightButtonClick() {}

        /** Called by AirConditioningPhoneLayoutAction7 with the picked value; nothing in this tree shows more. */
        fun onValueChange(value: Int) {}

        /** Called by AirConditioningPhoneLayoutAction8 when the picked value is confirmed; nothing in this tree shows more. */
        fun onValueConfirm() {}

        /** Called by AirConditioningPhoneLayoutAction9 on a louver tap; nothing in this tree shows more. */
        fun onLouverClick() {}

        /** Called by AirConditioningPhoneLayoutAction14 on a function tap (onFunctionSelect gets the chosen function); nothing in this tree shows more. */
        fun onFunctionClick() {}

        /** Called by AirConditioningScreenAction2 on the top bar's action; nothing in this tree shows more. */
        fun onTopBarActionClick() {}

        /** Called by AirConditioningScreenAction3 on a details tap; nothing in this tree shows more. */
        fun onDetailsClick() {}

        /** Called by AirConditioningScreenAction6 on an info tap; nothing in this tree shows more. */
        fun onInfoClick() {}

        /** Called by AirConditioningScreenAction10 on a help tap; nothing in this tree shows more. */
        fun onHelpClick() {}

        /** Called by DeleteActionReference on a delete tap; nothing in this tree shows more. */
        fun onDeleteClicked() {}
    }
}
