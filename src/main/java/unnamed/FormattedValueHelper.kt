/*
 * Turns an optional float and optional unit into display text. The number is rounded to at most
 * three fraction digits, the unit is added after a space, and a null value gives the fixed text
 * "‐‐".
 */
package unnamed

import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.util.Locale
import kotlin.jvm.internal.Lambda

class FormattedValueHelper protected constructor() : Lambda<Any?>(0) {
    companion object {
        @JvmStatic
        fun formatValue(unit: Unit?, value: Float?): String {
            return if (value != null) {
                val valueAsString = FloatFormatter.formatWithRounder(
                    value,
                    NumberRounder.UpToThreeFractionDigits
                )
                if (unit != null) {
                    // The unit is printed through its string form, formatted with the device's
                    // default locale.
                    String.format(Locale.getDefault(), "%s %s", valueAsString, unit)
                } else {
                    valueAsString
                }
            } else {
                "‐‐"
            }
        }
    }
}
