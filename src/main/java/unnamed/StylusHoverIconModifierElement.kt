/*
 * Compose modifier element that attaches a StylusHoverIconNode carrying the fixed stylus hover
 * icon and an optional touch bounds expansion; create builds a node from these values, update
 * copies them into an existing node, and equals and hashCode decide when Compose must call update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement as NodeElement

internal class StylusHoverIconModifierElement(
    val touchBoundsExpansion: TouchBoundsExpansion?,
) : NodeElement<StylusHoverIconNode>() {

    // The icon is always the stylus hover icon; descendants are never overridden.
    val icon = PointerIcons.StylusHover

    override fun create() = StylusHoverIconNode(icon, touchBoundsExpansion)

    override fun update(node: StylusHoverIconNode) {
        // L is written, and t2 called when M is set, only if the icon differs; K is copied on
        // every update.
        if (node.L != icon) {
            node.L = icon
            if (node.M) {
                node.t2()
            }
        }
        node.K = touchBoundsExpansion
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylusHoverIconModifierElement) return false
        return icon == other.icon && touchBoundsExpansion == other.touchBoundsExpansion
    }

    override fun hashCode(): Int {
        // Mixes the icon type, the constant false for the never-overriding flag and the expansion,
        // the same fields equals compares; e.g. a type of 3 with no expansion gives (3*31 +
        // 1237)*31 + 0 = 41230.
        var result = icon.type * 31 + false.hashCode()
        result *= 31
        return result + (touchBoundsExpansion?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "StylusHoverIconModifierElement(icon=" + icon + ", overrideDescendants=false, touchBoundsExpansion=" +
            touchBoundsExpansion + ")"
    }
}
