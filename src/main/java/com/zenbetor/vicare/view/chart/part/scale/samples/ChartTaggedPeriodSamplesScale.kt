/*
 * Labels samples by the time period their Date tag falls into, giving one label per period at that
 * period's first sample. fillSamples thins all sample times by the minimum label gap, keeps the
 * visible ones, and truncates each tag to the start of timePeriod with the shared calendar. It
 * adds a label only when that start differs from the previous sample's. Changing calendar,
 * timePeriod or the formatter calls refresh.
 */
package com.zenbetor.vicare.view.chart.part.scale.samples

import android.content.Context
import android.util.AttributeSet
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.SortedSet
import unnamed.ChartViewport
import unnamed.MathUtils
import unnamed.TimePeriodFormatter
import unnamed.TimePeriodFormatter2
import unnamed.TimeSeriesStore

/**
 * Displays [TimeSeriesStore] sample labels.
 */
class ChartTaggedPeriodSamplesScale
constructor(context: Context, attrs: AttributeSet?) : AbstractSamplesScale(context, attrs) {

    /**
     * Time-related calendar.
     */
    var calendar: Calendar = Calendar.getInstance()
        set(value) {
            // A new formatter is built only for a different calendar; it replaces any formatter
            // given through setFormatter.
            if (field != value) {
                field = value
                dateFormatter = TimePeriodFormatter(resources, field, Locale.getDefault())
                refresh()
            }
        }

    /**
     * Short date formatter.
     */
    private var dateFormatter: TimePeriodFormatter2 = TimePeriodFormatter(context.resources, calendar, Locale.getDefault())

    /**
     * Current time period.
     */
    var timePeriod: TimePeriod = TimePeriod.Days
        set(value) {
            field = value

            refresh()
        }

    fun setFormatter(shortDateFormatter: TimePeriodFormatter2) {
        dateFormatter = shortDateFormatter
        refresh()
    }

    override fun fillSamples(
        data: TimeSeriesStore,
        viewport: ChartViewport,
        sampleIdRange: SortedSet<Long>,
        samples: ArrayList<Label>
    ) {
        samples.clear()

        // Filter out items.
        val filteredSamples =
                thinOut(data.getSampleTimes(), MathUtils.scaleValue(
                        viewport.wsRect.width().toDouble(),
                        viewport.visibleRange.width(),
                        minLabelGap.toDouble())).let { thinned ->
                    sampleIdRange.filter { thinned.contains(it) }
                }

        // Start of the previous sample's period; it is updated even when no label was added, and
        // samples without a Date tag leave it untouched.
        var lastTime: Date? = null
        filteredSamples.forEach { sampleId ->
            val tag = data.sampleTags[sampleId]

            (tag as? Date)?.let { time ->
                calendar.time = time
                timePeriod.truncateToStart(calendar)

                // With TimePeriod.Days, samples tagged 09:00 and 15:00 on one day truncate to the
                // same start, so only the 09:00 sample gets a label.
                if (lastTime == null || lastTime!!.compareTo(calendar.time) != 0) {
                    samples.add(Label(
                            sampleId = sampleId,
                            text = dateFormatter.formatPeriod(timePeriod, calendar.time),
                            isSelected = selectedId == sampleId))
                }
                lastTime = calendar.time
            }
        }
    }
}
