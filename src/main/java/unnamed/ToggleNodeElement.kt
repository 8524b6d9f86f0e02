/*
 * A Compose modifier element that creates a ScrollOrientationModifier node carrying a style and an
 * enabled flag, and copies both values onto the existing node on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ToggleNodeElement(
    val style: InsetsHelper,
    val enabled: Boolean
) : ModifierNodeElement<ScrollOrientationModifier>() {

    override fun create(): ScrollOrientationModifier {
        val node = ScrollOrientationModifier()
        node.measurePolicyState = style
        node.enabled = enabled
        return node
    }

    override fun update(node: ScrollOrientationModifier) {
        node.measurePolicyState = style
        node.enabled = enabled
    }

    /**
     * Only style and enabled are compared, so an element with equal values lets Compose keep the
     * node without calling update.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ToggleNodeElement) return false
        return style == other.style && enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = style.hashCode()
        // a flag that is always false still takes part in the hash
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}
