/*
 * Holds what a consumption forecast chart needs: bar series, statistic and forecast lines, the
 * time-series data, a right axis scale and an optional left one.
 */
package unnamed

internal data class ConsumptionForecastChartConfig(
    val barChartConfigurations: ArrayList<BarChartSeriesConfiguration>,
    val rightScale: ConsumptionForecastYAxisScale,
    val statisticLineChartConfiguration: List<LineChartConfiguration>,
    val forecastLineChartConfiguration: List<LineChartConfiguration>,
    val leftScale: ConsumptionForecastYAxisScale?,
    val data: TimeSeriesStore
)
