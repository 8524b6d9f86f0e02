package unnamed

import com.zenbetor.viconnect.logic.installation.value.Unit

/**
 * Statistics of one analysis property in a history: its value and unit. Both may be absent.
 */
data class HistoryStatsData(
    @JvmField val value: Float?,
    @JvmField val unit: Unit?,
)
