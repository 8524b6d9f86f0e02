/*
 * Holds display strings for a power value and derives a float and a Unit from its optional decimal
 * form.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.installation.value.decimal.Multiplier

data class FormattedPower(
    val formattedValue: String,
    val formattedUnit: String,
    val simplified: PowerDecimal?
) {
    val numericValue = simplified?.value?.toFloat()
    /**
     * A null simplified or null multiplier falls back to Multiplier.None.
     */
    val icUnit: Unit = PowerUnitConvertersKt.toUnit(simplified?.multiplier ?: Multiplier.None)

    /**
     * This runs after both properties above because Kotlin initializes in declaration order, and
     * the formatted result is discarded.
     */
    init {
        icUnit.formatPowerValue(numericValue)
    }
}
