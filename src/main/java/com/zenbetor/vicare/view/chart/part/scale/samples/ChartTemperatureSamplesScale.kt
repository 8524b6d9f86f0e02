/*
 * Builds temperature labels stepping down by 10 from the largest visible sample id to the
 * smallest. Each id itself is the temperature, negated when inverted is set. When useCelsius is
 * set, the value first goes through convertTemperature with TemperatureUnit.Celsius. It is then
 * rounded to an integer, given an explicit sign when its magnitude is at least 0.5, and passed
 * through formatTemperature with the degrees decorator.
 */
package com.zenbetor.vicare.view.chart.part.scale.samples

import android.content.Context
import android.util.AttributeSet
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit
import java.util.ArrayList
import java.util.SortedSet
import kotlin.math.abs
import unnamed.ChartViewport
import unnamed.DispatchAdapter
import unnamed.DispatcherAdapter
import unnamed.ResourceIds
import unnamed.ServiceHolder
import unnamed.TimeSeriesStore

/**
 * Specialized view for displaying temperature samples.
 */
internal class ChartTemperatureSamplesScale
constructor(context: Context, attrs: AttributeSet?) : AbstractSamplesScale(context, attrs) {
    private val inverted: Boolean
    private val useCelsius: Boolean

    init {
        // Both flags are read before recycle in finally, which runs even if reading throws.
        val array = context.theme.obtainStyledAttributes(attrs, ResourceIds.chartTemperatureSamplesScale, 0, 0)
        try {
            inverted = array.getBoolean(1, false)
            useCelsius = array.getBoolean(0, false)
        } finally {
            array.recycle()
        }
    }
    override fun fillSamples(
        data: TimeSeriesStore,
        viewport: ChartViewport,
        sampleIdRange: SortedSet<Long>,
        samples: ArrayList<Label>
    ) {
        samples.clear()
        if (sampleIdRange.isEmpty()) {
            return
        }

        val min = sampleIdRange.first()
        val max = sampleIdRange.last()

        var row = (if (inverted) -max else max).toFloat()

        var sample = max
        // With visible ids 5..30 the labels are 30, 20 and 10; the next step, 0, is below 5 and
        // ends the loop, so the smallest id is labeled only when it falls on a step.
        while (sample >= minOf(max, min) && sample <= maxOf(max, min)) {
            val label = if (useCelsius) {
                val value = DispatcherAdapter.convertTemperature(ServiceHolder.provider, row, TemperatureUnit.Celsius).run {
                    // Sign is displayed only if the absolute value is at least half a degree.
                    if (abs(this) >= 0.5f) {
                        FloatFormatter.formatPattern("+#.###;-#.###", NumberRounder.Integer.round(this))
                    } else {
                        FloatFormatter.format(this, NumberRounder.Integer)
                    }
                }
                DispatchAdapter.formatTemperature(ServiceHolder.provider, TemperatureDecorator.Degrees, value)
            } else {
                val value = if (abs(row) >= 0.5f) {
                    // The pattern has explicit plus and minus prefixes; a value such as -0.3 has
                    // magnitude below 0.5 and is formatted without them.
                    FloatFormatter.formatPattern("+#.###;-#.###", NumberRounder.Integer.round(row))
                } else {
                    FloatFormatter.format(row, NumberRounder.Integer)
                }

                // Format text.
                DispatchAdapter.formatTemperature(ServiceHolder.provider, TemperatureDecorator.Degrees, value)
            }
            // Labels are created without a selection state, so selectedId has no effect on this
            // scale.
            samples += Label(sampleId = sample, text = label)

            // Step down by 10 to the next sample.
            sample -= 10L

            row = sample.let { if (inverted) -it else it }.toFloat()
        }
    }
}
