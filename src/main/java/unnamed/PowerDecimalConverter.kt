package unnamed

import com.zenbetor.viconnect.logic.installation.value.Unit

/**
 * Turns an energy reading (Wh up to TWh) into a PowerDecimal that keeps the unit's multiplier,
 * e.g. 1.5 kWh becomes 1.5 with Kilo. A null value or a unit that is not an energy unit gives null.
 */
object PowerDecimalConverter {
    @JvmStatic
    fun convert(unit: Unit, value: Float?): PowerDecimal? {
        if (value == null || !unit.isEnergy()) return null
        return PowerDecimal(value, unit.multiplier)
    }
}
