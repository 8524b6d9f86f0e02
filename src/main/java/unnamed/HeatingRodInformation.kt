/*
 * Builds the diagnostic-information section for one electric heater of a device: a header row
 * followed by one value row for each reading that is present. The data class carries nullable
 * readings, and isEmpty is worked out once at construction from four of them. getItems needs the
 * caller's DeviceTitleFormatter, which supplies the Android context for string resources and
 * formats the header title. The temperature row also reads the global
 * UnitBasedSettings.temperatureUnit. All value rows share one key built from deviceId and index,
 * and the header has its own key.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionHeaderItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionValueItem
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit
import java.util.Locale

data class HeatingRodInformation(
    val deviceId: String,
    val productName: String?,
    val deviceGroup: DeviceGroup,
    val index: Int,
    val active: Boolean?,
    val isObng: Boolean,
    val serial: String?,
    val operatingHours: Double?,
    val starts: Int?,
    val maximumOutsideTemperature: Float?
) : SectionProvider {

    /**
     * Both keys put deviceId into the %s slot and index into the %d slot, so heaters with
     * different indexes, or the same index on different devices, get different keys.
     */
    private val headerKey = formatSafely("electricHeaterHeader_%s_%d", deviceId, index)
    private val valueKey = formatSafely("electricHeaterValue_%s_%d", deviceId, index)

    /**
     * Only the four readings count here; serial, productName and isObng do not. A heater with
     * identity data but no readings is empty and produces no section, not even a header.
     */
    private val isEmpty: Boolean =
        active == null && operatingHours == null && starts == null && maximumOutsideTemperature == null

    override fun isEmpty(): Boolean = isEmpty

    override fun getItems(titleFormatter: DeviceTitleFormatter): List<SectionItem> {
        // An empty heater returns an empty list rather than a lone header.
        if (isEmpty) return emptyList()

        val deviceGroup = deviceGroup
        val string = titleFormatter.context.getString(
            R.string.info_electric_heater_section
        )
        // The header title is built from the localized section label plus this heater's product
        // name, group, OBNG flag, serial and index.
        val title = titleFormatter.formatTitle(
            string, productName, deviceGroup, isObng, serial, true, index
        )
        // listOfNotNull drops every row whose reading is null. The header is always first, and the
        // remaining rows keep a fixed order: status, operating hours, starts, maximum outside
        // temperature.
        return listOfNotNull(
            SectionHeaderItem(R.string.info_electric_heater_section, title, headerKey),
            active?.let {
                SectionValueItem(
                    R.string.info_electric_heater_status,
                    R.string.info_electric_heater_status_details,
                    ResourceStrings2(titleFormatter.context).getOnOffString(it),
                    valueKey
                )
            },
            operatingHours?.let {
                SectionProvider.hoursItem(
                    it,
                    R.string.info_electric_heater_operating_hours,
                    R.string.info_electric_heater_operating_hours_details,
                    valueKey
                )
            },
            starts?.let {
                SectionValueItem(
                    R.string.info_electric_heater_starts,
                    R.string.info_electric_heater_starts_details,
                    String.format(Locale.getDefault(), "%d", it),
                    valueKey
                )
            },
            maximumOutsideTemperature?.let {
                // The stored value is treated as Celsius and converted to the user's chosen unit,
                // then passed to formatRounded with 0.1f. A space, a degree sign and the unit
                // symbol are appended after the number.
                SectionValueItem(
                    R.string.info_electric_heater_max_outside_temperature,
                    R.string.info_electric_heater_max_outside_temperature_details,
                    FunctionalHelper.concat3(
                        FloatFormatter.formatRounded(
                            TemperatureConverter.convert(
                                it,
                                TemperatureUnit.Celsius,
                                UnitBasedSettings.temperatureUnit
                            ),
                            0.1f
                        ),
                        " °",
                        TemperatureDecorator.unitSymbol(UnitBasedSettings.temperatureUnit)
                    ),
                    valueKey
                )
            }
        )
    }
}
