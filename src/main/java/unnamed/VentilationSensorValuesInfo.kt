/*
 * Turns up to eight optional ventilation sensor readings into rows for a diagnostic-information
 * section. The readings are a temperature and a humidity for each of the outside, supply, extract
 * and exhaust points. getItems first asks isEmpty, and returns nothing when no reading is present.
 * Otherwise it builds a header followed by one value row per present reading, in a fixed order.
 * EMPTY is the instance with every reading null.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionHeaderItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionValueItem
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor
import com.zenbetor.viconnect.logic.installation.value.sensor.UnitlessSensor

/**
 * Each pair of properties holds one point's temperature (CopyableSensor) and humidity
 * (UnitlessSensor). A null reading means its row is left out of the section.
 */
data class VentilationSensorValuesInfo(
    val temperatureOutside: CopyableSensor?,
    val humidityOutside: UnitlessSensor?,
    val temperatureSupply: CopyableSensor?,
    val humiditySupply: UnitlessSensor?,
    val temperatureExtract: CopyableSensor?,
    val humidityExtract: UnitlessSensor?,
    val temperatureExhaust: CopyableSensor?,
    val humidityExhaust: UnitlessSensor?
) : SectionProvider {
    override fun getItems(formatter: DeviceTitleFormatter): List<SectionItem> {
        // This early return stops a lone header from appearing. Without it, listOfNotNull would
        // still keep the non-null SectionHeaderItem when every sensor is null, giving a
        // one-element list.
        if (isEmpty()) {
            return emptyList()
        }

        // listOfNotNull drops the null result of each ?.let, so present rows keep a fixed order:
        // header, then outside, supply, extract, exhaust, with temperature before humidity in each
        // pair. Example: with only temperatureSupply and humidityExhaust set, the list has three
        // items: the header, the supply temperature and the exhaust humidity.
        return listOfNotNull(
            SectionHeaderItem(
                R.string.ventilation_diagnostic_info_sensor_values_section_title,
                null,
                null
            ),
            temperatureOutside?.let {
                // Temperature rows use TemperatureFormatter.formatSensorNamedDegrees, while
                // humidity rows use NumberFormatter.formatSensor. Every row passes a null tag and
                // takes its title and subtitle from string resources.
                SectionValueItem(
                    value = TemperatureFormatter.formatSensorNamedDegrees(it),
                    titleRes = R.string.ventilation_diagnostic_info_temperature_outdoor_title,
                    tag = null,
                    subtitleRes = R.string.ventilation_diagnostic_info_temperature_outdoor_subtitle
                )
            },
            humidityOutside?.let {
                // The outdoor humidity row follows the outdoor temperature row, so the two
                // readings of one point sit next to each other.
                SectionValueItem(
                    value = NumberFormatter.formatSensor(it),
                    titleRes = R.string.ventilation_diagnostic_info_humidity_outdoor_title,
                    tag = null,
                    subtitleRes = R.string.ventilation_diagnostic_info_humidity_outdoor_subtitle
                )
            },
            temperatureSupply?.let {
                SectionValueItem(
                    value = TemperatureFormatter.formatSensorNamedDegrees(it),
                    titleRes = R.string.ventilation_diagnostic_info_temperature_supply_title,
                    tag = null,
                    subtitleRes = R.string.ventilation_diagnostic_info_temperature_supply_subtitle
                )
            },
            humiditySupply?.let {
                SectionValueItem(
                    value = NumberFormatter.formatSensor(it),
                    titleRes = R.string.ventilation_diagnostic_info_humidity_supply_title,
                    tag = null,
                    subtitleRes = R.string.ventilation_diagnostic_info_humidity_supply_subtitle
                )
            },
            temperatureExtract?.let {
                SectionValueItem(
                    value = TemperatureFormatter.formatSensorNamedDegrees(it),
                    titleRes = R.string.ventilation_diagnostic_info_temperature_extract_title,
                    tag = null,
                    subtitleRes = R.string.ventilation_diagnostic_info_temperature_extract_subtitle
                )
            },
            humidityExtract?.let {
                SectionValueItem(
                    value = NumberFormatter.formatSensor(it),
                    titleRes = R.string.ventilation_diagnostic_info_humidity_extract_title,
                    tag = null,
                    subtitleRes = R.string.ventilation_diagnostic_info_humidity_extract_subtitle
                )
            },
            temperatureExhaust?.let {
                SectionValueItem(
                    value = TemperatureFormatter.formatSensorNamedDegrees(it),
                    titleRes = R.string.ventilation_diagnostic_info_temperature_exhaust_title,
                    tag = null,
                    subtitleRes = R.string.ventilation_diagnostic_info_temperature_exhaust_subtitle
                )
            },
            humidityExhaust?.let {
                // The exhaust humidity row is the last one built. The trailing comma after it is
                // accepted by Kotlin and adds no element.
                SectionValueItem(
                    value = NumberFormatter.formatSensor(it),
                    titleRes = R.string.ventilation_diagnostic_info_humidity_exhaust_title,
                    tag = null,
                    subtitleRes = R.string.ventilation_diagnostic_info_humidity_exhaust_subtitle
                )
            },
        )
    }

    /**
     * This returns true only when all eight properties are null, so a single reading makes the
     * section non-empty. The list must match the constructor: a new property left out here would
     * be ignored by the emptiness check.
     */
    override fun isEmpty(): Boolean =
        listOf(
            temperatureOutside,
            humidityOutside,
            temperatureSupply,
            humiditySupply,
            temperatureExtract,
            humidityExtract,
            temperatureExhaust,
            humidityExhaust
        ).all { it == null }

    // Keeps the original "SensorValuesInformation" label in the textual form.
    override fun toString(): String =
        "SensorValuesInformation(temperatureOutside=" + temperatureOutside +
            ", humidityOutside=" + humidityOutside +
            ", temperatureSupply=" + temperatureSupply +
            ", humiditySupply=" + humiditySupply +
            ", temperatureExtract=" + temperatureExtract +
            ", humidityExtract=" + humidityExtract +
            ", temperatureExhaust=" + temperatureExhaust +
            ", humidityExhaust=" + humidityExhaust + ")"

    companion object {
        /**
         * Every property here is null, so isEmpty() is true and getItems returns an empty list.
         * Because this is a data class, any instance built with all nulls equals EMPTY.
         */
        val EMPTY = VentilationSensorValuesInfo(
            temperatureOutside = null,
            humidityOutside = null,
            temperatureSupply = null,
            humiditySupply = null,
            temperatureExtract = null,
            humidityExtract = null,
            temperatureExhaust = null,
            humidityExhaust = null
        )
    }
}
