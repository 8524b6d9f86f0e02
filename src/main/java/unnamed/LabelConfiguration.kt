package unnamed

import com.zenbetor.vicare.design.compose.ui.label.LabelTextStyle

class LabelConfiguration(
    val size: ButtonSize2,
    val colors: AssistantColor,
    val text: Int,
    val icon: Int? = null,
    val style: LabelTextStyle = LabelTextStyle.None
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null icon equals only another null icon.
        if (other !is LabelConfiguration) return false
        if (size != other.size) return false
        if (colors != other.colors) return false
        if (text != other.text) return false
        if (icon != other.icon) return false
        return style == other.style
    }

    /**
     * The hash covers the same five fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + colors.hashCode()
        result = HashCodes.combine(text, 31 * result, 31)
        // The icon hash is added without a multiplier, and a null icon adds 0.
        result = result + (icon?.hashCode() ?: 0)
        result = 31 * result + style.hashCode()
        return result
    }

    override fun toString(): String {
        return "LabelConfiguration(size=$size, colors=$colors, text=$text, icon=$icon, style=$style)"
    }
}
