/*
 * Value source for a measured history, giving its unit, the current reading, an emptiness check
 * and summary stats for each time frame, where the stats hold a current and a last value and
 * either may be null.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.History
import com.zenbetor.viconnect.logic.installation.value.Unit
import unnamed.ValueSource5 as ValueSource

interface HistoryValues : ValueSource {

    val unit: Unit
    val currentValue: Float?

    fun isEmpty(): Boolean

    fun getSummaryStats(timeFrame: History.TimeFrame): HistorySummaryStats

    data class HistorySummaryStats(
        val current: Float?,
        val last: Float?
    )
}
