/*
 * Compose modifier element for a toggleable control. create builds a ToggleState3 node from the
 * element's values, and update copies newer values onto an existing node. equals and hashCode
 * cover the same fields.
 */
package unnamed

private class ToggleModifierElement(
    private val isChecked: Boolean,
    private val toggleableState: InteractionEmitter?,
    private val enabled: Boolean,
    private val role: SemanticRole?,
    private val onCheckedChange: ((Boolean) -> Unit)
) : NodeElement<ToggleState3>() {

    override fun create(): ToggleState3 {
        return ToggleState3(
            isChecked,
            toggleableState,
            enabled,
            role,
            onCheckedChange,
        )
    }

    override fun update(node: ToggleState3) {
        // The host is invalidated only when the checked value actually changes; other updates do
        // not trigger it.
        if (node.checked != isChecked) {
            node.checked = isChecked
            node.requireHostNode().invalidateState()
        }
        node.onCheckedChange = onCheckedChange
        // Clickable settings are refreshed on every update with fixed null and false arguments and
        // the node's own toggle action.
        node.updateClickable(
            toggleableState,
            null,
            false,
            enabled,
            null,
            role,
            node.toggleAction
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ToggleModifierElement) {
            return false
        }

        return isChecked == other.isChecked &&
                toggleableState == other.toggleableState &&
                enabled == other.enabled &&
                role == other.role &&
                onCheckedChange === other.onCheckedChange
    }

    override fun hashCode(): Int {
        var result = isChecked.hashCode()
        result = 31 * result + (toggleableState?.hashCode() ?: 0)
        // slot of an always-null value
        result = 31 * result
        // slot of an always-false flag
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + onCheckedChange.hashCode()
        return result
    }
}
