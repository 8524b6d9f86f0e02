package com.zenbetor.vicare.screen.energy.power.consumption.history

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty
import kotlinx.parcelize.Parcelize

/**
 * What the consumption history screen shows for one energy type: the heat pump's total and its
 * DHW, heating and cooling parts. ConsumptionHistoryConfigProvider picks the object from the
 * [EnergyConsumptionType] the screen is opened with.
 */
sealed class Configuration {

    /**
     * One charted property and its series colour; the total has no colour of its own.
     */
    data class SeriesConfig(
        val property: AnalysisProperty,
        @ColorRes val colorRes: Int?,
    )

    abstract fun totalSection(): SeriesConfig

    abstract fun dhwSection(): SeriesConfig

    abstract fun heatingSection(): SeriesConfig

    abstract fun coolingSection(): SeriesConfig

    /**
     * The screen's title string, which AnalysisHistoryPresenter hands to the view as its tab
     * position (as FuelCellHeatProductionPresenter does with its title).
     */
    @StringRes
    abstract fun tabCount(): Int

    /**
     * No analytics title of its own.
     */
    open fun title(): String? = null

    /**
     * Electricity drawn by the heat pump (the dashboard's electricity consumption tile).
     */
    object ElectricityConsumptionConfig : Configuration() {
        override fun totalSection() = SeriesConfig(ThermalAnalysisProperty.ElectricityConsumptionHeatpumpTotal, null)

        override fun dhwSection() =
            SeriesConfig(ThermalAnalysisProperty.ElectricityConsumptionHeatpumpDhw, R.color.accent_thermal_dhw_output)

        override fun heatingSection() =
            SeriesConfig(ThermalAnalysisProperty.ElectricityConsumptionHeatpumpHeating, R.color.accent_thermal_energy_output)

        override fun coolingSection() =
            SeriesConfig(ThermalAnalysisProperty.ElectricityConsumptionHeatpumpCooling, R.color.accent_thermal_coolingy_output)

        override fun tabCount() = R.string.screen_dashboard_tile_title_electricityConsumption
    }

    /**
     * Heat delivered by the heat pump (the thermal output tile).
     */
    object ThermalConsumptionConfig : Configuration() {
        override fun totalSection() = SeriesConfig(ThermalAnalysisProperty.ThermalOutputHeatPumpTotal, null)

        override fun dhwSection() =
            SeriesConfig(ThermalAnalysisProperty.ThermalOutputHeatPumpDhw, R.color.accent_thermal_dhw_output)

        override fun heatingSection() =
            SeriesConfig(ThermalAnalysisProperty.ThermalOutputHeatPumpHeating, R.color.accent_thermal_energy_output)

        override fun coolingSection() =
            SeriesConfig(ThermalAnalysisProperty.ThermalOutputHeatPumpCooling, R.color.accent_thermal_coolingy_output)

        override fun tabCount() = R.string.energy_cockpit_thermal_thermal_output
    }

    /**
     * Passed to ElectricityConsumptionHistoryFragment as the "energyConsumptionType" argument.
     */
    @Parcelize
    enum class EnergyConsumptionType : Parcelable {
        Electricity,
        Thermal,
    }
}
