package unnamed

import com.zenbetor.viconnect.logic.installation.value.Unit

/**
 * The name the analysis screens (consumption forecast, DHW saving calculator) use for
 * ValueFormatKt.formatValue with its defaults: a null value gives the placeholder, a null or empty
 * unit only the number.
 */
object AnalysisValueFormatter {

    @JvmStatic
    fun format(value: Float?, unit: Unit?): String = ValueFormatKt.formatValue(value, unit)
}
