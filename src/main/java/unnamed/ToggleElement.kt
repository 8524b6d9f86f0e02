/*
 * Describes a selectable toggle as a Compose modifier element. create builds a
 * SelectedSemanticsModifier node from the stored properties, and on recomposition update pushes
 * new values into the existing node instead of building a new one. equals and hashCode decide
 * whether Compose treats two elements as the same and can skip the update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement as NodeElement

internal class ToggleElement(
    val checked: Boolean,
    val interactionSource: SuspendingEventHandler?,
    val colors: ViewFactory?,
    val enabled: Boolean,
    val readOnly: Boolean,
    val shape: ShapeKind?,
    val onToggle: () -> Unit
) : NodeElement<SelectedSemanticsModifier>() {

    override fun create(): SelectedSemanticsModifier {
        return SelectedSemanticsModifier(
            interactionSource,
            colors,
            enabled,
            readOnly,
            null,
            shape,
            onToggle
        ).apply {
            selected = checked
        }
    }

    override fun update(node: SelectedSemanticsModifier) {
        // Invalidates the layout node only when the selected flag actually changes, while the
        // other properties are always pushed through updateState.
        if (node.selected != checked) {
            node.selected = checked
            NodeUtils.layoutNodeOf(node).invalidate()
        }

        node.updateState(
            interactionSource,
            colors,
            enabled,
            readOnly,
            null,
            shape,
            onToggle
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ToggleElement

        if (checked != other.checked) return false
        if (interactionSource != other.interactionSource) return false
        if (colors != other.colors) return false
        if (enabled != other.enabled) return false
        if (readOnly != other.readOnly) return false
        if (shape != other.shape) return false
        // The callback is compared by identity, so a new lambda instance counts as a change even
        // if it does the same thing.
        if (onToggle !== other.onToggle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = checked.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (colors?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + readOnly.hashCode()
        result = 31 * result + (shape?.value?.hashCode() ?: 0)
        result = 31 * result + onToggle.hashCode()
        return result
    }
}
