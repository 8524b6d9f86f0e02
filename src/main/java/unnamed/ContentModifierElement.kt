/*
 * Carries a PaddingValues into a PaddingModifierNode: create builds a node holding it, update
 * reassigns it on every call, and equals and hashCode depend on the padding values alone.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.foundation.layout.PaddingValues

private class ContentModifierElement(
    val state: PaddingValues,
    inspectorInfo: InspectorInfoLambda
) : ModifierNodeElement<PaddingModifierNode>() {

    override fun create(): PaddingModifierNode =
        PaddingModifierNode().also { it.paddingValues = state }

    override fun update(node: PaddingModifierNode) {
        node.paddingValues = state
    }

    override fun equals(other: Any?): Boolean =
        (other as? ContentModifierElement)?.let {
            state == it.state
        } ?: false

    override fun hashCode(): Int = state.hashCode()
}
