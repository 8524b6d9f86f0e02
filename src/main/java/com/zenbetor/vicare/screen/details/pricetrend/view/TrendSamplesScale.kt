/*
 * Narrows a chart's sample timestamps to those at hours 0, 6, 12, 18 and 24 of the set, then hands
 * only those to the base scale's own thinning.
 */
package com.zenbetor.vicare.screen.details.pricetrend.view

import android.content.Context
import android.util.AttributeSet
import com.zenbetor.vicare.view.chart.part.scale.samples.ChartSamplesScale
import java.util.SortedSet

class TrendSamplesScale(
    context: Context,
    attrs: AttributeSet?,
) : ChartSamplesScale(context, attrs) {

    override fun thinOut(
        samplesTs: SortedSet<Long>,
        timeLayoutSpan: Double,
    ): SortedSet<Long> {
        // Integer division gives the samples per hour of a day-long set: for example, 96
        // timestamps give 4, selecting indices 0, 24, 48, 72 and 95. With fewer than 24 samples it
        // is 0, so only index 0 matches.
        val samplesPerDay = samplesTs.size / 24
        val selectedSamples = SAMPLE_HOURS.map {
            var index = it * samplesPerDay
            if (it == SAMPLE_HOURS.last()) {
                // the last hour maps one past the final sample,
                // so step back to the rightmost one
                index -= 1
            }
            index
        }
        val result =
            samplesTs.filterIndexed { index, _ -> index in selectedSamples }.toSortedSet()
        // The base scale still thins the picked set against the layout time span.
        return super.thinOut(result, timeLayoutSpan)
    }

    companion object {
        val SAMPLE_HOURS = listOf(0, 6, 12, 18, 24)
    }
}
