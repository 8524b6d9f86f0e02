/*
 * Makes a reference series and a compared series the same length so they can be set side by side.
 * Entries with duplicate timestamps are dropped first. The longer series sets the target length,
 * and the shorter one is padded with entries placed one resolution step after another past its
 * last timestamp. An empty input is replaced by a generated series that covers its configured time
 * frame, with null values for every picked property.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.Resolution
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjuster
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale
import kotlin.math.max

object SeriesAligner {

    fun alignComparison(comparison: ComparisonRequest): SameLengthSeries {
        val dataSets = comparison.reference
        val dataSets4compare = comparison.compared

        // These lists only decide the target length; the padding below starts again from the raw
        // data, and padSeries builds the empty series itself when needed.
        val originSeries = dataSets.data
            .takeIf { it.isNotEmpty() }
            ?.distinctBy { it.timestamp }
            ?: createEmptySeries(dataSets.configuration)

        val comparedSeries = dataSets4compare.data
            .takeIf { it.isNotEmpty() }
            ?.distinctBy { it.timestamp }
            ?: createEmptySeries(dataSets4compare.configuration)

        // Example: 24 distinct reference entries and 20 compared entries give 24, so the compared
        // series gets 4 padded entries and the reference is returned as is.
        val targetLength = max(originSeries.size, comparedSeries.size).toLong()

        if (targetLength == 0L) {
            val originPadded = emptyList<AnalysisData>().padSeries(targetLength, dataSets.configuration)
            val comparedPadded = emptyList<AnalysisData>().padSeries(targetLength, dataSets4compare.configuration)
            return SeriesAligner.SameLengthSeries(originPadded, comparedPadded)
        }

        val originPadded = dataSets.data
            .distinctBy { it.timestamp }
            .padSeries(targetLength, dataSets.configuration)

        val comparedPadded = dataSets4compare.data
            .distinctBy { it.timestamp }
            .padSeries(targetLength, dataSets4compare.configuration)

        return SeriesAligner.SameLengthSeries(originPadded, comparedPadded)
    }

    fun List<AnalysisData>.padSeries(targetLength: Long, request: ReportConfiguration): List<AnalysisData> {
        // The target is the larger of both sizes, so a list reaching here is never longer than it
        // and diff below is never negative.
        if (this.size.toLong() == targetLength) return this
        // An empty list is first replaced by the generated series for the configuration, then
        // padded like any other list.
        if (this.isEmpty()) return createEmptySeries(request).padSeries(targetLength, request)

        val newSize = targetLength
        val diff = newSize - this.size
        val result = this.toMutableList()

        // Padded entries copy the last entry's unitsMapping, while all picked properties are set
        // to null.
        val lastValue = result.last().unitsMapping
        val frame = request.timeFrame
        val resolution = request.resolution
        val timeZone = ZoneId.of(frame.timeZone.id)
        // checkNotNull throws if the last entry has no timestamp. The timestamp is moved into the
        // frame's zone, so day, week and month steps follow local calendar time.
        val lastTimestamp = checkNotNull(result.last().timestamp).atZone(timeZone)
        repeat(diff.toInt()) { index ->
            val newDate = resolution.advance(index + 1L, lastTimestamp)
            val categories = request.pickedCategories
            val instant = newDate.toInstant()
            val entry: AnalysisData = AnalysisData(instant, lastValue, resolution)
            val categoryList = categories
            for (parameters in categoryList) {
                val properties = parameters.properties
                for (property in properties) {
                    entry.put(property, null)
                }
            }
            result.add(entry)
        }

        return result
    }

    fun createEmptySeries(request: ReportConfiguration): ArrayList<AnalysisData> {
        val arrayList: ArrayList<AnalysisData> = ArrayList()
        val timeFrame = request.timeFrame
        val pickedCategories = request.pickedCategories
        val resolution = request.resolution
        // The start is cut to midnight, and the end is pushed one day past the frame's end, so the
        // frame's last day still gets entries.
        var start = CommonUtils3.dateToZonedDateTime(timeFrame.start, timeFrame.timeZone).truncatedTo(ChronoUnit.DAYS)
        val end = CommonUtils3.dateToZonedDateTime(timeFrame.end, timeFrame.timeZone).plusDays(1L)
        val series = arrayList
        // A do-while loop always yields at least one entry, even when the start is not before the
        // end.
        do {
            val instant = start.toInstant()
            val entry: AnalysisData = AnalysisData(instant, null, resolution)
            for (parameters in pickedCategories) {
                val properties = parameters.properties
                for (property in properties) {
                    entry.put(property, null)
                }
            }
            series.add(entry)
            var plus = resolution.advance(1L, start)
            // Weekly steps are snapped back to the first day of the week for the device's default
            // locale, so the result depends on that locale.
            if (resolution == Resolution.Weekly) {
                val firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek()
                val adjuster: TemporalAdjuster? = TemporalAdjusters.previousOrSame(firstDayOfWeek)
                val adjusted = plus.with(adjuster)
                plus = adjusted
            }
            start = plus
        } while (start.isBefore(end))
        return series
    }

    /**
     * Result pair, where both lists have the same length.
     */
    data class SameLengthSeries(
        val reference: List<AnalysisData>,
        val compared: List<AnalysisData>,
    )
}
