/*
 * Turns a scaled sensor reading into display text. A null sensor or Disconnected status gives an
 * empty string, while Error status or a missing value gives two Unicode hyphens. Any other reading
 * gives the value rounded to one fraction digit, a space, and Unit.Bar.
 */
package unnamed

import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.installation.value.sensor.ScaledSensor
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor

import java.util.Locale

class SensorValueFormatter protected constructor() : kotlin.jvm.internal.Lambda<Any?>(0) {

    companion object {
        @JvmStatic
        fun formatSensorValue(sensor: ScaledSensor?): String {
            val rounder = NumberRounder.OneFractionDigit
            return when {
                sensor == null -> ""
                else -> when (sensor.status) {
                    Sensor.Status.Disconnected -> ""
                    // The placeholder is two U+2010 hyphen characters.
                    Sensor.Status.Error -> "\u2010\u2010"
                    else -> null
                } ?: when (val value = sensor.value) {
                    null -> "\u2010\u2010"
                    else -> String.format(
                        Locale.getDefault(),
                        "%s %s",
                        FloatFormatter.formatWithRounder(value, rounder),
                        Unit.Bar,
                    )
                }
            }
        }
    }
}
