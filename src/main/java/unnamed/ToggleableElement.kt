/*
 * Describes a toggleable, clickable Compose modifier element. createNode builds a semantics node
 * from the stored values, and updateNode pushes the values into an existing node. equals and
 * hashCode decide whether an element counts as changed. The click lambda is compared by identity,
 * so a new lambda instance makes the element unequal even when all other values match.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.state.ToggleableState
import androidx.compose.foundation.interaction.MutableInteractionSource

private class ToggleableElement(
    private val state: ToggleableState,
    private val interactionSource: MutableInteractionSource?,
    private val indication: ViewFactory?,
    private val enabled: Boolean,
    private val role: SemanticRole?,
    private val onClick: () -> Unit
) : ModifierNodeElement<ToggleableSemanticsNode>() {

    override fun createNode(): ToggleableSemanticsNode {
        // The fixed false and null arguments are the same ones updateNode passes, so created and
        // updated nodes get identical settings.
        val toggleableSemanticsNode = ToggleableSemanticsNode(this.interactionSource, this.indication, false, this.enabled, null, this.role, this.onClick)
        toggleableSemanticsNode.toggleState = this.state
        return toggleableSemanticsNode
    }

    override fun hashCode(): Int {
        // Fields are combined in the same order equals checks them, with each step multiplied by
        // 31 and null references counting as 0.
        var result = this.state.hashCode() * 31
        val interactionSource = this.interactionSource
        val interactionSourceHash2 = if (interactionSource != null) interactionSource.hashCode() else 0
        val indication = this.indication
        val indicationHash = if (indication != null) indication.hashCode() else 0
        val enabled1BooleanHash = FunctionalHelper.hashBoolean(FunctionalHelper.hashBoolean(((result + interactionSourceHash2) * 31 + indicationHash) * 31, 31, false), 31, this.enabled)
        val role = this.role
        val iHashCode2 = if (role != null) role.value.hashCode() else 0
        var resultHash = (enabled1BooleanHash + iHashCode2) * 31
        return this.onClick.hashCode() + resultHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || (this.javaClass != other.javaClass)) return false
        val toggleableElement = other as ToggleableElement
        return this.state == toggleableElement.state &&
                interactionSource == toggleableElement.interactionSource &&
                indication == toggleableElement.indication &&
                this.enabled == toggleableElement.enabled &&
                this.role == toggleableElement.role &&
                this.onClick === toggleableElement.onClick
    }

    override fun updateNode(node: ToggleableSemanticsNode) {
        val toggleableSemanticsNode = node
        val state = toggleableSemanticsNode.toggleState
        val newState = this.state
        // Semantics are invalidated only when the toggle state really changes, so an update with
        // the same state does not force them to be recomputed.
        if (state != newState) {
            toggleableSemanticsNode.toggleState = newState
            LayoutNodeAccess.requireLayoutNode(toggleableSemanticsNode).invalidateSemantics()
        }
        // All other values are handed to the node on every update, whether or not they changed.
        toggleableSemanticsNode.update(this.interactionSource, this.indication, false, this.enabled, null, this.role, this.onClick)
    }
}
