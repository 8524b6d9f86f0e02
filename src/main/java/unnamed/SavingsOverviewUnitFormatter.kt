/*
 * Formats a savings amount with its unit for the savings overview. Kilowatt-hours are formatted
 * here with a cached DecimalFormat, cubic meters go to VolumeFormatter2, a null unit gives a
 * placeholder, and any other unit throws.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.Unit
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object SavingsOverviewUnitFormatter {
    /**
     * Shared across all calls, together with the locale it was built for. A locale change rebuilds
     * it on the next kilowatt-hour call.
     */
    @JvmField
    var decimalFormat: DecimalFormat? = null
    private var locale: Locale? = null

    @JvmStatic
    fun formatSavings(unit: Unit?, savings: Float?): String {
        if (unit == null) {
            return "‐‐"
        }
        return when (unit) {
            Unit.KilowattHour -> {
                // A null savings value with this unit throws a NullPointerException.
                val savingsValue: Float = savings!!
                // Cache the decimal format and rebuild it only when the locale changes.
                val localeCurrent = Locale.getDefault()
                if (decimalFormat == null || locale != localeCurrent) {
                    locale = localeCurrent
                    val decimalSymbols = DecimalFormatSymbols.getInstance(localeCurrent)
                    // The separators are fixed whatever the locale, and "#.#" keeps at most one
                    // decimal. For example, 12.46 becomes "12.5 kWh"-style text with the unit's
                    // own string.
                    decimalSymbols.decimalSeparator = '.'
                    decimalSymbols.groupingSeparator = ','
                    decimalFormat = DecimalFormat("#.#", decimalSymbols)
                } else {
                    checkNotNull(decimalFormat).applyLocalizedPattern("#.#")
                }

                val numberFormattedString = checkNotNull(decimalFormat)
                    .format((savingsValue.takeIf { it != -0f } ?: 0f))
                return "$numberFormattedString $unit"
            }

            // Savings are passed on as they are, null included.
            Unit.CubicMeter -> VolumeFormatter2.formatCubicMeters(savings)

            else -> throw IllegalArgumentException("$unit is not supported by SavingsOverviewUnitFormatter")
        }
    }
}
