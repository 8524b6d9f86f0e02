/*
 * Diagnostic section for a second primary source's pump, built from an optional active flag and an
 * optional speed.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionHeaderItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionValueItem

data class SecondPrimarySourceInformation(
    val pumpActive: Boolean?,
    val pumpSpeed: Float?
) : SectionProvider {
    /**
     * Computed once at construction. It is true only when both values are null.
     */
    val hasNoData: Boolean = pumpActive == null && pumpSpeed == null

    override fun getItems(formatter: DeviceTitleFormatter): List<SectionItem> {
        return if (hasNoData) {
            emptyList()
        } else {
            // The header comes first, followed by the status and speed rows for whichever values
            // are present; listOfNotNull drops the rest. Example: active true and speed null give
            // the header and an on/off status row.
            listOfNotNull(
                SectionHeaderItem(
                    titleRes = R.string.info_second_primary_source_section,
                    formattedTitle = null,
                    tag = null
                ),
                pumpActive?.let { isActive ->
                    SectionValueItem(
                        value = ResourceStrings2(formatter.context).getOnOffString(isActive),
                        titleRes = R.string.info_second_primary_source_pump_status,
                        tag = null,
                        subtitleRes = R.string.info_second_primary_source_pump_status_details
                    )
                },
                pumpSpeed?.let {
                    SectionProvider.levelItem(
                        R.string.info_second_primary_source_pump_speed,
                        it,
                        R.string.info_second_primary_source_pump_speed_details
                    )
                }
            )
        }
    }

    override fun isEmpty(): Boolean = hasNoData

    companion object {
        /**
         * Both values are null, so getItems returns an empty list and isEmpty is true.
         */
        val EMPTY = SecondPrimarySourceInformation(null, null)
    }
}
