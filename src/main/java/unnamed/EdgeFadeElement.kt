/*
 * Compose modifier element that carries a fade length and an enabled flag: create copies both into
 * a new FloatFlagModifierNode, and update copies them into the existing one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class EdgeFadeElement(
    val fadeLength: Float,
    val fadeEnabled: Boolean
) : ModifierNodeElement<FloatFlagModifierNode>() {

    override fun create(): FloatFlagModifierNode {
        val node = FloatFlagModifierNode()
        node.strength = fadeLength
        node.enabled = fadeEnabled
        return node
    }

    override fun update(node: FloatFlagModifierNode) {
        node.strength = fadeLength
        node.enabled = fadeEnabled
    }

    /**
     * Equality on both values lets Compose skip update when an element carries the same settings.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val otherElement = other as? EdgeFadeElement ?: return false
        return fadeLength == otherElement.fadeLength && fadeEnabled == otherElement.fadeEnabled
    }

    /**
     * The length's hash times 31, plus the flag's hash.
     */
    override fun hashCode(): Int = fadeEnabled.hashCode() + fadeLength.hashCode() * 0x1f
}
