package com.zenbetor.vicare.screen.details.dhw

import com.zenbetor.vicare.common.mvp.MvpView
import com.zenbetor.vicare.service.resource.level.LevelDisplay
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import com.zenbetor.vicare.util.systemui.SystemUiController
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor

/**
 * Contract of the domestic hot water details screen: DhwDetailsFragment is the view,
 * DhwDetailsPresenter the presenter. The target temperature is edited either on the gauge
 * (GaugeView) or on the plain picker (PickerView); aquastat systems show only an icon.
 */
interface DhwDetailsContract {

    interface DhwDetailsView : MvpView {
        fun setSummaryEnabled(enabled: Boolean)

        fun showSummaryTitle(title: String)

        fun showSummaryAction(
            iconRes: Int,
            text: String,
            textColor: Int,
            backgroundColor: Int,
            enabled: Boolean,
            clickable: Boolean
        )

        fun showTemperatureGauge()

        fun showHeaterActivatedSnackbar()

        fun showRoomTemperature(sensor: Sensor?)

        fun showCurrentTemperature(value: String?, shortcutEnabled: Boolean)

        fun showSummaryLevel(levelLocator: LevelLocator, levelValue: String?)

        fun showSummaryDetails(postIconRes: Int, imageRes: Int, title: String?, monday: String?, mondayEnabled: Boolean)

        fun showScheduleSummary(
            shortcutLevelLocator: LevelLocator,
            scheduleLevelLocator: LevelLocator,
            postTime: Int,
            preDayTime: Int,
            preTime: Boolean?
        )

        fun hideSummaryProgress()

        fun clearSummary(iconRes: Int)

        fun showEfficiencyDialog()

        fun setIconResource(iconRes: Int)

        fun setEditModeVisible(visible: Boolean)

        fun setEditModeEnabled(enabled: Boolean)

        fun applySystemInsets(systemUiController: SystemUiController, insetsController: FragmentInsetsController)

        fun setGaugeVisible(visible: Boolean)

        fun createAquastatController(): AquastatView

        fun createTemperatureGaugeView(): GaugeView

        fun createTemperaturePickerView(): PickerView

        /**
         * Smart room control drives the temperature: the screen shows its own picker for it.
         */
        fun showSmartRoomControl(visible: Boolean)

        fun getSmartRoomPicker(): PickerView

        // The mode section, one state at a time (DhwDetailsPresenter.showModeState). showIndicator
        // is whether the mode can be switched from here.

        fun showHolidayMode(endDate: String, showIndicator: Boolean)

        fun showOffMode(showIndicator: Boolean)

        fun showBoostMode(startColor: Int, iconRes: Int, label: String, secondaryText: String?, showIndicator: Boolean)

        fun showDefaultMode(iconRes: Int)

        fun showEfficiencyMode(
            icon: Int,
            contentDescription: String,
            startColor: Int,
            endColor: Int,
            showIndicator: Boolean,
            disabled: Boolean
        )

        fun showScheduleMode(levels: LevelDisplay, endTime: String)

        fun disableComfortToggle()

        /**
         * Comfort mode switch: eco is true for DhwComfortStatus.Eco, false for Comfort.
         */
        fun showComfortMode(eco: Boolean)

        /**
         * Asks whether the picked temperature should switch DHW to its manual program.
         */
        fun showManualProgramActivatable()
    }

    interface DhwDetailsPresenter {
        fun getScreenName(): String

        fun onCloseClicked()

        fun onOpenScheduleClicked()

        fun onMinusClicked()

        fun onPlusClicked()

        fun onSetTemperatureClicked()

        fun onPickerOpened()

        fun onTargetTemperaturePicked(value: Float)

        fun onPickerValueCommitted()

        fun onComfortButtonClicked()

        fun onDetachPicker()

        fun deactivateBoost()

        fun updateGaugeLevel()
    }

    /**
     * The plain temperature picker.
     */
    interface PickerView {
        fun getPickerValue(): Float?

        fun hide()

        fun confirm()

        fun setEnabled(enabled: Boolean)

        fun setValue(value: Float?, levelLocator: LevelLocator)

        fun showPicker(constraints: FloatConstraints)
    }

    /**
     * The gauge with its own picker: it also shows the current temperature and explains the
     * target level.
     */
    interface GaugeView {
        fun getPickerValue(): Float?

        fun setEnabled(enabled: Boolean)

        fun hide()

        fun confirm()

        fun setCurrentTemperature(sensor: Sensor?, levelLocator: LevelLocator)

        fun setConstraints(constraints: FloatConstraints)

        fun setTargetTemperature(temperature: Float?, levelLocator: LevelLocator)

        fun showTargetHelp(temperature: Float?, levelLocator: LevelLocator, gaugePlaceholder: Int)
    }

    /**
     * The aquastat icon shown instead of a temperature picker.
     */
    interface AquastatView {
        fun setIcon(iconRes: Int)

        fun hide()
    }
}
