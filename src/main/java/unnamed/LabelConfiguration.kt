/*
 * Holds what a label is built from: a size, colors, a text resource, an optional icon resource and
 * a text style, with value equality over all five.
 */
package unnamed

import com.zenbetor.vicare.design.compose.ui.label.LabelTextStyle

/**
 * With the six-argument constructor, when bit 16 of defaults is clear the style must be non-null,
 * or the !! throws NullPointerException.
 */
class LabelConfiguration(
    val size: ButtonSize2,
    val colors: AssistantColor,
    val text: Int,
    val icon: Int? = null,
    val style: LabelTextStyle = LabelTextStyle.None
) {
    /**
     * The form Java callers use for the defaults: bit 8 of defaults takes the default icon (none)
     * and bit 16 the default style (None) in place of the values passed.
     */
    constructor(
        size: ButtonSize2,
        colors: AssistantColor,
        text: Int,
        icon: Int?,
        style: LabelTextStyle?,
        defaults: Int
    ) : this(
        size,
        colors,
        text,
        if ((defaults and 8) != 0) null else icon,
        if ((defaults and 16) != 0) LabelTextStyle.None else style!!
    )

    /**
     * Every field is compared, so labels built through either constructor with the same values are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelConfiguration) return false
        if (size != other.size) return false
        if (colors != other.colors) return false
        if (text != other.text) return false
        if (icon != other.icon) return false
        return style == other.style
    }

    /**
     * Fields are mixed in the same order that equals checks them, and a null icon adds 0.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + colors.hashCode()
        result = HashCodes.combine(text, 31 * result, 31)
        result = result + (icon?.hashCode() ?: 0)
        result = 31 * result + style.hashCode()
        return result
    }

    override fun toString(): String {
        return "LabelConfiguration(size=$size, colors=$colors, text=$text, icon=$icon, style=$style)"
    }
}
