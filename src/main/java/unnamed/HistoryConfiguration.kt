/*
 * Settings for a history query: the time unit, how many units, which analysis properties, and the
 * includingCurrent flag.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.history.HistoryTimeUnit

data class HistoryConfiguration(
        val timeUnit: HistoryTimeUnit,
        val count: Int,
        val properties: List<AnalysisProperty>,
        val includingCurrent: Boolean
)
