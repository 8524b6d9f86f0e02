package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionItem

/**
 * One section of the diagnostic information screen. InstallationSnapshot lists its sections in
 * display order and drops the empty ones; the view model asks each remaining one for its items.
 */
interface SectionProvider {

    fun isEmpty(): Boolean

    /**
     * Rows of this section, header first, built with the screen's formatter.
     */
    fun getItems(formatter: DeviceTitleFormatter): List<SectionItem>
}
