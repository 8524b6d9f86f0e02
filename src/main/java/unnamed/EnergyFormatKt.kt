@file:JvmName("EnergyFormatKt")

package unnamed

import com.zenbetor.viconnect.logic.installation.value.Unit

/**
 * Formats an energy amount with its unit symbol, e.g. 12.34 kWh becomes "12.3 kWh". Without a
 * unit the value is taken as kilowatt hours; a null value gives the "‐‐" placeholder that the
 * power formatting uses.
 */
fun formatEnergyValue(unit: Unit?, value: Float?): String {
    val energyUnit = unit ?: Unit.KilowattHour
    return value?.let { PowerDecimal(it).wholePart() + " " + energyUnit } ?: "\u2010\u2010"
}
