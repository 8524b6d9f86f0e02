/*
 * Groups what a savings overview chart is drawn from: first value scale, icon bars, data store and
 * an optional sample formatter.
 */
package unnamed

import com.zenbetor.vicare.view.chart.part.scale.samples.ChartSamplesScale

data class SavingsOverviewChartConfig(
    val valuesFirstScale: SeriesPoint,
    val bars: List<BarWithIconConfig>,
    val chartData: TimeSeriesStore,
    val sampleScaleFormatter: ChartSamplesScale.SampleFormatter?
)
