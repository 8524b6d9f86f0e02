/*
 * Compose modifier element whose create builds a hover-icon node for the icon. On update, an
 * existing node is changed only when its icon differs. hashCode and toString treat
 * overrideDescendants as fixed at false.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * A [Modifier.Element] that sets the [PointerIcon].
 */
data class PointerHoverIconModifierElement(
    /**
     * The icon to display.
     */
    val icon: SystemPointerIcon,
) : ModifierNodeElement<PointerHoverIconModifier>() {
    override fun create(): PointerHoverIconModifier = PointerHoverIconModifier(icon)

    /**
     * When the node already has this icon, update leaves it untouched.
     */
    override fun update(node: PointerHoverIconModifier) {
        if (node.L != icon) {
            node.L = icon
            if (node.M()) {
                node.t2()
            }
        }
    }

    // overrideDescendants is always false
    override fun hashCode(): Int = icon.hashCode() * 31 + false.hashCode()

    override fun toString(): String =
        "PointerHoverIconModifierElement(icon=$icon, overrideDescendants=false)"
}
