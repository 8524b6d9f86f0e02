/*
 * Holds the chart settings for an analysis chart on top of the unit converter it extends. It also
 * provides two shared lambdas and two small holders that pair series data with a naming function.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.ChartConfig

class AnalysisChartPresenter(
    chartDateFormatter: ChartDateFormatter,
    val analysisSettings: ChartConfig
) : ChartUnitConverter(chartDateFormatter) {

    companion object {
        /**
         * Ignores next and returns previous minus one after truncating previous to Long, e.g. 5.9
         * gives 5 - 1 = 4.
         */
        val multiStepFunction = { previous: Number, next: Number ->
            previous.toLong() - 1
        }

        val stateMapper = { value: Float? ->
            value ?: 0F
        }
    }

    data class Params(
        val series: List<AnalysisData>,
        val chartSeriesNamingDecorator: (String) -> String,
        val isReference: Boolean
    )

    class SeriesMapping(
        val seriesByKey: LinkedHashMap<String, AnalysisData>?,
        val namingDecorator: (String) -> String
    )
}
