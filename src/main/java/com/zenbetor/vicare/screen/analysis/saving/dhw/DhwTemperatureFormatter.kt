package com.zenbetor.vicare.screen.analysis.saving.dhw

import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter

import unnamed.FloatFormatter

/**
 * With null constraints the step passed on is null; the value itself may also be null.
 */
class DhwTemperatureFormatter(private val constraints: FloatConstraints?) : FloatFormatter {

    override fun format(value: Float?): String {
        return TemperatureFormatter.formatTemperatureWithStep(value, constraints?.step)
    }
}
