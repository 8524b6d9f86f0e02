/*
 * Turns chart sample timestamps into axis labels for one resolution and time zone. formatSample
 * looks up the sample's Date tag and returns the "now" string when it equals now. Otherwise it
 * formats the time of day for sub-daily resolutions, or uses the resolution's date format from the
 * shared ChartDateFormatter. preferredOffset picks a minimum label spacing per resolution.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.chart.part.scale.samples.ChartSamplesScale
import com.zenbetor.viconnect.logic.analysis.data.Resolution
import com.zenbetor.viconnect.logic.installation.value.Time
import java.util.Date
import java.util.TimeZone

class ResolutionChartSampleFormatter(
    val resolution: Resolution,
    val timeZone: TimeZone,
    val resolutionFormatter: ChartDateFormatter,
    val now: Date?
) : ChartSamplesScale.SampleFormatter {

    val resources: Resources = resolutionFormatter.resources

    /**
     * Sub-daily resolutions share one spacing, Yearly uses the sparse one, and Daily, Weekly and
     * Monthly use the dense one.
     */
    override val preferredOffset: Float?
        get() = when (resolution) {
            Resolution.Minutely,
            Resolution.FiveMinutes,
            Resolution.QuarterHour,
            Resolution.Hourly -> resources.getDimension(R.dimen.advanced_reports_chart_scale_labels_min_distance_sparse_for_hour)
            Resolution.Yearly -> resources.getDimension(R.dimen.advanced_reports_chart_scale_labels_min_distance_sparse)
            Resolution.Daily, Resolution.Weekly,
            Resolution.Monthly -> resources.getDimension(R.dimen.advanced_reports_chart_scale_labels_min_distance_dense)
        }

    override fun formatSample(timestamp: Long, data: TimeSeriesStore): String? {
        // Timestamps with no tag, or with a tag that is not a Date, get no label.
        val date = data.sampleTags[timestamp] as? Date ?: return null

        if (date == now) {
            return resources.getString(R.string.common_now)
        }

        val timeZone = timeZone

        // Writes the zone into the formatter's shared calendar on every call, so that calendar
        // holds the zone of the latest call.
        resolutionFormatter.calendar.timeZone = timeZone

        return when (resolution) {
            Resolution.Minutely,
            Resolution.FiveMinutes,
            Resolution.QuarterHour,
            Resolution.Hourly -> {
                DateFormats.formatTime(Time.Factory.fromDate(date, timeZone)).text
            }
            Resolution.Daily,
            Resolution.Weekly,
            Resolution.Monthly,
            Resolution.Yearly -> {
                // A resolution with no entry in the map gets a fixed placeholder instead of a
                // date.
                val dateFormat = resolutionFormatter.dateFormatsByResolution[resolution] as java.text.DateFormat?
                if (dateFormat != null) {
                    dateFormat.format(date)
                } else {
                    "\u2010\u2010"
                }
            }
        }
    }

    /**
     * Compares all four properties, matching hashCode below, where a null now adds 0.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is ResolutionChartSampleFormatter) return false

        if (resolution != other.resolution) return false
        if (timeZone != other.timeZone) return false
        if (resolutionFormatter != other.resolutionFormatter) return false
        if (now != other.now) return false

        return true
    }

    override fun hashCode(): Int {
        var result = resolution.hashCode()
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + resolutionFormatter.hashCode()
        result = 31 * result + (now?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ResolutionChartSampleFormatter(resolution=$resolution, timeZone=$timeZone, resolutionFormatter=$resolutionFormatter, now=$now)"
    }
}
