/*
 * Describes the two electricity forecast charts as fixed series sets. A sealed base class holds
 * what both share: the title and explanation keys, the total percentage property and the derived
 * property set. The detailed and heat pump objects each supply detail, total and percentage series
 * as SeriesItem sets. The properties set is the union of every series' property and percentage
 * property, plus the total percentage property.
 */
package com.zenbetor.vicare.screen.forecast.configuration

import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.forecast.ConsumptionForecastScreen
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty
import unnamed.SeriesItem

sealed class ElectricityConfiguration(
) :
    Configuration {
    init {
        val forecastType = ConsumptionForecastScreen.ForecastType.ElectricityDetailed
    }

    override val explanationKey: String = "electricity_consumption_explanation"
    override val percentageProperty: ThermalAnalysisProperty =
        ThermalAnalysisProperty.EnergyForecastElectricity7dTotalPercentage

    /**
     * Splits consumption and forecast into hot water and heating; each forecast item takes a
     * ...Forecast colour plus, as a third argument, the colour of the measured series of the same
     * category.
     */
    object DetailedElectricityConfiguration : ElectricityConfiguration() {

        override val detailSeries: Set<SeriesItem> = setOf(
            SeriesItem(
                ThermalAnalysisProperty.HeatingPowerConsumptionDhw,
                AppResources.Colors.electricityPrimary
            ),
            SeriesItem(
                ThermalAnalysisProperty.HeatingPowerConsumptionHeating,
                AppResources.Colors.electricitySecondary
            ),
            SeriesItem(
                ThermalAnalysisProperty.EnergyForecastElectricity7dDhw,
                AppResources.Colors.electricityPrimaryForecast,
                AppResources.Colors.electricityPrimary
            ),
            SeriesItem(
                ThermalAnalysisProperty.EnergyForecastElectricity7dHeating,
                AppResources.Colors.electricitySecondaryForecast,
                AppResources.Colors.electricitySecondary
            ),
        )

        /**
         * The total item passes no colour; the hot water and heating items repeat the colours they
         * have in detailSeries.
         */
        override val totalSeries: Set<SeriesItem> = setOf(
            SeriesItem(
                ThermalAnalysisProperty.HeatingPowerConsumptionTotal
            ),
            SeriesItem(
                ThermalAnalysisProperty.HeatingPowerConsumptionDhw,
                AppResources.Colors.electricityPrimary
            ),
            SeriesItem(
                ThermalAnalysisProperty.HeatingPowerConsumptionHeating,
                AppResources.Colors.electricitySecondary
            ),
        )

        /**
         * Each item pairs a 7-day forecast property with its percentage property and, except for
         * the total, is bordered in the colour of its category.
         */
        override val percentageSeries: Set<SeriesItem> = setOf(
            SeriesItem(
                ThermalAnalysisProperty.EnergyForecastElectricity7dTotal,
                percentageProperty = ThermalAnalysisProperty.EnergyForecastElectricity7dTotalPercentage
            ),
            SeriesItem(
                ThermalAnalysisProperty.EnergyForecastElectricity7dDhw,
                borderColorRes = AppResources.Colors.electricityPrimary,
                percentageProperty = ThermalAnalysisProperty.EnergyForecastElectricity7dDhwPercentage
            ),
            SeriesItem(
                ThermalAnalysisProperty.EnergyForecastElectricity7dHeating,
                borderColorRes = AppResources.Colors.electricitySecondary,
                percentageProperty = ThermalAnalysisProperty.EnergyForecastElectricity7dHeatingPercentage
            ),
        )
    }

    /**
     * Shows only the heat pump total: measured consumption and the 7-day electricity forecast,
     * with no hot water or heating split.
     */
    object HeatpumpElectricityConfiguration : ElectricityConfiguration() {
        override val detailSeries: Set<Configuration.SeriesItem> = setOf(
            SeriesItem(
                ThermalAnalysisProperty.ElectricityConsumptionHeatpumpTotal,
                AppResources.Colors.electricityPrimary
            ),
            SeriesItem(
                ThermalAnalysisProperty.EnergyForecastElectricity7dTotal,
                AppResources.Colors.electricitySecondaryForecast,
                AppResources.Colors.electricitySecondary
            ),
        )

        override val totalSeries: Set<Configuration.SeriesItem> = setOf(
            SeriesItem(
                ThermalAnalysisProperty.ElectricityConsumptionHeatpumpTotal,
                AppResources.Colors.electricityPrimary
            ),
        )

        /**
         * percentageProperty here reads the base class value,
         * EnergyForecastElectricity7dTotalPercentage, which is already set because the base
         * constructor runs before this object's initializers.
         */
        override val percentageSeries: Set<Configuration.SeriesItem> = setOf(
            SeriesItem(
                ThermalAnalysisProperty.EnergyForecastElectricity7dTotal,
                borderColorRes = AppResources.Colors.electricitySecondary,
                percentageProperty = percentageProperty
            ),
        )

    }

    /**
     * Lazy is needed because this initializer sits in the base class, whose constructor runs
     * before the subclass series sets are assigned, so an eager computation would read them as
     * null. Repeats collapse in the HashSet: for the detailed object, four detail properties, one
     * new total and four new percentage-series properties give nine, and the trailing
     * percentageProperty is already among them. The heat pump object yields three.
     */
    override val properties: Set<ThermalAnalysisProperty> by lazy {
        (detailSeries + totalSeries + percentageSeries)
            .flatMapTo(HashSet()) { listOfNotNull(it.percentageProperty, it.property) } + percentageProperty
    }

    override val titleKey: String = "electricity_consumption_forecast"
}
