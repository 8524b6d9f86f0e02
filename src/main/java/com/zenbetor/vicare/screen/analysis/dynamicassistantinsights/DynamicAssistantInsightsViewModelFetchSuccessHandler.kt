/*
 * Turns a fetch result into screen state. On a Failure it logs the error and clears both loading
 * flags. Otherwise it groups entries by local date in the chart's time zone, pads the last day to
 * its end with empty slots, reads summary totals and units, and computes the selected day's scale
 * and bounds. All of this goes out as one DynamicAssistantChartUpdate.
 */
package com.zenbetor.vicare.screen.analysis.dynamicassistantinsights

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.finance.FinanceAnalysisProperty

import java.time.LocalDate
import java.util.LinkedHashMap

import unnamed.AnalysisDataSetResult
import unnamed.ChartBoundsFactory
import unnamed.CommonUtils3
import unnamed.DynamicAssistantChartUpdate
import unnamed.Resource

internal class DynamicAssistantInsightsViewModelFetchSuccessHandler(private val receiver: DynamicAssistantInsightsViewModel) : (AnalysisDataSetResult) -> Unit {
    override fun invoke(result: AnalysisDataSetResult) {
        val resource = result.dataSetResource
        if (resource is Resource.Failure) {
            receiver.log.error("Error while fetching data", resource.error)
            synchronized(receiver) {
                // Unlike the plain error handler, this clears isRefreshing as well as isLoading.
                receiver.stateProcessor.onNext(receiver.getViewState().copy(isLoading = false, isRefreshing = false))
            }
        } else {
        // A resource that is neither Failure nor Success, or one with null data, falls back to an
        // empty AnalysisDataSet. The screen then still gets an update with no days, and success
        // may be passed on as null.
        val success = resource as? Resource.Success
        val dataSet = success?.data ?: AnalysisDataSet()
        val timeZone = receiver.getViewState().chartDateState.timeZone
        // A LinkedHashMap keeps days in the order their first entry appears.
        val dailyData = LinkedHashMap<LocalDate, DynamicAssistantInsights.DailyData>()

        // With no summary, every total and unit below becomes null.
        val totalGridConsumption = dataSet.getSummary()?.getValue(FinanceAnalysisProperty.IndividualPrice)
        val totalEstimatedSavings = dataSet.getSummary()?.getValue(FinanceAnalysisProperty.EstimatedSavings)
        val currency = dataSet.getSummary()?.getUnitsMapping()?.getUnit(FinanceAnalysisProperty.EstimatedSavings)
        val totalGridConsumptionWithoutTariff = dataSet.getSummary()?.getValue(FinanceAnalysisProperty.ReferencePrice)
        val currencyForGridConsumptionWithoutTariff = dataSet.getSummary()?.getUnitsMapping()?.getUnit(FinanceAnalysisProperty.ReferencePrice)
        val gridConsumptionUnit = dataSet.getSummary()?.getUnitsMapping()?.getUnit(FinanceAnalysisProperty.IndividualPrice)
        val gridConsumptionCostUnit = dataSet.getSummary()?.getUnitsMapping()?.getUnit(FinanceAnalysisProperty.GridConsumptionHouseholdKwh)
        for (data in dataSet.getEntries()) {
            val hourlyData = DynamicAssistantInsights.HourlyData(
                totalGridConsumption = data.getValue(FinanceAnalysisProperty.GridConsumptionHouseholdKwh),
                totalGridConsumptionTariffPrice = data.getValue(FinanceAnalysisProperty.TariffPrice),
                timePeriod = data.getResolution()
            )
            // Entries without a timestamp are skipped, and the HourlyData built for them is
            // discarded. Two entries with the same timestamp overwrite each other, so the later
            // one wins.
            val timestamp = data.getTimestamp() ?: continue
            // The date depends on the time zone. An entry at 23:30 UTC falls on the next day in a
            // zone at UTC+1.
            val date = CommonUtils3.instantToLocalDate(timestamp, timeZone)
            dailyData.getOrPut(date) { DynamicAssistantInsights.DailyData() }.hourlyData[timestamp] = hourlyData
        }

        // Fill the rest of the last day with empty slots of the same resolution
        val lastTimestamp = dataSet.getEntries().lastOrNull()?.getTimestamp()
        // Padding depends only on the last entry. If that entry has no timestamp or no resolution,
        // nothing is padded, even when earlier entries have both.
        val resolution = dataSet.getEntries().lastOrNull()?.getResolution()
        if (lastTimestamp != null) {
            val lastDate = CommonUtils3.instantToLocalDate(lastTimestamp, timeZone)
            if (resolution != null) {
                // Starting one step past the last timestamp keeps the real slot from being
                // overwritten. With hourly resolution and a last entry at 21:00 local, the loop
                // adds 22:00 and 23:00 and stops at midnight, because that instant is on another
                // date.
                var currentInstant = resolution.next(lastTimestamp)
                while (CommonUtils3.instantToLocalDate(currentInstant, timeZone) == lastDate) {
                    val hourlyData = DynamicAssistantInsights.HourlyData(
                        totalGridConsumption = null,
                        totalGridConsumptionTariffPrice = null,
                        timePeriod = resolution
                    )
                    dailyData.getOrPut(lastDate) { DynamicAssistantInsights.DailyData() }.hourlyData[currentInstant] = hourlyData
                    currentInstant = resolution.next(currentInstant)
                }
            }
        }

        val overviewData = DynamicAssistantInsights.DynamicAssistantData(
            totalGridConsumption = totalGridConsumption,
            dynamicConsumptionUnit = gridConsumptionUnit,
            gridConsumptionCostUnit = gridConsumptionCostUnit,
            totalEstimatedSavings = totalEstimatedSavings,
            totalEstimatedSavingsUnit = currency,
            totalGridConsumptionWithoutTariff = totalGridConsumptionWithoutTariff,
            totalGridConsumptionWithoutTariffUnit = currencyForGridConsumptionWithoutTariff,
            dailyData = dailyData
        )

        // Chart values for the selected date use the same defaults as loadDay: minimum 0f and
        // scale 1f when that date has no data.
        val selectedDailyData = dailyData[receiver.getViewState().chartDateState.selectedDate]
        val minValue = selectedDailyData?.getNegatedPrice() ?: 0f
        val scale = selectedDailyData?.computeScaleFactor(minValue) ?: 1f
        val bounds = ChartBoundsFactory.create(selectedDailyData, scale, minValue)

        receiver.updateViewState(DynamicAssistantChartUpdate(receiver, overviewData, scale, minValue, selectedDailyData, success, bounds))
    }
    }

}
