/*
 * Builds the savings overview chart config for the automation details. A geofencing series and an
 * owd series are each looked up by chart key in the state and converted with the time series
 * store, then both go into one config with a kilowatt-hour axis.
 */
package unnamed

import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.charts.SavingsOverviewDetailsDataChartConfig
import com.zenbetor.viconnect.logic.installation.value.Unit

internal class SavingsChartFactory : RequestFactory {

    override fun createRequest(
        state: SavingsOverviewState.HasValues,
        store: TimeSeriesStore
    ): SavingsOverviewChartConfig {

        // shared between both series builders
        var maxValue = 0L
        val geofencing = SavingsOverviewDetailsDataChartConfig.AutomationDetails.AutomationGeofencing
        // Each conversion callback writes the value it receives into maxValue, so the owd series,
        // built second, sets it last.
        val geofencingSeries = state.seriesFor(geofencing.chartKey()) { values ->
            state.toChartSeries(values, geofencing, store) { maxValue = it }
        }
        val owd = SavingsOverviewDetailsDataChartConfig.AutomationDetails.AutomationOwd
        val owdSeries = state.seriesFor(owd.chartKey()) { values ->
            state.toChartSeries(values, owd, store) { maxValue = it }
        }
        // listOfNotNull drops any series that seriesFor returned as null, so the config holds
        // zero, one or two series.
        return SavingsOverviewChartConfig(
            SeriesPoint(
                unit = Unit.KilowattHour,
                formatter = OneDigitFormatter.INSTANCE
            ), listOfNotNull(
                geofencingSeries,
                owdSeries
            ), store, null
        )
    }
}
