/*
 * Holds up to four optional SpanStyle overrides, called primary, secondary, tertiary and
 * quaternary. Two instances are equal when all four slots are equal.
 */
package unnamed

import androidx.compose.ui.text.SpanStyle

internal class TextStyleOverrides(
    val primary: SpanStyle? = null,
    val secondary: SpanStyle? = null,
    val tertiary: SpanStyle? = null,
    val quaternary: SpanStyle? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is TextStyleOverrides) return false

        if (primary != other.primary) return false
        if (secondary != other.secondary) return false
        if (tertiary != other.tertiary) return false
        if (quaternary != other.quaternary) return false

        return true
    }

    override fun hashCode(): Int {
        // Null slots hash as 0, in step with equals.
        var result = primary?.hashCode() ?: 0
        result = 31 * result + (secondary?.hashCode() ?: 0)
        result = 31 * result + (tertiary?.hashCode() ?: 0)
        result = 31 * result + (quaternary?.hashCode() ?: 0)
        return result
    }
}
