/*
 * Describes one secondary circuit's temperature section for a diagnostic information list: a
 * header with a device-specific title, followed by one flow temperature value. With no sensor the
 * section counts as empty and yields no items. The header and value tags are derived from the
 * device id and circuit index.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionHeaderItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionValueItem
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor

data class SecondaryCircuitInformation(
    val deviceId: String,
    val productName: String?,
    val deviceGroup: DeviceGroup,
    val index: Int,
    val isObng: Boolean,
    val isSingleOnDevice: Boolean,
    val sensor: CopyableSensor?,
) : SectionProvider {
    /**
     * Both tags are computed once at construction from deviceId and index, so getItems reuses the
     * same strings on every call.
     */
    val headerKey: String = formatSafely("secondaryCircuitTemperatureHeader_%s_%d", deviceId, index)
    val valueKey: String = formatSafely("secondaryCircuitTemperatureValue_%s_%d", deviceId, index)

    override fun isEmpty(): Boolean = sensor == null

    override fun getItems(formatter: DeviceTitleFormatter): List<SectionItem> {
        // The early return means an empty section never touches the formatter or the resources.
        if (isEmpty()) return emptyList()

        val string = formatter.context.resources.getString(R.string.info_secondary_circuit_section)
        val sectionTitle = formatter.formatTitle(
            string,
            productName,
            deviceGroup,
            isObng,
            deviceId,
            isSingleOnDevice,
            0,
        )

        // Since sensor is a constructor val and isEmpty already ruled out null, this list always
        // holds exactly two items, with the header first and the value second.
        return listOfNotNull(
            SectionHeaderItem(R.string.info_secondary_circuit_section, sectionTitle, headerKey),
            sensor?.run {
                SectionValueItem(
                    value = TemperatureFormatter.formatSensorNamedDegrees(this),
                    titleRes = R.string.info_boiler_secondary_circuit_flow,
                    tag = valueKey,
                    subtitleRes = R.string.info_boiler_secondary_circuit_flow_details,
                )
            },
        )
    }
}
