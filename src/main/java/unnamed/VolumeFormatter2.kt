/*
 * Formats volumes and liquid flow readings as display strings with units, and shows a placeholder
 * for null values. formatSensorValue chooses a placeholder from the sensor status, or passes the
 * reading to formatLiquidFlow. formatLiquidFlow converts the value using the user's volume unit
 * from ServiceHolder, rounds it to one decimal and adds a per-minute or per-hour label.
 */
package unnamed

import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.installation.value.sensor.ReadingSensor
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import com.zenbetor.viconnect.logic.measurement.liquid.LiquidTimeUnit
import com.zenbetor.viconnect.logic.measurement.LiquidVolumeUnit

object VolumeFormatter2 {

    /**
     * Rounds to two fraction digits and adds the cubic-metre unit.
     */
    @JvmStatic
    fun formatCubicMeters(units: Float?): String = when (units) {
        null -> "\u2010\u2010"
        else -> FloatFormatter.formatWithRounder(
            units, NumberRounder.TwoFractionDigits
        ) + " " + Unit.CubicMeter
    }

    @JvmStatic
    fun formatLiquidFlow(flow: Float?, timeUnit: LiquidTimeUnit): String = when (flow) {
        null -> "\u2010\u2010"
        else -> {
            val displayUnit = ServiceHolder.provider.liquidVolumeUnit
            val convertedFlow = when (displayUnit) {
                // For gallon display, flow is scaled by a fixed factor before formatting; other
                // units keep the raw value.
                LiquidVolumeUnit.Gallon -> flow * 0.21996924f
                else -> flow
            }

            val multiplier = when (displayUnit) {
                // Cubic metres divide the value by 1000. For example, 2500 becomes 2.5 before
                // rounding.
                LiquidVolumeUnit.CubicMeter -> 1.0f / 1000.0f
                LiquidVolumeUnit.Litre -> 1.0f
                LiquidVolumeUnit.Gallon -> 1.0f
            }

            val flowConverted = convertedFlow * multiplier

            val value = FloatFormatter.formatWithRounder(flowConverted, NumberRounder.OneFractionDigit)

            // Cubic metres always get the per-hour label whatever timeUnit is passed; litres and
            // gallons follow timeUnit.
            val extension = when (displayUnit) {
                LiquidVolumeUnit.CubicMeter -> Unit.CubicMeterPerHour.toString()
                LiquidVolumeUnit.Litre -> if (timeUnit == LiquidTimeUnit.Minute)
                    Unit.LiterPerMinute.toString()
                else
                    Unit.LiterPerHour.toString()

                LiquidVolumeUnit.Gallon -> if (timeUnit == LiquidTimeUnit.Minute)
                    Unit.GallonPerMinute.toString()
                else
                    Unit.GallonPerHour.toString()
            }

            value + " " + extension
        }
    }

    @JvmStatic
    fun formatSensorValue(sensor: ReadingSensor?): String {

        // A null sensor or a disconnected one gives an empty string, and Error gives the placeholder.
        // Null here means the reading should be formatted.
        val specialPlaceholder =
            if (sensor == null) "" else when (sensor.status) {
                Sensor.Status.Disconnected -> ""
                Sensor.Status.Error -> "\u2010\u2010"
                else -> null
            }

        return specialPlaceholder ?: run {

            // The sensor is never null here, because a null sensor already returned "" above.
            val value = sensor?.value
            val unit = sensor?.unit

            formatLiquidFlow(
                flow = value,
                timeUnit = when (unit) {
                    // Per-hour units map to Hour. Any other unit, including null, is formatted per
                    // minute, and a null value still gives the placeholder.
                    Unit.LiterPerHour,
                    Unit.GallonPerHour -> LiquidTimeUnit.Hour
                    else -> LiquidTimeUnit.Minute
                }
            )
        }

    }
}
