/*
 * Builds the service section of a diagnostic information list from two dates, each of which may be
 * missing. getItems returns a header followed by one row for each date that is set. Each date is
 * formatted in the device time zone. EMPTY has both dates null.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionHeaderItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionValueItem
import com.zenbetor.viconnect.logic.installation.value.Time
import java.util.Date

internal data class ServiceInformation(
    val lastServiceDate: Date?,
    val nextServiceDate: Date?
) : SectionProvider {

    override fun getItems(formatter: DeviceTitleFormatter): List<SectionItem> {
        // The early return stops a header from being shown on its own when neither date is set.
        if (isEmpty()) return emptyList()
        // listOfNotNull drops the row for a null date, so with only nextServiceDate set the list
        // has two items: the header and one row.
        return listOfNotNull(
            SectionHeaderItem(
                R.string.info_ventilation_service_section,
                null,
                null
            ),
            lastServiceDate?.let {
                SectionValueItem(
                    R.string.info_last_service_date,
                    R.string.info_last_service_date_details,
                    DateFormats.formatDate(Time.DEVICE_TIME_ZONE, it, 3),
                    null
                )
            },
            nextServiceDate?.let {
                SectionValueItem(
                    R.string.info_next_service_date,
                    R.string.info_next_service_date_details,
                    DateFormats.formatDate(Time.DEVICE_TIME_ZONE, it, 3),
                    null
                )
            }
        )
    }

    override fun isEmpty(): Boolean =
        lastServiceDate == null && nextServiceDate == null

    companion object {
        val EMPTY = ServiceInformation(null, null)
    }
}
