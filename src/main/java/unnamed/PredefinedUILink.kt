/*
 * Describes a link shown in the consent UI, with its label, optional URL, link type and analytics
 * event.
 */
package unnamed

import com.usercentrics.sdk.UsercentricsAnalyticsEventType
import com.usercentrics.sdk.models.settings.PredefinedUILinkType

internal data class PredefinedUILink(
    val label: String,
    val url: String?,
    val linkType: PredefinedUILinkType,
    val eventType: UsercentricsAnalyticsEventType
) {

    companion object {

        /**
         * Always builds a URL-type link, so isInvalid will require a non-blank url for it.
         */
        fun createUrlLink(
            eventType: UsercentricsAnalyticsEventType,
            label: String,
            url: String?
        ): PredefinedUILink {
            return PredefinedUILink(label, url, PredefinedUILinkType.URL, eventType)
        }
    }

    val isInvalid: Boolean
        get() = when {
            // && binds tighter than ||, so a blank label is invalid for any link type, while a
            // missing or blank url only matters for URL links.
            this.label.isBlank() || this.linkType == PredefinedUILinkType.URL && this.url.isNullOrBlank() -> true
            else -> false
        }
}
