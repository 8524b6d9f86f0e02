/*
 * Bundles what one analysis chart entry needs: an untyped series list, its unit, time frame,
 * optional selected instant and time zone.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.time.Instant
import java.util.TimeZone

internal data class ChartItem(
    val series: ArrayList<*>,
    val unit: Unit,
    val timeFrame: TimeFrame,
    val selectedDate: Instant?,
    val timeZone: TimeZone
) : AnalysisItem
