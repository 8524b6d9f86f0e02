/*
 * Turns one heating circuit's data into diagnostic section items: a header titled through
 * formatter.fuelCellTexts.getCircuitName, then an optional supply temperature item and an optional
 * circulation pump status item. Whether the section is empty is decided once at construction, and
 * getItems returns an empty list in that case. Both value items share one key derived from index.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionHeaderItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionValueItem
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter

public class HeatingCircuitInformation(
    public val index: Int,
    public val name: String?,
    public val sensor: CopyableSensor?,
    public val circulationPumpActive: Boolean?,
) : SectionProvider {

    /**
     * Keys embed the index; e.g. index 2 gives "heatingCircuitHeader2" and "heatingCircuitValue2".
     */
    private val supplyTemperatureHeader = "heatingCircuitHeader%d".format(index)
    private val valueKey = "heatingCircuitValue%d".format(index)
    /**
     * All inputs are vals, so computing this once stays valid; a sensor whose formatted text is
     * empty counts as absent when the pump flag is also null.
     */
    private val empty =
        TemperatureFormatter.formatSensorNamedDegrees(sensor).isEmpty() &&
            circulationPumpActive == null

    override fun isEmpty() = empty

    override fun getItems(formatter: DeviceTitleFormatter): List<SectionItem> {
        if (empty) {
            return emptyList()
        }

        val sectionTitle = formatter.fuelCellTexts.getCircuitName(index, name)

        val header =
            SectionHeaderItem(
                R.string.info_heating_circuit_section,
                sectionTitle,
                supplyTemperatureHeader,
            )

        val supplyTemperature =
            sensor?.let {
                SectionProvider.sensorItem(
                    it,
                    R.string.info_heating_circuit_supply_temperature,
                    R.string.info_heating_circuit_supply_temperature_details_details,
                    valueKey,
                )
            }

        val circulationPump =
            circulationPumpActive?.let {
                SectionValueItem(
                    R.string.info_heating_circuit_circulation_pump_status,
                    R.string.info_heating_circuit_circulation_pump_status_details,
                    formatter.context.getString(if (it) R.string.common_active else R.string.common_inactive),
                    valueKey,
                )
            }

        // listOfNotNull drops the absent items; e.g. no sensor and a pump flag of true give the
        // header followed by the pump item.
        return listOfNotNull(header, supplyTemperature, circulationPump)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeatingCircuitInformation) return false
        if (index != other.index) return false
        if (name != other.name) return false
        if (sensor != other.sensor) return false
        if (circulationPumpActive != other.circulationPumpActive) return false
        return true
    }

    /**
     * Null fields contribute 0, matching equals over the same four fields.
     */
    override fun hashCode(): Int {
        var result = index.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (sensor?.hashCode() ?: 0)
        result = 31 * result + (circulationPumpActive?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HeatingCircuitInformation(index=$index, name=$name, " +
                "currentSupplyTemperature=$sensor, circulationPumpActive=$circulationPumpActive)"
    }
}
