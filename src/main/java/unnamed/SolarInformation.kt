/*
 * Holds a device's solar readings and turns them into rows for a diagnostic-information section.
 * Every field is nullable, and each non-null field adds one row below a section header, in a fixed
 * order: collector temperature, hot water temperature, circuit pump, heating suppression,
 * operating hours, total yield. The empty flag is computed once at construction and drives both
 * isEmpty and whether getItems returns anything.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionHeaderItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionValueItem
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor

data class SolarInformation(
    val collectorTemperature: CopyableSensor?,
    val dhwTemperature: CopyableSensor?,
    val pumpsActive: Boolean?,
    val rechargeSuppressionActive: Boolean?,
    val operatingHours: Double?,
    val energyOutput: Float?
) : SectionProvider {

    /**
     * Sensors count as absent when their formatted temperature is empty, not only when null. For
     * example, a collector sensor that formats to empty with all other fields null makes the whole
     * section empty.
     */
    private val empty = TemperatureFormatter.formatSensorTemperature(collectorTemperature).isEmpty() && TemperatureFormatter.formatSensorTemperature(dhwTemperature).isEmpty() &&
            pumpsActive == null && rechargeSuppressionActive == null && operatingHours == null && energyOutput == null


    override fun getItems(formatter: DeviceTitleFormatter): List<SectionItem> {
        val strings = ResourceStrings2(formatter.context)
        // An empty section yields no rows at all, not even the header.
        return if (empty) {
            emptyList()
        } else {
            val items = ArrayList<SectionItem>()
            items.add(SectionHeaderItem(R.string.info_solar_section, null, null))

            // These checks test only for null, so once any other field makes the section
            // non-empty, a sensor that formats to empty text still gets a row.
            if (collectorTemperature != null) {
                items.add(
                    SectionProvider.sensorItem(
                        collectorTemperature,
                        R.string.info_solar_collector_temperature,
                        R.string.info_solar_collector_temperature_details,
                        null
                    )
                )
            }

            if (dhwTemperature != null) {
                items.add(
                    SectionProvider.sensorItem(
                        dhwTemperature,
                        R.string.info_solar_warm_water,
                        R.string.info_solar_warm_water_details,
                        null
                    )
                )
            }

            // Pump and suppression flags are shown as on/off text taken from the formatter's
            // context.
            if (pumpsActive != null) {
                items.add(
                    SectionValueItem(
                        value = strings.getOnOffString(pumpsActive),
                        titleRes = R.string.info_solar_circuit_pump,
                        subtitleRes = R.string.info_solar_circuit_pump_details, tag = null
                    )
                )
            }

            if (rechargeSuppressionActive != null) {
                items.add(
                    SectionValueItem(
                        value = strings.getOnOffString(rechargeSuppressionActive),
                        titleRes = R.string.info_solar_heating_suppression,
                        subtitleRes = R.string.info_solar_heating_suppression_details, tag = null
                    )
                )
            }

            // Hours go through the hours row helper rather than a plain value row.
            if (operatingHours != null) {
                items.add(
                    SectionProvider.hoursItem(
                        operatingHours,
                        R.string.info_solar_operating_hours,
                        R.string.info_solar_operating_hours_details,
                        null
                    )
                )
            }

            if (energyOutput != null) {
                // The yield is formatted with a null first argument and shown as a plain value
                // row.
                items.add(
                    SectionValueItem(
                        value = FormattedValueHelper.formatValue(null, energyOutput),
                        titleRes = R.string.info_solar_total_yield,
                        subtitleRes = R.string.info_solar_total_yield_details, tag = null
                    )
                )
            }

            // The list always starts with the header, followed by up to six rows.
            items
        }
    }

    override fun isEmpty() = empty

    companion object {
        /**
         * A shared instance whose fields are all null.
         */
        val EMPTY = SolarInformation(
            collectorTemperature = null,
            dhwTemperature = null,
            pumpsActive = null,
            rechargeSuppressionActive = null,
            operatingHours = null,
            energyOutput = null
        )
    }
}
