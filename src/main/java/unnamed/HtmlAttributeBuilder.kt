/*
 * Builds attribute text for an HTML font tag: when the markup already contains a font color
 * opener, a Font becomes just the quoted color plus an optional face, otherwise full color and
 * face attributes; Text attributes return their text in both cases.
 */
package unnamed

import com.zenbetor.vicare.view.HtmlTextView
import java.util.Locale

@Deprecated("")
internal object HtmlAttributeBuilder {

    fun buildAttribute(html: String, attribute: HtmlTextView.HtmlAttribute) = when {
        html.contains("<font color=") -> when (attribute) {
            is HtmlTextView.HtmlAttribute.Text -> attribute.text
            is HtmlTextView.HtmlAttribute.Font -> with(attribute) {
                when {
                    // With no color the result is empty even when a face is set.
                    color == null -> ""
                    face != null -> "\"${color.colorToHex()}\" face=\"${face}\""
                    else -> "\"${color.colorToHex()}\""
                }
            }
        }
        else -> when (attribute) {
            is HtmlTextView.HtmlAttribute.Text -> attribute.text
            is HtmlTextView.HtmlAttribute.Font -> with(attribute) {
                // Each part is empty when its value is null, so a Font with neither color nor face
                // gives an empty string.
                val colorText = color?.let { " color=\"${it.colorToHex()}\"" }.orEmpty()
                val faceText = face?.let { " face=\"${it}\"" }.orEmpty()
                "$colorText$faceText"
            }
        }
    }

    /**
     * Masks off the alpha byte and prints six uppercase hex digits, so opaque red 0xFFFF0000
     * becomes #FF0000.
     */
    private fun Int.colorToHex() = String.format(Locale.US, "#%06x", 0xFFFFFF and this).uppercase(Locale.US)
}
