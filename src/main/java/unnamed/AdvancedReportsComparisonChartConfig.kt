/*
 * Bundles the inputs of a comparison chart: stacked and grouped bar configs, the sample-scale
 * formatters, an optional first value scale and the time-series store. It replaces the generated
 * hash with a hand-written chain.
 */
package unnamed

import com.zenbetor.vicare.view.chart.part.scale.samples.ChartSamplesScale

data class AdvancedReportsComparisonChartConfig(
    val stackedBars: ArrayList<Any>,
    val groupedBars: GroupedBarsConfig,
    val samplesScaleFormatter: ChartSamplesScale.SampleFormatter,
    val samplesScaleContextFormatter: ChartSamplesScale.SampleFormatter?,
    val valuesFirstScale: SeriesPoint?,
    val data: TimeSeriesStore
) {
    // Grouped bars contribute only their value to the hash
    override fun hashCode(): Int {
        var result = HashCodes.combine(stackedBars.hashCode() * 31, groupedBars.value, 31)
        result = (samplesScaleFormatter.hashCode() + result) * 31
        // A null context formatter or a null first scale adds 0 to the chain. The data hash is
        // added last, with no further multiply by 31.
        result = (result + (samplesScaleContextFormatter?.hashCode() ?: 0)) * 31
        result = (result + (valuesFirstScale?.hashCode() ?: 0)) * 31
        return data.hashCode() + result
    }
}
