/*
 * Pairs a section title with its service content as a value. Equality and hashing cover both
 * fields, with the hash being the title hash times 31 plus the content hash, and toString prints
 * the label PredefinedUIServiceContentSection.
 */
package unnamed

import com.usercentrics.sdk.models.settings.PredefinedUIServiceContent as PlatformBridge

class PredefinedContentSection(
        @JvmField
        val title: String,
        @JvmField
        val content: PlatformBridge
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is PredefinedContentSection) {
            if (title == other.title && content == other.content) return true
        }
        return false
    }

    override fun hashCode(): Int {
        return title.hashCode() * 31 + content.hashCode()
    }

    override fun toString(): String {
        return "PredefinedUIServiceContentSection(title=$title, content=$content)"
    }
}
