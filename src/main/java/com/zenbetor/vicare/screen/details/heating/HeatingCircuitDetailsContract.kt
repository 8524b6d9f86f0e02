/*
 * Declares both halves of a model-view-presenter pair as nested interfaces and holds no behaviour
 * of its own. View extends MvpView and, apart from getPickerValue and isSliderEnabledInView, only
 * takes data to draw. Presenter extends PresenterView4 and only takes user events. Many view
 * members come in pairs that show the same state either by heating level (LevelDisplay) or by
 * operating program (OperatingProgramLocator), so an implementing view has to supply both forms.
 */
package com.zenbetor.vicare.screen.details.heating

import com.zenbetor.vicare.common.mvp.MvpView
import com.zenbetor.vicare.service.resource.OperatingProgramLocator
import com.zenbetor.vicare.service.resource.level.LevelDisplay
import com.zenbetor.viconnect.logic.installation.value.Duration
import com.zenbetor.viconnect.logic.installation.value.sensor.HumiditySensor
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import com.zenbetor.viconnect.logic.installation.value.sensor.TemperatureSensor
import state.CircuitState
import unnamed.FunctionalState
import unnamed.PresenterView4

/**
 * Contract of the older heating circuit details screen: HeatingCircuitDetailsFragment is the view,
 * HeatingCircuitDetailsPresenter the presenter. Its members are the ones the fragment implements
 * and the ones the presenter calls on its view (and, the other way round, the ones the presenter
 * implements and the ones the fragment calls on its presenter).
 */
interface HeatingCircuitDetailsContract {

    /**
     * Every member is abstract, so an implementing fragment must provide all of them, including
     * the read-only isSliderEnabledInView property.
     */
    interface View : MvpView {
        /** The value the temperature picker holds, or null when it shows none. */
        fun getPickerValue(): Float?

        fun showProgram(programLocator: OperatingProgramLocator, roomSummary: String?)

        fun showFrostProtectionDialog(titleRes: Int, messageRes: Int)

        fun showGeofencingHelp()

        fun showHumidity(sensor: HumiditySensor?)

        fun showManualMode()

        fun setPickerEnabled(isEnabled: Boolean)

        fun showLevel(levelLocator: LevelDisplay)

        fun setHelpBadgeVisible(isVisible: Boolean)

        fun showLevelDetails(levelLocator: LevelDisplay, roomSummary: String?)

        fun showOperatingProgramHelp(text: String)

        fun showRoomTitle(title: String)

        fun showLevelWithNote(levelLocator: LevelDisplay, roomSummary: String?)

        fun showPlaceholderAction()

        /**
         * This overload takes the program's id, icon resource and display name as separate values;
         * the overload below takes only an OperatingProgramLocator and no room summary.
         */
        fun showOperatingProgram(id: Int, iconRes: Int, nameForOperatingProgram: String, roomSummary: String?)

        fun showOperatingProgram(programLocator: OperatingProgramLocator)

        /**
         * activeUntil is nullable and sits beside a separate isPermanent flag, so a caller can
         * describe a permanent setting without passing a Duration.
         */
        fun showManualDetails(manualSummary: String?, isPermanent: Boolean, hasAlternative: Boolean, activeUntil: Duration?)

        fun showMeasuredRoomTemperature()

        fun showProgramInfo(programLocator: OperatingProgramLocator)

        fun setHeading(nameForHeatingCircuit: String)

        fun onPickerReset()

        /** label is a string resource id; null shows no zone status. */
        fun showHeatingZone(label: Int?)

        fun setTemperatureValue(calculatedValue: Float?)

        fun showLevelAction(levelLocator: LevelDisplay)

        fun showSummaryHighlight()

        fun setModePillIcon(icon: Int)

        fun setSummaryText(text: String?)

        fun showRoomTemperature(currentRoomTemperature: TemperatureSensor?)

        fun hideModePill()

        fun showFrostProtection(frostProtection: Boolean)

        fun setHelpButtonVisible(visible: Boolean)

        /**
         * The arguments are start, end and step; for example 10, 30 and 0.5 span 41 values if both
         * ends count.
         */
        fun setTemperatureRange(start: Float, end: Float, step: Float)

        /**
         * Takes a whole CircuitState at once, next to the many setters that each change a single
         * field.
         */
        fun applyState(newState: CircuitState)

        fun showSettingsAction(dateString: String?)

        fun showProgramSummary(programLocator: OperatingProgramLocator, roomSummary: String?)

        fun setInverted(invert: Boolean)

        fun setProgramLabel(programLocator: OperatingProgramLocator)

        fun setLevelLabel(levelLocator: LevelDisplay)

        /** Whether the temperature slider is currently enabled on screen. */
        val isSliderEnabledInView: Boolean

        fun setTemperatureSliderValue(value: Float?)

        /**
         * Same shape as setTemperatureRange, but for the slider, which has its own enable and
         * value setters apart from the picker's.
         */
        fun setSliderRange(minimum: Float, maximum: Float, step: Float)

        fun setSliderEnabled(enabled: Boolean)

        fun hideSlider()

        fun setEnabled(enabled: Boolean)

        /** Both arguments are string resource ids. */
        fun showPillDialog(titleRes: Int, messageRes: Int)

        /** icon is a drawable resource id. */
        fun showModePill(icon: Int)

        fun showBoostPrompt()

        fun setBoostEnabled(enabled: Boolean)

        fun showHeatingControls(visible: Boolean)

        fun showSensor(sensor: Sensor?)

        fun showDeviceName(deviceName: String?)

        fun showCircuitActions(state: FunctionalState)

        fun setTitle(title: String)

        /** A string resource id naming the circuit, or null to clear the icon. */
        fun setCircuitIcon(circuitRes: Int?)

        fun setModeTitle(title: String)

        fun showScene(levelDrawable: Int, levelText: Int, sceneName: String, endTime: String)

        fun showVariantInfo(variantText: String)

        fun showOffState()

        fun showStatusUnavailable()

        /**
         * onClick is nullable, so a notice can be shown with no click action; isExecutable and
         * isDismissible are passed as separate flags.
         */
        fun showErrorNotice(errorText: String, isExecutable: Boolean, isDismissible: Boolean, onClick: (() -> Unit)?)

        fun showHolidayAtHome(returnDate: String)

        fun showDetailsUnavailable()

        /**
         * Level-based form of a holiday with a return date; showHolidayUntilForProgram below is
         * the program-based form, and showHolidayAtHome takes only the date.
         */
        fun showHolidayUntil(levelLocator: LevelDisplay, returnDate: String)

        fun showHolidayUntilForProgram(programLocator: OperatingProgramLocator, returnDate: String)

        fun showManualLevel(levelLocator: LevelDisplay)

        fun showCircuitAwayState(levelLocator: LevelDisplay)

        fun showCircuitAwayStateByProgram(programLocator: OperatingProgramLocator)

        /**
         * error is a ready-made String shown with the level; showCircuitAwayStateForProgram is its
         * program-based counterpart.
         */
        fun showCircuitStatus(levelLocator: LevelDisplay, error: String)

        fun showAwayStatus(error: String)

        fun showCircuitAwayStateForProgram(programLocator: OperatingProgramLocator, error: String)

        fun showTemperatureChangeRequested()

        fun showCircuitInactive()
    }

    /**
     * Each member declared here returns Unit and takes at most one Float; anything else comes from
     * PresenterView4.
     */
    interface Presenter : PresenterView4 {
        fun onModePillClicked()

        fun onSceneSelected()

        fun onPlusClicked()

        fun onMinusClicked()

        /**
         * Carries the new value itself, whereas the picker's value is read back through
         * View.getPickerValue.
         */
        fun onSliderValueChanged(value: Float)

        fun onNavigateBack()

        fun onToggleManualProgram()

        fun onRefresh()

        fun onOpenSettingsClicked()

        fun onNavigationClicked()

        fun onHelpClicked()

        fun onRoomLinkClicked()

        fun onSettingsClicked()

        fun onIncreaseClicked()

        fun onDecreaseClicked()

        /**
         * Like onSliderValueChanged, this event hands the presenter its Float directly.
         */
        fun onTemperatureChanged(value: Float)

        fun openWeekProgram()
    }
}
