/*
 * Compose modifier element that creates a semantics node from an enabled flag and a configure
 * lambda. On update it pushes both values into the node, and it can also build a standalone
 * SemanticsConfiguration.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsNode

class SemanticsElement(
    val configure: SemanticsNode.() -> Unit,
    val enabled: Boolean,
) : ModifierNodeElement<SemanticsModifierNode>(), SemanticsModifier {

    /**
     * Each call builds a fresh configuration.
     */
    override fun toSemanticsConfiguration(): SemanticsConfiguration =
        SemanticsConfiguration().also {
            it.enabled = enabled
            configure(it)
        }

    override fun create(): SemanticsModifierNode {
        return SemanticsModifierNode(
            enabled,
            false,
            configure,
        )
    }

    override fun update(node: SemanticsModifierNode) {
        node.enabled = enabled
        node.configure = configure
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SemanticsElement) return false

        // The lambda is compared by reference, so a new lambda instance makes the element unequal
        // and leads to update.
        return enabled == other.enabled && configure === other.configure
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + configure.hashCode()
        return result
    }
}
