@file:JvmName("PowerFormatKt")

package unnamed

import android.content.res.Resources
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import com.zenbetor.viconnect.logic.installation.value.sensor.StatusSensor
import unnamed.PowerUnitConvertersKt.toPowerDecimal
import unnamed.ScheduleHelper.getQuantityStringSafe

fun PowerDecimal?.formatPower(): String =
    (this?.let { it.wholePart() + " " + it.fractionalPart() + Unit.Watt } ?: "\u2010\u2010")

fun StatusSensor?.formatSensorPower(): String = when {
    this == null -> ""
    status == Sensor.Status.Disconnected -> ""
    // A sensor in error shows the same placeholder that formatPower returns for a null
    // PowerDecimal. An inactive sensor shows an empty string instead.
    status == Sensor.Status.Error -> "\u2010\u2010"
    else -> unit.formatPowerValue(value)
}

fun Unit?.formatPowerValue(value: Float?): String {
    // Without a unit the value is treated as watts
    val unit = this ?: Unit.Watt
    return toPowerDecimal(unit, value).formatPower()
}

fun Float?.formatPowerWithUnit(unit: Unit?, resources: Resources): String {
    val power = when {
        // Only a non-null watt value gets the localized plural form. For example, 12.7f becomes
        // "12" followed by the plural for 12, since toInt truncates. Other units and null values
        // use the decimal format.
        unit != Unit.Watt -> unit.formatPowerValue(value = this)
        this == null -> unit.formatPowerValue(value = this)
        else -> "${this.toInt()} ${resources.getQuantityStringSafe(R.plurals.common_unit_watt, this.toInt())}"
    }
    return power
}

fun PowerDecimal?.formatPowerUnit(): String = this?.let { powerDecimal -> PowerUnitConvertersKt.toUnit(powerDecimal.multiplier).toString() } ?: ""
fun PowerDecimal.formatPowerUnitLocalized(r: Resources): String = when (val unit = PowerUnitConvertersKt.toUnit(multiplier)) {
    Unit.Watt -> r.getQuantityString(R.plurals.common_unit_watt, value.toInt())
    else -> unit.toString()
}

/**
 * formatPowerUnitLocalized for callers holding the app's string provider: the same unit text,
 * read from the provider's resources.
 */
fun PowerDecimal.formatPowerUnitLocalized(r: ResourceStrings2): String = formatPowerUnitLocalized(r.context.resources)

/**
 * The receiver form of PowerUnitConvertersKt.toPowerDecimalOrNull, for callers that start from the
 * unit: null for a null value, otherwise the decimal with its best multiplier.
 */
fun Unit.toPowerDecimalOrNull(value: Float?): PowerDecimal? = PowerUnitConvertersKt.toPowerDecimalOrNull(this, value)
