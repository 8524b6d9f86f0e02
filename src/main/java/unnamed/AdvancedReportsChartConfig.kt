/*
 * Bundles what an advanced-reports chart needs into one immutable value: the first-scale point,
 * stacked bar and line series, grouped bars, sample-scale formatters, optional min/max and the
 * time-series data.
 */
package unnamed

import com.zenbetor.vicare.view.chart.part.scale.samples.ChartSamplesScale

data class AdvancedReportsChartConfig(
    val valuesFirstScale: SeriesPoint?,
    val stackedBars: ArrayList<*>,
    val stackedLines: ArrayList<*>,
    val groupedBars: GroupedBarsConfig,
    val samplesScaleFormatter: ChartSamplesScale.SampleFormatter,
    val samplesScaleContextFormatter: ChartSamplesScale.SampleFormatter?,
    val minMax: MinMaxConfig?,
    val data: TimeSeriesStore
)
