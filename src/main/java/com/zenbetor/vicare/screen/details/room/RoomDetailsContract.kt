/*
 * Declares both sides of the room details screen. View members are what the presenter calls to
 * push room state: gauge limits, sensor readings, level and duration summaries, alerts and
 * dialogs. Presenter members are what the view calls on user input. In RoomDetailsPresenter,
 * onTemperatureChanged and onManualClick stage a value, setDuration attaches a duration only to a
 * staged value, and save sends it.
 */
package com.zenbetor.vicare.screen.details.room

import androidx.annotation.DrawableRes
import com.zenbetor.vicare.common.mvp.MvpView
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.viconnect.logic.installation.value.Duration
import com.zenbetor.viconnect.logic.installation.value.DurationConstraints
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.sensor.Co2Sensor
import com.zenbetor.viconnect.logic.installation.value.sensor.HumiditySensor
import com.zenbetor.viconnect.logic.installation.value.sensor.TemperatureSensor
import unnamed.PresenterView4

/**
 * Contract of the room details screen: RoomDetailsFragment is the view, the presenter takes the
 * user's actions (target temperature on the gauge, save and reset, the manual duration, the
 * ongoing-process warning). RoomDetailsPresenter implements Presenter.
 */
interface RoomDetailsContract {

    interface View : MvpView {
        /** The target the temperature picker shows, null while it shows none. */
        val targetTemperature: Float?

        fun setInverted(inverted: Boolean)

        fun setClimateVisible(visible: Boolean)

        /**
         * RoomDetailsPresenter passes the level's desired temperature as both min and max, e.g.
         * 21.0 and 21.0. step is null when the room has no constraints.
         */
        fun updateTemperatures(min: Float?, max: Float?, step: Float?, level: LevelLocator, levelVariant: TemperatureLevel.Variant?)

        /**
         * Called only when the room's constraints differ from the last ones sent, and never for
         * null constraints.
         */
        fun updateGauge(min: Float, max: Float, stepping: Float)

        fun showSensorLevel(sensor: TemperatureSensor?, level: LevelLocator, levelVariant: TemperatureLevel.Variant?)

        fun setHeaderVisible(visible: Boolean)

        fun showHumidity(sensor: HumiditySensor?)

        fun setEnergySavingSensor(isActive: Boolean)

        fun setCo2Sensor(sensor: Co2Sensor?)

        /**
         * Called only in the Cooling variant; otherwise clearSmartCooling runs instead, so each
         * render calls exactly one of the two.
         */
        fun showSmartCooling(smartTemperature: Float?, precision: Float?)

        fun clearSmartCooling()

        fun showGeofencingOtherRoomHelp()

        fun showGeofencingHelp()

        fun showOtherRoomHelp()

        fun setScheduleVisible(visible: Boolean)

        fun showLevelHeader(levelLocator: LevelLocator, levelVariant: TemperatureLevel.Variant?)

        fun showLevelDetail(levelLocator: LevelLocator, levelVariant: TemperatureLevel.Variant?, levelTargetValue: String?)

        fun setFractalVisible(visible: Boolean)

        /**
         * duration is null when the room takes a temperature without a duration.
         */
        fun showDuration(duration: Duration?, isHolidayModeActive: Boolean)

        fun setDemandVisible(visible: Boolean)

        fun setMode(mode: String)

        fun setStatusMode(mode: String)

        fun showLevelSummary(levelLocator: LevelLocator, levelVariant: TemperatureLevel.Variant?)

        fun setManualVisible(visible: Boolean)

        fun setTemperatureEnabled(enabled: Boolean)

        fun refreshCurrentTemperature()

        /**
         * The chosen value returns through Presenter.setDuration, which ignores it unless an edit
         * is staged.
         */
        fun showDurationDialog(constraints: DurationConstraints)

        fun refreshFractal()

        fun showAlert()

        fun hideAlert()

        fun setTitleText(title: String)

        fun setRoomName(nameForRoom: String)

        fun showClimateSensorOnly()

        /**
         * In manual mode RoomDetailsPresenter passes null remainingTime, the boost state as the
         * hint flag and durationSettings.enabled as the reset visibility.
         */
        fun showDurationSummary(
            remainingTime: String?,
            isHintVisible: Boolean,
            isResetManualVisible: Boolean,
            duration: Duration?,
            levelVariant: TemperatureLevel.Variant?
        )

        fun showOngoingOpdProcessWarning(roomName: String)

        /**
         * title can span two lines; for a level it is the desired-temperature label, a colon, a
         * line break, then the level label.
         */
        fun showHelpBottomSheet(
            title: String,
            description: String,
            @DrawableRes measurementIcon: Int,
            targetTemperature: Float?,
            precision: Float?,
            @DrawableRes gaugePlaceholder: Int
        )
    }

    interface Presenter : PresenterView4 {
        fun onNavigateBack()

        fun onManualClick()

        /**
         * Does nothing when the room is missing or blocked.
         */
        fun save()

        fun reset()

        fun onDurationClick()

        fun onTemperatureIncreased()

        fun onTemperatureDecreased()

        /**
         * Stages the value without sending it.
         */
        fun onTemperatureChanged(newValue: Float)

        fun onGaugeTouched()

        fun onTimerClick()

        fun onOverrideClick()

        fun onCancelOverrideClick()

        fun setDuration(duration: Duration)

        /**
         * Both warning answers do nothing in RoomDetailsPresenter.
         */
        fun onOngoingOpdWarningPositive()

        fun onOngoingOpdWarningNeutral()
    }
}
