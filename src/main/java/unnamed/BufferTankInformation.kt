/*
 * Builds the buffer tank section of a diagnostic information list from up to six optional
 * temperature sensors and four optional charging levels. getItems first asks isEmpty and returns
 * nothing when there is no data to show. Otherwise it emits a section header followed by one row
 * per present value, using the SectionProvider sensorItem and levelItem helpers. The overall
 * buffer temperature comes first, then the four charging levels, then the five layer temperatures
 * from top to bottom. EMPTY is an instance with every value null, for which isEmpty is true.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionHeaderItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionItem
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor

data class BufferTankInformation(
    val bufferTemperature: CopyableSensor?,
    val topBufferTemperature: CopyableSensor?,
    val midTopBufferTemperature: CopyableSensor?,
    val middleBufferTemperature: CopyableSensor?,
    val midBottomBufferTemperature: CopyableSensor?,
    val bottomBufferTemperature: CopyableSensor?,
    val chargingLevelTotal: Float?,
    val chargingLevelTop: Float?,
    val chargingLevelMiddle: Float?,
    val chargingLevelBottom: Float?
) : SectionProvider {

    override fun getItems(formatter: DeviceTitleFormatter): List<SectionItem> {
        // This check is stricter than the per-row null checks. isEmpty treats a sensor whose
        // formatted temperature is empty as absent. So when all six sensors format as empty and
        // all four levels are null, the whole section is dropped, header included, even if some
        // sensors are non-null.
        if (isEmpty()) return emptyList()

        // Each optional row is null when its source value is null, and filterNotNull removes
        // those. The header therefore stays first and the remaining rows keep this array order.
        // For example, with only bufferTemperature and chargingLevelTop set, the result is the
        // header, then the buffer temperature row, then the top level row.
        return arrayOf(
            SectionHeaderItem(R.string.info_buffer_tank_section, null, null),
            bufferTemperature?.let {
                SectionProvider.sensorItem(
                    it,
                    R.string.info_dhw_buffer_temperature,
                    R.string.info_dhw_buffer_temperature_details,
                    null
                )
            },
            chargingLevelTotal?.let {
                SectionProvider.levelItem(
                    R.string.info_buffer_tank_charging_level_total,
                    it,
                    R.string.info_buffer_tank_charging_level_total_details
                )
            },
            chargingLevelTop?.let {
                SectionProvider.levelItem(
                    R.string.info_buffer_tank_charging_level_top,
                    it,
                    R.string.info_buffer_tank_charging_level_top_details
                )
            },
            chargingLevelMiddle?.let {
                SectionProvider.levelItem(
                    R.string.info_buffer_tank_charging_level_middle,
                    it,
                    R.string.info_buffer_tank_charging_level_middle_details
                )
            },
            chargingLevelBottom?.let {
                SectionProvider.levelItem(
                    R.string.info_buffer_tank_charging_level_bottom,
                    it,
                    R.string.info_buffer_tank_charging_level_bottom_details
                )
            },
            topBufferTemperature?.let {
                SectionProvider.sensorItem(
                    it,
                    R.string.info_buffer_temperature_top_title,
                    R.string.info_buffer_temperature_top_details,
                    null
                )
            },
            midTopBufferTemperature?.let {
                SectionProvider.sensorItem(
                    it,
                    R.string.info_buffer_temperature_midTop_title,
                    R.string.info_buffer_temperature_midTop_details,
                    null
                )
            },
            middleBufferTemperature?.let {
                SectionProvider.sensorItem(
                    it,
                    R.string.info_buffer_temperature_middle_title,
                    R.string.info_buffer_temperature_middle_details,
                    null
                )
            },
            midBottomBufferTemperature?.let {
                SectionProvider.sensorItem(
                    it,
                    R.string.info_buffer_temperature_midBottom_title,
                    R.string.info_buffer_temperature_midBottom_details,
                    null
                )
            },
            bottomBufferTemperature?.let {
                SectionProvider.sensorItem(
                    it,
                    R.string.info_buffer_temperature_bottom_title,
                    R.string.info_buffer_temperature_bottom_details,
                    null
                )
            }
        ).filterNotNull()
    }

    /**
     * Sensors are judged by their formatted text rather than by null. A present sensor that
     * TemperatureFormatter renders as an empty string counts as missing here, yet getItems still
     * builds a row for it when any other value is present. Charging levels count as missing only
     * when null, so a level of 0 still makes the section non-empty.
     */
    override fun isEmpty(): Boolean =
        TemperatureFormatter.formatSensorTemperature(bufferTemperature).isEmpty() &&
            TemperatureFormatter.formatSensorTemperature(topBufferTemperature).isEmpty() &&
            TemperatureFormatter.formatSensorTemperature(midTopBufferTemperature).isEmpty() &&
            TemperatureFormatter.formatSensorTemperature(middleBufferTemperature).isEmpty() &&
            TemperatureFormatter.formatSensorTemperature(midBottomBufferTemperature).isEmpty() &&
            TemperatureFormatter.formatSensorTemperature(bottomBufferTemperature).isEmpty() &&
            chargingLevelTotal == null &&
            chargingLevelTop == null &&
            chargingLevelMiddle == null &&
            chargingLevelBottom == null

    companion object {
        /**
         * All ten constructor arguments are null, so isEmpty returns true and getItems returns an
         * empty list.
         */
        val EMPTY = BufferTankInformation(
            null, null, null, null, null, null, null, null, null, null
        )
    }
}
