package unnamed

import com.zenbetor.vicare.view.chart.part.scale.samples.ChartSamplesScale
import com.zenbetor.viconnect.logic.analysis.data.Resolution
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Labels a chart sample with the time frame around it (the next coarser unit than the resolution,
 * e.g. "d MMMM yyyy" for hourly samples), in the given time zone.
 */
data class AnalysisTimeFrame(
    val resolution: Resolution,
    val timeZone: TimeZone,
    val resolutionFormatter: ChartDateFormatter
) : ChartSamplesScale.SampleFormatter {

    override fun formatSample(sampleId: Long, data: TimeSeriesStore): String? {
        // A sample without a Date tag, or a resolution without a context format, gets no label.
        val date = data.sampleTags[sampleId] as? Date ?: return null
        val dateFormat = resolutionFormatter.tooltipFormatsByResolution[resolution] as DateFormat? ?: return null

        // The calendar is shared by all formats of the formatter.
        resolutionFormatter.calendar.timeZone = timeZone
        return dateFormat.format(date)
    }
}
