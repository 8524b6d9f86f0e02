/*
 * Loads weekly history for the configured consumption sections and turns it into a stacked
 * cooling, heating and hot water chart. setGatewayModel may append the heat pump heater properties
 * before fetchData runs, because createRequest reads the properties list at request time. For the
 * electricity configuration with an active thermostat range, showSeries and onDateChanged fold the
 * heater values into the dhw and heating figures. onDateChanged keeps the selected sample in
 * currentData, and refresh reuses it to open the bottom sheet.
 */
package com.zenbetor.vicare.screen.energy.power.consumption.history

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.energy.AnalysisHistoryPresenter
import com.zenbetor.vicare.screen.energy.BaseHistoryScreen.ViewState
import com.zenbetor.vicare.screen.energy.LegendColor.Stacked
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.history.HistoryTimeUnit
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.History
import com.zenbetor.viconnect.logic.installation.value.TimeSeries
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.util.ArrayList
import java.util.Date
import unnamed.ElectricityConsumptionView
import unnamed.GatewayDeviceQuery
import unnamed.HistoryConfiguration
import unnamed.HistoryDataSource
import unnamed.HistoryLegendViewData
import unnamed.NavigationManager
import unnamed.Pair2
import unnamed.RefreshablePresenter

internal class ElectricityConsumptionHistoryPresenter(
        navManager: NavigationManager,
        mgModel: InstallationModelManager,
        connManager: ConnectionManager,
        aHistory: HistoryDataSource,
        aDeviceQuery: GatewayDeviceQuery,
        override val view: ElectricityConsumptionView,
        private val configuration: Configuration,
        viewState: ViewState,
) : AnalysisHistoryPresenter(navManager, mgModel, connManager, view, aHistory, aDeviceQuery, viewState), RefreshablePresenter {

        /**
         * Ordered total, dhw, heating, cooling. It is an ArrayList so that setGatewayModel can
         * append the heater properties to it later.
         */
        override val properties: ArrayList<AnalysisProperty> = arrayListOf(configuration.totalSection().property,
                                                                           configuration.dhwSection().property,
                                                                           configuration.heatingSection().property,
                                                                           configuration.coolingSection().property)

        override val timeFrames: List<History.TimeFrame> = listOf(History.TimeFrame.QuarterOfWeeks)

        override val tabCount = configuration.tabCount()
        override val title: String? = configuration.title()
        /**
         * Appended to properties only when the gateway reports an active thermostat range, so that
         * their history is requested as well.
         */
        private val heaterProperties: List<ThermalAnalysisProperty> = listOf(electricityHeaterTotal, electricityHeaterDhw, electricityHeaterHeating)

        /**
         * Written by onDateChanged and read by refresh. It stays null until a date has been
         * chosen, and while it is null refresh shows nothing.
         */
        private var currentData: AnalysisData? = null

        override fun setGatewayModel(gwModel: GatewayModel) {
                super.setGatewayModel(gwModel)
                // A missing thermal primary or a missing thermostat list counts as no active
                // range, because the comparison with true is then false.
                if (gwModel.thermalPrimary?.thermostats?.any { it.range.isActive() } == true) {
                        properties.addAll(heaterProperties)
                }
                // Runs after the heater properties have been added, so the request built from
                // properties already includes them.
                fetchData()
        }

        override fun shouldReloadOnShow(): Boolean {
                return false
        }

        override fun refresh() {
                currentData?.let { view.showBottomSheet(it) }
        }

        override fun onSelectionChanged(init: Boolean) {
                super.onSelectionChanged(init)
                view.showTimeFrames(getTimeFrames())
        }

        override fun createRequest(timeFrame: History.TimeFrame): HistoryConfiguration {
                // The time frame argument is ignored. Every request uses the same weekly
                // configuration over the current properties list.
                return HistoryConfiguration(HistoryTimeUnit.WEEKS, 103, properties, true)
        }

        /**
         * Builds one sample per data point, and missing values count as 0. For example, dhw 2 plus
         * heater dhw 1, heating 3 plus heater heating 0.5, and cooling 1 give stacks of 3, 3.5 and
         * 1 with a total of 7.5. The heater total property never enters these series.
         */
        override fun showSeries(analysisDataSet: ArrayList<AnalysisData>) {
                val electricitySeries = ArrayList<Pair<Float, Date?>>()
                val heatSeries = ArrayList<Pair<Float, Date?>>()
                val coolSeries = ArrayList<Pair<Float, Date?>>()
                val totalSeries = ArrayList<Pair<Float, Date?>>()
                analysisDataSet.forEach { data ->
                        val time = data.timestamp?.let(Date::from)
                        var electricityConsumption = data.getValue(configuration.dhwSection().property) ?: 0f
                        var heatConsumption = data.getValue(configuration.heatingSection().property) ?: 0f
                        val coolConsumption = data.getValue(configuration.coolingSection().property) ?: 0f
                        // Checked for each sample from the current installation model, using the
                        // same rule as setGatewayModel.
                        val hasHeating = installationModel?.thermalPrimary?.thermostats?.any { it.range.isActive() } == true
                        if (configuration == Configuration.ElectricityConsumptionConfig && hasHeating) {
                                electricityConsumption += data.getValue(electricityHeaterDhw) ?: 0f
                                heatConsumption += data.getValue(electricityHeaterHeating) ?: 0f
                        }
                        electricitySeries.add(electricityConsumption to time)
                        heatSeries.add(heatConsumption to time)
                        coolSeries.add(coolConsumption to time)
                        val summedValue = electricityConsumption + heatConsumption + coolConsumption
                        totalSeries.add(summedValue to time)
                }

                // The cooling and heating colours must be present, and requireNotNull throws
                // IllegalArgumentException otherwise. The dhw colour may be null.
                Stacked(requireNotNull(configuration.coolingSection().colorRes),
                                   requireNotNull(configuration.heatingSection().colorRes),
                                   configuration.dhwSection().colorRes).let { colors ->
                        view.run {
                                showConsumptionHistory(colors)
                                // Arguments are passed in the order cooling, heating, total, dhw.
                                // The total is the per-sample sum built above, not the total
                                // section's own values.
                                showChartSeries(coolSeries.toTimeSeries(), heatSeries.toTimeSeries(), totalSeries.toTimeSeries(), electricitySeries.toTimeSeries())
                                // The title is the unit the last sample maps to the dhw property.
                                // An empty data set, or a missing mapping or entry, leaves the
                                // title untouched.
                                analysisDataSet.lastOrNull()?.let {
                                         it.unitsMapping?.let {  unitsMapping ->
                                                 unitsMapping[configuration.dhwSection().property]
                                        }
                                }?.let {
                                  showTitle(it.toString())
                                }
                        }
                }
        }

        override fun renderChart() {
                // Legend labels follow the stack order dhw, heating, cooling, and none of them
                // carries a value.
                view.showPeriodLabels(
                        HistoryLegendViewData(R.string.common_dhw, null),
                        HistoryLegendViewData(R.string.common_heating, null),
                        HistoryLegendViewData(R.string.common_cooling, null),
                        )
        }

        override fun onDateChanged(date: Date) {
                // The found data may be null. Every value and unit read from it then becomes null
                // rather than failing.
                findDataForDate(viewState.dataSet, date).let { data ->
                        currentData = data
                        view.clearChart()
                        // The total section supplies the highlighted value and its unit.
                        val unitAndConsumption = toPropertyPair(configuration.totalSection(), data)
                        val unit = unitAndConsumption.unit
                        val consumption = unitAndConsumption.value
                        val electricityHeatSection = toPropertyPair(configuration.dhwSection(), data)
                        val heatSection = toPropertyPair(configuration.heatingSection(), data)
                        val coolSection = toPropertyPair(configuration.coolingSection(), data)
                        val hasHeating = installationModel?.thermalPrimary?.thermostats?.any { it.range.isActive() } == true
                        if (configuration == Configuration.ElectricityConsumptionConfig && hasHeating) {
                                val consumptionHeaterTotal = data?.getValue(electricityHeaterTotal)
                                val consumptionHeaterDhw = data?.getValue(electricityHeaterDhw)
                                val consumptionHeaterRoom = data?.getValue(electricityHeaterHeating)

                                // Scans every loaded sample, not only the selected one. Heater
                                // data anywhere in the history therefore sets the flag passed to
                                // the view.
                                val hasHeatingData = viewState.dataSet.allData().any {
                                        it.getValue(electricityHeaterTotal) != null ||
                                                it.getValue(electricityHeaterDhw) != null ||
                                                it.getValue(electricityHeaterHeating) != null
                                }

                                // The infix sum treats a missing side as 0. Total 5 with no heater
                                // value gives 5, total 5 with heater 2 gives 7, and both missing
                                // stays null.
                                val highlightedValue = consumption sum consumptionHeaterTotal
                                view.showHighlightedValue(highlightedValue, unit, hasHeatingData)

                                // Despite the names, heatTotal holds the dhw section plus the
                                // heater's dhw share, and coolHeatTotal holds the heating section
                                // plus the heater's heating share.
                                val heatTotal = electricityHeatSection.value sum consumptionHeaterDhw
                                val coolHeatTotal = heatSection.value sum consumptionHeaterRoom
                                val electricityHeatUnit = electricityHeatSection.unit
                                val heatUnit = heatSection.unit
                                val coolUnit = coolSection.unit
                                // Summary arguments go dhw, heating, cooling, each followed by its
                                // own section's unit. Cooling never gets a heater share.
                                view.showSummary(heatTotal, electricityHeatUnit, coolHeatTotal, heatUnit, coolSection.value, coolUnit)


                        } else {
                                // Without heater data the plain total is shown and the heater flag
                                // is always false.
                                view.showHighlightedValue(consumption, unit, false)
                                val heatUnit = heatSection.unit
                                view.showSummary(electricityHeatSection.value, electricityHeatSection.unit, heatSection.value, heatUnit, coolSection.value,
                                                 coolSection.unit)
                        }
                }
        }

        /**
         * Both fields are null when no data point matched the selected date.
         */
        private data class PropertyPair(val value: Float?, val unit: Unit?)

        companion object {

                private val electricityHeaterTotal = ThermalAnalysisProperty.ElectricityConsumptionHeatpumpElectricalHeaterTotal
                private val electricityHeaterDhw = ThermalAnalysisProperty.ElectricityConsumptionHeatpumpElectricalHeaterDhw
                private val electricityHeaterHeating = ThermalAnalysisProperty.ElectricityConsumptionHeatpumpElectricalHeaterHeating

                /**
                 * Reads the section's value and unit from the same data point. Null data yields a
                 * pair of nulls, and a unit missing from the mapping leaves only the unit null.
                 */
                private fun toPropertyPair(section: Configuration.SeriesConfig, data: AnalysisData?): PropertyPair {
                        val value = data?.getValue(section.property)
                        val unit = data?.unitsMapping?.unitOf(section.property)
                        return PropertyPair(value, unit)
                }

                // Adds two optional values; the result is null only when both are missing.
                private infix fun Float?.sum(other: Float?): Float? =
                        if (this == null && other == null) null else (this ?: 0f) + (other ?: 0f)

        }
}

/**
 * The (value, time) pairs as a time series: TimeSeries.fromEntries takes Pair2, whose constructor
 * takes the value first and the date second (Pair2(second, first)), like these pairs.
 */
private fun List<Pair<Float, Date?>>.toTimeSeries(): TimeSeries<Float> =
        TimeSeries.fromEntries(map { (value, time) -> Pair2<Date, Float>(value, time) })
