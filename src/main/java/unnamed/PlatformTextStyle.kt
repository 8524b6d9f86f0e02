/*
 * Holds an optional span style and an optional paragraph style and compares instances by both.
 */
package unnamed

import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SpanStyle
class PlatformTextStyle(spanStyle: SpanStyle?, paragraphStyle: PlatformParagraphStyle?) {
    val spanStyle: SpanStyle? = spanStyle
    val paragraphStyle: PlatformParagraphStyle? = paragraphStyle

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformTextStyle) return false

        if (this.paragraphStyle != other.paragraphStyle) return false
        if (this.spanStyle != other.spanStyle) return false

        return true
    }

    /**
     * Uses the same two fields as equals, so equal instances hash alike. A null field counts as 0,
     * so with both null the result is 0*31+0 = 0.
     */
    override fun hashCode(): Int {
        var result = spanStyle?.hashCode() ?: 0
        result = result * 31 + (paragraphStyle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlatformTextStyle(spanStyle=$spanStyle, paragraphSyle=$paragraphStyle)"
    }
}
