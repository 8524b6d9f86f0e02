/*
 * Turns nullable numbers and sensor readings into locale percent strings. A NumberRounder both
 * rounds the value and sets how many fraction digits show. Every formatting path ends in format,
 * and a missing value yields the two-character placeholder instead of a number.
 */
package unnamed

import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import java.text.NumberFormat
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.log10

/**
 * Only the companion's static functions are used; the protected constructor keeps the class from
 * being built outside subclasses.
 */
class NumberFormatter protected constructor() {

    companion object {

        @JvmStatic
        fun formatPercentage(f: Float?, numberRounder: NumberRounder): String =
            format(f, numberRounder, false)

        @JvmStatic
        fun formatSignedPercentage(f: Float?, numberRounder: NumberRounder): String =
            format(f, numberRounder, withPlus = true)

        @JvmStatic
        fun formatSensor(sensor: Sensor?): String {
            if (sensor == null) {
                return ""
            }
            // A missing sensor and a Disconnected sensor both give an empty string, an Error
            // sensor gives the placeholder, and any other status formats the value as a
            // whole-number percentage.
            val text = when (sensor.status) {
                Sensor.Status.Disconnected -> ""
                Sensor.Status.Error -> "\u2010\u2010"
                else -> null
            }

            return text ?: format(sensor.value, NumberRounder.Integer, withPlus = false)
        }

        fun formatSensorOrPlaceholder(sensor: Sensor?): String {
            val text = formatSensor(sensor)

            // Both an empty result and the placeholder become the placeholder, so Disconnected
            // also shows it.
            return (if (text == "" || text == "\u2010\u2010") null else text) ?: "\u2010\u2010"
        }

        @JvmStatic
        fun formatIntegerPercentage(integer: Int?): String {
            return integer?.let { formatPercentage(it.toFloat(), NumberRounder.Integer) } ?: "\u2010\u2010"
        }

        /**
         * The whole-number percentage (formatIntegerPercentage), under the name the Zigbee device
         * info uses; null gives the placeholder.
         */
        @JvmStatic
        fun formatPercent(integer: Int?): String = formatIntegerPercentage(integer)

        @JvmStatic
        @JvmOverloads
        fun format(f: Float?, numberRounder: NumberRounder, withPlus: Boolean = false): String {
            // The rounded value is divided by 100 because the percent formatter multiplies by 100:
            // a rounded 42 becomes 0.42 and prints as 42% in an English locale. Negative zero is
            // turned into 0 so it never prints with a minus sign.
            val rounded = f?.let(numberRounder::round)
            val fraction = rounded?.div(100f)?.let { if (it == -0f) 0f else it }
            return if (fraction != null) {
                NumberFormat.getPercentInstance(Locale.getDefault()).apply {
                    this.isGroupingUsed = false
                    // Fraction digits follow the step: a step of 1 gives ceil(0) = 0, 0.1 gives 1,
                    // and 0.5 gives ceil(0.301) = 1.
                    this.maximumFractionDigits =
                        ceil(abs(log10(numberRounder.step().toDouble()).toFloat())).toInt()
                }
                    .format(fraction.toDouble())
                    .let { if (withPlus && fraction > 0f) "+$it" else it }
            } else {
                "\u2010\u2010"
            }
        }
    }
}
