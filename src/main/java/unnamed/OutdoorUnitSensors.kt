/*
 * Builds the diagnostic-information section for one outdoor unit: a header followed by rows for
 * supply pressure and volumetric flow. The keys and the emptiness flag are derived once from the
 * constructor values. getItems returns nothing when both formatted sensor values are empty, and
 * otherwise leaves out any sensor that is null or disconnected.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionHeaderItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionValueItem
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.sensor.ReadingSensor
import com.zenbetor.viconnect.logic.installation.value.sensor.ScaledSensor
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor

internal class OutdoorUnitSensors(
    internal val deviceId: String,
    private val productName: String?,
    private val deviceGroup: DeviceGroup,
    internal val index: Int,
    private val supplyPressure: ScaledSensor?,
    private val volumetricFlow: ReadingSensor?,
) : SectionProvider {
    /**
     * Keys combine device id and index, so deviceId "A" with index 1 gives
     * outdoorUnitSensorsHeader_A_1. Both sensor rows share the one value key.
     */
    private val headerKey = formatSafely("outdoorUnitSensorsHeader_%s_%d", deviceId, index)
    private val valueKey = formatSafely("outdoorUnitSensorsValue_%s_%d", deviceId, index)

    /**
     * Computed once at construction, and the section counts as empty only when both formatted
     * values are empty strings.
     */
    private val isEmpty: Boolean = SensorValueFormatter.formatSensorValue(supplyPressure).isEmpty() &&
        VolumeFormatter2.formatSensorValue(volumetricFlow).isEmpty()

    override fun isEmpty(): Boolean = isEmpty

    override fun getItems(titleFormatter: DeviceTitleFormatter): List<SectionItem> {
        // An empty section yields no header either.
        if (isEmpty) return emptyList()

        // The title starts from the outdoor unit section string and adds the product name, device
        // group and device id through the formatter.
        val title = titleFormatter.formatTitle(
            titleFormatter.context.getString(R.string.info_outdoor_unit_sensors_section),
            productName,
            deviceGroup,
            true,
            deviceId,
            true,
            0,
        )
        val header = SectionHeaderItem(
            R.string.info_outdoor_unit_sensors_section,
            title,
            headerKey
        )

        var pressureSensor: SectionValueItem? = null
        if (supplyPressure != null) {
            pressureSensor = SectionValueItem(
                R.string.info_boiler_supply_pressure,
                R.string.info_boiler_supply_pressure_details,
                SensorValueFormatter.formatSensorValue(supplyPressure),
                valueKey
            )
            // Each row is built first and then dropped when disconnected, so a non-empty section
            // can still return only its header. Example: a disconnected pressure sensor with a
            // formatted value and no flow sensor give just the header.
            if (supplyPressure.status == Sensor.Status.Disconnected) {
                pressureSensor = null
            }
        }

        var volumetricFlowSensor: SectionValueItem? = null
        if (volumetricFlow != null) {
            volumetricFlowSensor = SectionValueItem(
                R.string.info_boiler_system_volume_flow,
                R.string.info_boiler_system_volume_flow_details,
                VolumeFormatter2.formatSensorValue(volumetricFlow),
                valueKey
            )
            if (volumetricFlow.status == Sensor.Status.Disconnected) {
                volumetricFlowSensor = null
            }
        }

        // The header always comes first. A sensor that is null or disconnected is left out.
        return listOfNotNull(header, pressureSensor, volumetricFlowSensor)
    }

    /**
     * equals and hashCode cover the same six constructor values, so equal objects hash alike. The
     * derived keys and empty flag are left out because they follow from those values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OutdoorUnitSensors) return false

        return deviceId == other.deviceId &&
            productName == other.productName &&
            deviceGroup == other.deviceGroup &&
            index == other.index &&
            supplyPressure == other.supplyPressure &&
            volumetricFlow == other.volumetricFlow
    }

    override fun hashCode(): Int {
        var result = deviceId.hashCode()
        result = 31 * result + (productName?.hashCode() ?: 0)
        result = 31 * result + deviceGroup.hashCode()
        result = 31 * result + index.hashCode()
        result = 31 * result + (supplyPressure?.hashCode() ?: 0)
        result = 31 * result + (volumetricFlow?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "OutdoorUnitSensorsInformation(deviceId=$deviceId, productName=$productName, deviceGroup=$deviceGroup" +
            ", index=$index, supplyPressure=$supplyPressure, volumetricFlow=$volumetricFlow)"
}
