package unnamed

import com.zenbetor.viconnect.logic.installation.value.decimal.Multiplier
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

/**
 * A power or energy amount kept as a decimal with its order of magnitude: the real amount is
 * value * 10^multiplier.decimalPower, e.g. 1.5 with Kilo is 1500.
 */
class PowerDecimal @JvmOverloads constructor(
    @JvmField var value: BigDecimal,
    @JvmField var multiplier: Multiplier = Multiplier.None,
) {

    @JvmOverloads
    constructor(value: Float, multiplier: Multiplier = Multiplier.None) : this(BigDecimal(value.toString()), multiplier)

    /**
     * The number, rounded to one fraction digit and formatted for the default locale, e.g. "1.5".
     */
    fun wholePart(): String {
        val format = NumberFormat.getNumberInstance()
        format.maximumFractionDigits = 1
        format.minimumFractionDigits = 0
        return format.format(value.setScale(1, RoundingMode.HALF_UP))
    }

    /**
     * The multiplier's symbol that goes before the unit, e.g. "k"; empty for Multiplier.None.
     */
    fun fractionalPart(): String = multiplier.toString()

    /**
     * The formatted number, as the power balance items show it (same as wholePart).
     */
    fun toValueString(): String = wholePart()

    /**
     * The multiplier's symbol before the unit, as the power balance items show it (same as
     * fractionalPart).
     */
    fun toUnitPrefix(): String = fractionalPart()

    override fun equals(other: Any?): Boolean =
        other is PowerDecimal && value.compareTo(other.value) == 0 && multiplier == other.multiplier

    override fun hashCode(): Int = 31 * value.stripTrailingZeros().hashCode() + multiplier.hashCode()

    override fun toString(): String = "PowerDecimal(value=$value, multiplier=$multiplier)"
}
