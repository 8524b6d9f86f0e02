/*
 * Wraps a hyperlink URL as predefined UI service content. Equality, hash and text form depend only
 * on `url`, so two instances with the same URL are interchangeable.
 */
package unnamed

import com.usercentrics.sdk.models.settings.PredefinedUIServiceContent as PlatformBridge

/**
 * Predefined UI service content holding the hyperlink [url].
 */
class HyperlinkServiceContent(val url: String) : PlatformBridge() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HyperlinkServiceContent) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int = url.hashCode()

    override fun toString() = "PredefinedUIHyperlinkServiceContent(url=$url)"
}
