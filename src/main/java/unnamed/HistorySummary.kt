package unnamed

import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.logic.installation.value.History.TimeFrame
import com.zenbetor.viconnect.logic.installation.value.Unit

/**
 * Device feature with summed values of a history: the total and the current and previous period
 * of each time frame.
 */
interface HistorySummary : ValueSource5 {
    val unit: Unit?
    val metadata: Metadata
    val currentValue: Float?
    fun getSummaryStats(timeFrame: TimeFrame): HistorySummaryStats
    fun isEmpty(): Boolean

    /**
     * The value of the current period and of the one before it.
     */
    data class HistorySummaryStats(val current: Float?, val previous: Float?)
}
