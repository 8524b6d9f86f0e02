package unnamed

import com.zenbetor.viconnect.logic.analysis.data.AnalysisData

/**
 * A loaded report: its configuration with the summary (first) and the time series (second) of
 * the data set.
 */
data class SeriesPair(
    @JvmField val configuration: ReportConfiguration,
    @JvmField val first: AnalysisData?,
    @JvmField val second: List<AnalysisData?>,
)
