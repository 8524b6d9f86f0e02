/*
 * Groups the settings for one air-quality line series: its name, line style, width and colour
 * resource ids, and samples-scale formatters, of which only the context one may be null.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedLines
import com.zenbetor.vicare.view.chart.part.scale.samples.ChartSamplesScale

data class AirQualityChartConfig(
    val seriesName: String = "airQualityLine",
    val style: ChartSeriesStackedLines.LineStyle,
    val lineWidth: Int = R.dimen.chart_common_line_width,
    val lineColorRes: Int = R.attr.colorChartAirQualityTemperature,
    val samplesScaleFormatter: ChartSamplesScale.SampleFormatter,
    val samplesScaleContextFormatter: ChartSamplesScale.SampleFormatter?
)
