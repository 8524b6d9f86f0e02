/*
 * Describes the gas forecast chart as fixed series sets: hot water and heating consumption with
 * their 7-day forecasts, the consumption totals, and the forecast totals with their percentage
 * properties. The properties set gathers every property these series refer to, plus the total
 * percentage property.
 */
package com.zenbetor.vicare.screen.forecast.configuration

import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.forecast.ConsumptionForecastScreen
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty
import unnamed.SeriesItem

object GasConfiguration : Configuration {
    init {
        val forecastType = ConsumptionForecastScreen.ForecastType.Gas
    }

    override val titleKey: String = "gas_consumption_forecast"


    /**
     * Each forecast item takes a gas ...Forecast colour and, as a third argument, the colour of
     * the measured series of the same category.
     */
    override val detailSeries: Set<SeriesItem> = setOf(
        SeriesItem(
            ThermalAnalysisProperty.HeatingGasConsumptionDhw,
            AppResources.Colors.gasPrimary
        ),
        SeriesItem(
            ThermalAnalysisProperty.HeatingGasConsumptionHeating,
            AppResources.Colors.gasSecondary
        ),
        SeriesItem(
            ThermalAnalysisProperty.EnergyForecastGas7dDhw,
            AppResources.Colors.gasPrimaryForecast,
            AppResources.Colors.gasPrimary
        ),
        SeriesItem(
            ThermalAnalysisProperty.EnergyForecastGas7dHeating,
            AppResources.Colors.gasSecondaryForecast,
            AppResources.Colors.gasSecondary
        ),
    )

    /**
     * The overall total passes no colour; hot water and heating keep their detail colours.
     */
    override val totalSeries: Set<Configuration.SeriesItem> = setOf(
        SeriesItem(
            ThermalAnalysisProperty.HeatingGasConsumptionTotal
        ),
        SeriesItem(
            ThermalAnalysisProperty.HeatingGasConsumptionDhw,
            AppResources.Colors.gasPrimary
        ),
        SeriesItem(
            ThermalAnalysisProperty.HeatingGasConsumptionHeating,
            AppResources.Colors.gasSecondary
        ),
    )
    /**
     * Hot water and heating are bordered in their category colour; the total item has no border.
     */
    override val percentageSeries: Set<Configuration.SeriesItem> = setOf(
        SeriesItem(
            ThermalAnalysisProperty.EnergyForecastGas7dTotal,
            percentageProperty = ThermalAnalysisProperty.EnergyForecastGas7dTotalPercentage
        ),
        SeriesItem(
            ThermalAnalysisProperty.EnergyForecastGas7dDhw,
            borderColorRes = AppResources.Colors.gasPrimary,
            percentageProperty = ThermalAnalysisProperty.EnergyForecastGas7dDhwPercentage
        ),
        SeriesItem(
            ThermalAnalysisProperty.EnergyForecastGas7dHeating,
            borderColorRes = AppResources.Colors.gasSecondary,
            percentageProperty = ThermalAnalysisProperty.EnergyForecastGas7dHeatingPercentage
        ),
    )
    override val percentageProperty: ThermalAnalysisProperty =
        ThermalAnalysisProperty.EnergyForecastGas7dTotalPercentage

    /**
     * Built on first read by flattening each item's property and percentage property into a
     * HashSet, so repeats across the three sets count once. That gives nine properties in all,
     * with EnergyForecastGas7dTotalPercentage already among them before the final plus adds it
     * again.
     */
    override val properties: Set<ThermalAnalysisProperty> by lazy {
        (detailSeries + totalSeries + percentageSeries)
            .flatMapTo(HashSet()) { listOfNotNull(it.percentageProperty, it.property) } + percentageProperty
    }
    override val explanationKey: String = "gas_consumption_explanation"
}
