/*
 * Builds the photovoltaics part of a diagnostic information list from one nullable flag, returning
 * a header plus an on/off row when the flag is known and nothing when it is null.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionHeaderItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionValueItem

data class PhotovoltaicsInformation(
    val photovoltaicsFunctionsActive: Boolean?
) : SectionProvider {

    /**
     * When the flag is set, the header always comes first, and listOfNotNull drops the value row
     * if the flag is null.
     */
    override fun getItems(formatter: DeviceTitleFormatter): List<SectionItem> = if (isEmpty())
        emptyList()
    else
        listOfNotNull<SectionItem>(
            SectionHeaderItem(R.string.info_photovoltaics_section, null, null),
            photovoltaicsFunctionsActive?.let {
                SectionValueItem(
                    R.string.info_photovoltaics_function_active_title, R.string.info_photovoltaics_function_active_subtitle,
                    ResourceStrings2(formatter.context).getOnOffString(it), null)
            }
        )


    /**
     * Returns true only when every listed field is null; with one field this is the same as
     * checking the flag.
     */
    override fun isEmpty() = listOf(photovoltaicsFunctionsActive).all { it == null }

    companion object {
        val EMPTY = PhotovoltaicsInformation(null)
    }
}
