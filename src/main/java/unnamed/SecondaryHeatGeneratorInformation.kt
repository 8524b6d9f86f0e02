/*
 * Turns an optional current temperature and heat generator status into diagnostic list rows: a
 * section header, then a temperature row and a status row, each present only when its value is
 * known. Status values collapse to on, off, or a fixed placeholder. When both values are null the
 * section yields nothing at all.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionHeaderItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionValueItem
import com.zenbetor.viconnect.logic.installation.model.SecondaryHeatGeneratorModel
import com.zenbetor.viconnect.logic.installation.model.SecondaryHeatGeneratorModel.Status
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter

data class SecondaryHeatGeneratorInformation(
    val temperatureCurrent: Float?,
    val status: SecondaryHeatGeneratorModel.Status?
) : SectionProvider {

    /**
     * Empty only when both values are null, and then getItems returns no header either.
     */
    override fun isEmpty(): Boolean = status == null && temperatureCurrent == null

    override fun getItems(vn: DeviceTitleFormatter): List<SectionItem> {
        if (isEmpty()) return emptyList()

        val titleItem = SectionHeaderItem(R.string.info_shg_section, null, null)
        val temperatureItem =
            temperatureCurrent?.let {
                // The formatter gets a step of 0.1.
                SectionValueItem(
                    value = TemperatureFormatter.formatTemperatureWithStep(it, 0.1f),
                    titleRes = R.string.info_shg_target_temperature,
                    tag = null,
                    subtitleRes = R.string.info_shg_target_temperature_details
                )
            }
        val statusItem =
            status?.let { status ->
                SectionValueItem(
                    value = when (status) {
                        // Standby is shown the same as Off.
                        Status.Off,
                        Status.Standby ->
                            vn.context.getString(R.string.common_off)
                        // Heating is shown the same as On.
                        Status.On,
                        Status.Heating ->
                            vn.context.getString(R.string.common_on)
                        // Statuses with no on/off meaning show a fixed two-character placeholder
                        // rather than a string resource.
                        Status.Unknown,
                        Status.False,
                        Status.Nothing ->
                            "\u2010\u2010"
                    },
                    titleRes = R.string.info_shg_status,
                    tag = null,
                    subtitleRes = R.string.info_shg_status_details,
                )
            }

        // The header is never null, so a non-empty section always has at least two items.
        return listOfNotNull(titleItem, temperatureItem, statusItem)
    }

    companion object {
        /**
         * Shared instance with both values null, for which isEmpty is true.
         */
        val EMPTY = SecondaryHeatGeneratorInformation(null, null)
    }
}
