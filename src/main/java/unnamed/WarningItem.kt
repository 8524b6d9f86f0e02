/*
 * A chart entry that holds a warning text locator and derives a numeric resource id from it when
 * the entry is created.
 */
package unnamed

import com.zenbetor.vicare.util.branding.EmptyStringLocator
import com.zenbetor.vicare.util.branding.ParameterisedHtmlTextResourceLocator
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator
import com.zenbetor.vicare.util.branding.ParameterisedStringResourceLocator
import com.zenbetor.vicare.util.branding.RawStringLocator
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.vicare.util.branding.StringResourceLocator

data class WarningItem(
    val locator: StringLocator
) : ChartEntry2 {
    constructor(resourceId: Int) :
            this(StringResourceLocator(resourceId))

    /**
     * Resource-backed locators give their id. Raw and empty locators give 0, and any other locator
     * type throws during construction. This property is declared in the body, so the data class's
     * equals and hashCode ignore it.
     */
    val resourceId = when (locator) {
        is StringResourceLocator -> locator.resourceId
        is ParameterisedIntStringResourceLocator -> locator.resId
        is ParameterisedStringResourceLocator -> locator.resId
        is ParameterisedHtmlTextResourceLocator -> locator.resId
        is RawStringLocator, EmptyStringLocator -> 0
        else -> throw NoWhenBranchMatchedException()
    }.toLong()
}
