/*
 * Turns nullable burner readings into rows for a diagnostic-information section. empty is computed
 * once from all four fields and drives both isEmpty and the early return in getItems, so an
 * all-null instance produces no header either. Otherwise the header comes first, followed by one
 * item for each reading that is present, in fixed order.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionHeaderItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionValueItem
import java.util.Locale

data class BurnerInformation(
    val active: Boolean?,
    val operatingHours: Double?,
    val starts: Int?,
    val modulation: Float?,
) : SectionProvider {

    /**
     * copy() runs the constructor again, so this flag stays correct for copies.
     */
    val empty: Boolean = (active == null && operatingHours == null && starts == null && modulation == null)

    override fun isEmpty(): Boolean = empty

    override fun getItems(formatter: DeviceTitleFormatter): List<SectionItem> {
        if (empty) {
            return emptyList()
        }

        val header = SectionHeaderItem(R.string.info_burner_section, null, null)

        // The Boolean becomes localized text: true gives common_on and false gives common_off.
        val statusItem = active?.let {
            SectionValueItem(
                value = formatter.context.getString(if (it) R.string.common_on else R.string.common_off),
                titleRes = R.string.info_burner_status,
                subtitleRes = R.string.info_burner_status_details,
                tag = null
            )
        }
        val operatingHoursItem = operatingHours?.let {
            SectionProvider.hoursItem(
                hours = it,
                titleRes = R.string.info_burner_operating_hours,
                subtitleRes = R.string.info_burner_operating_hours_details,
                tag = null
            )
        }
        val startsItem = starts?.let {
            SectionValueItem(
                value = String.format(Locale.getDefault(), "%d", it),
                titleRes = R.string.info_burner_starts,
                subtitleRes = R.string.info_burner_starts_details,
                tag = null
            )
        }
        val modulationItem = modulation?.let {
            SectionProvider.levelItem(
                value = it,
                titleRes = R.string.info_burner_modulation,
                subtitleRes = R.string.info_burner_modulation_details
            )
        }

        // Drops missing readings: with only starts = 5 set, the result is the header and
        // startsItem.
        return listOfNotNull(header, statusItem, operatingHoursItem, startsItem, modulationItem)
    }

    companion object {

        /**
         * Shared all-null instance for which isEmpty() is true.
         */
        val EMPTY = BurnerInformation(null, null, null, null)
    }
}
