/*
 * Plugs temperature formatting into a chart value scale, so each axis value is formatted with the
 * step taken from the given constraints.
 */
package com.zenbetor.vicare.screen.analysis.saving.dhw

import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter

import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale

/**
 * With null constraints the step passed on is null.
 */
class DhwTemperatureFormatter(private val constraints: FloatConstraints?) : ChartValuesScale.ValueFormatter {

    override fun format(value: Float): String {
        return TemperatureFormatter.formatTemperatureWithStep(value, constraints?.step)
    }
}
