/*
 * Holds the data for one stacked chart: its series, unit, time frame, time zone and an optional
 * selected date.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.time.Instant
import java.util.TimeZone

data class StackedChartItem(
    val id: Long,
    val series: List<StackSeries>,
    val unit: Unit?,
    val timeFrame: TimeFrame,
    val selectedDate: Instant?,
    val timeZone: TimeZone
) : ChartEntry2 {
    companion object {
        @JvmStatic
        fun withoutSelectedDate(item: StackedChartItem): StackedChartItem {
            return StackedChartItem(
                item.id,
                item.series,
                item.unit,
                item.timeFrame,
                null,
                item.timeZone
            )
        }
    }
}
