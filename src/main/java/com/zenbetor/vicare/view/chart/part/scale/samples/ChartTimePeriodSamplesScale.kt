/*
 * Builds the axis labels for a time-based chart scale: the single public entry point takes the
 * first and last visible sample ids, picks a label generator by the current mode and refills the
 * caller's label list. Time-of-day mode spreads five fixed text resources evenly across the range.
 * Day-of-month mode labels only ids that are multiples of five. Month and year modes label every
 * id in the range with its own number.
 */
package com.zenbetor.vicare.view.chart.part.scale.samples

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import com.zenbetor.vicare.mobile.AppResources
import java.util.SortedSet
import kotlin.math.roundToLong
import unnamed.ChartViewport
import unnamed.TimeSeriesStore

class ChartTimePeriodSamplesScale(context: Context, attrs: AttributeSet?) :
    AbstractSamplesScale(context, attrs) {

    enum class Mode {
        AsTimeOfDay, AsDayOfMonth, AsMonthOfYear, AsYears
    }

    /**
     * Read on every fillSamples call, so a change takes effect on the next refill.
     */
    var mode = Mode.AsDayOfMonth

    /**
     * Chosen once at construction from the device's 24-hour setting; both lists hold five entries.
     */
    private val labelIds = createLabelIds(context)

    private fun createLabelIds(context: Context): List<Int> {
        return if (DateFormat.is24HourFormat(context)) {
            listOf(
                AppResources.Strings.timeOfDay24hStart,
                AppResources.Strings.timeOfDay24hQuarter,
                AppResources.Strings.timeOfDay24hMiddle,
                AppResources.Strings.timeOfDay24hThreeQuarters,
                AppResources.Strings.timeOfDay24hEnd
            )
        } else {
            listOf(
                AppResources.Strings.timeOfDay12hStart,
                AppResources.Strings.timeOfDay12hQuarter,
                AppResources.Strings.timeOfDay12hMiddle,
                AppResources.Strings.timeOfDay12hThreeQuarters,
                AppResources.Strings.timeOfDay12hEnd
            )
        }
    }

    private fun numericLabels(daysFrom: Long, daysTo: Long): List<Label> {
        val from = daysFrom
        // One label per integer id in the inclusive range, with the id itself as text.
        return (from..daysTo)
            .map { Label(sampleId = it, text = it.toString()) }
    }

    private fun timeOfDayLabels(millisFrom: Long, millisTo: Long): List<Label> {
        // Divides the span into four equal gaps for the five labels; e.g. 0 to 86_400_000 gives a
        // step of 21_600_000 and ids 0, 21_600_000, 43_200_000, 64_800_000, 86_400_000. If from
        // equals to, the step is 0 and all five labels share one id.
        val step = (millisTo - millisFrom).toFloat() / (labelIds.size - 1)

        return labelIds
            .mapIndexed { index, labelId ->
                Label(
                    sampleId = (millisFrom + index * step).roundToLong(),
                    text = context.getString(labelId)
                )
            }
    }

    private fun paddedDayLabels(daysFrom: Long, daysTo: Long, step: Long): List<Label> {
        // Rounds the start up to the next multiple of step.
        val licznik = daysFrom % step

        val from =
            if (licznik == 0L) daysFrom
            else daysFrom - licznik + step

        // Rounds the end down to a multiple of step; e.g. 3..27 with step 5 becomes 5..25. A range
        // such as 6..9 rounds to 10..5 and yields no labels.
        val mianownik = daysTo % step

        val to =
            if (mianownik == 0L) daysTo
            else daysTo - mianownik

        return (from..to step step).map {
            // The text is one more than the id, padded to two digits, so id 5 shows as "06".
            Label(sampleId = it, text = (it + 1).toString().padStart(2, '0'))
        }
    }

    private fun yearLabels(monthsFrom: Long, monthsTo: Long): List<Label> {
        return numericLabels(monthsFrom, monthsTo)
    }

    private fun monthOfYearLabels(daysFrom: Long, daysTo: Long): List<Label> {
        return numericLabels(daysFrom, daysTo)
    }

    private fun dayOfMonthLabels(daysFrom: Long, daysTo: Long): List<Label> {
        return paddedDayLabels(daysFrom, daysTo, 5)
    }

    // Public //////////////////////////////////////////////////////////////////////////////////////

    override fun fillSamples(
        data: TimeSeriesStore,
        viewport: ChartViewport,
        visibleSamples: SortedSet<Long>,
        labels: ArrayList<Label>
    ) {
        // Cleared first so an empty selection leaves no stale labels.
        labels.clear()

        if (visibleSamples.isEmpty()) return

        // The set is sorted, so first and last are the smallest and largest visible ids.
        val from = visibleSamples.first()
        val to = visibleSamples.last()

        val generatedLabels = when (mode) {
            Mode.AsTimeOfDay -> timeOfDayLabels(from, to)
            Mode.AsDayOfMonth -> dayOfMonthLabels(from, to)
            Mode.AsMonthOfYear -> monthOfYearLabels(from, to)
            Mode.AsYears -> yearLabels(from, to)
        }
        labels.addAll(generatedLabels)
    }
}
