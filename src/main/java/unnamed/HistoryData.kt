/*
 * Holds a date range of analysis data, with per-property statistics and the time zone to show it
 * in.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import java.util.Date
import java.util.TimeZone

data class HistoryData(
    val startDate: Date,
    val endDate: Date,
    val data: AnalysisDataSet,
    val stats: Map<AnalysisProperty, HistoryStatsData>,
    val timeZone: TimeZone,
) {
    companion object {
        /**
         * Both of EMPTY's dates are the moment the companion is first loaded, and its time zone is
         * the default at that moment.
         */
        @JvmField
        val EMPTY = HistoryData(
            startDate = Date(),
            endDate = Date(),
            data = AnalysisDataSet(null, emptyList(), emptyMap()),
            stats = emptyMap(),
            timeZone = TimeZone.getDefault(),
        )
    }
}
