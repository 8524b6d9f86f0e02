package com.zenbetor.viconnect.logic.installation.value.decimal

import com.zenbetor.viconnect.logic.installation.value.Unit
import unnamed.ErrorReporter
import java.math.BigDecimal

/**
 * Number which describes the order of magnitude of a physical value.
 *
 * @property decimalPower         10^decimalPower describes the decimal factor for the multiplier.
 * @property symbol               symbol used to create medium readable unit name.
 */
enum class Multiplier(
    private val symbol: String,
    val decimalPower: Int
) {
    Tera(
        symbol = "T",
        decimalPower = 12
    ),
    Giga(
        symbol = "G",
        decimalPower = 9
    ),
    Mega(
        symbol = "M",
        decimalPower = 6
    ),
    Kilo(
        symbol = "k",
        decimalPower = 3
    ),
    None(
        symbol = "",
        decimalPower = 0
    );

    /**
     * Decimal factor for this multiplier. The value is calculated in 10 ^ [.decimalPower] and is used to calculate real value from the stored one.
     */
    val decimal: BigDecimal = BigDecimal.TEN.pow(decimalPower)

    /**
     * Translation between the unit of the same type but with different multiplier.
     * Supported only for Energy and Power. Does not support number data types.
     *
     * @param unit Unit to be converted.
     * @return A converted unit or null if incompatible units.
     */
    @Deprecated("this is a bit hacky way of converting unit between multipliers and its too hard coded. Avoid doing it, and display raw value received instead.")
    fun convertUnit(unit: Unit): Unit? {
        //handle power or energy types only
        val mappedUnit = findMatchingUnit(unit)

        // A null match falls through to the error report below.
        mappedUnit?.let {
            return mappedUnit
        }

        ErrorReporter.reportError("Only power and energy multipliers are supported")
        return null
    }

    /**
     * With a quantity, returns the one Unit entry that has the same quantity and this multiplier,
     * and null if none or several match. Without a quantity, the unit is returned only if it
     * already carries this multiplier.
     */
    fun findMatchingUnit(unit: Unit): Unit? {
        if (unit.physicalProperty != null) {
            val matchingUnits = Unit.entries.filter { it.physicalProperty == unit.physicalProperty && it.multiplier == this }
            if (matchingUnits.size == 1) {
                return matchingUnits.single()
            }
        } else {
            if (unit.multiplier == this) {
                return unit
            }
        }
        return null
    }

    /**
     * Gives the short symbol, such as "k" for Kilo, for building unit names.
     */
    override fun toString(): String {
        return symbol
    }
}
