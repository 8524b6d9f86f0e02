/*
 * Carries the inputs of a text field into a TextFieldSemanticsModifier node and keeps that node
 * current. create builds the node, copies every constructor value into it and installs a callback
 * on the selection manager, while update overwrites an existing node's values and invalidates its
 * semantics only when an input-related value changed. Some values land in node fields with other
 * names: enabled goes into focused, state into textLayout and offsetMapping into scrollState.
 * equals and hashCode cover all ten values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

/**
 * The element is compared by value, so a recomposition with ten equal values reuses it, while any
 * changed value leads to update on the existing node.
 */
internal class CoreTextFieldSemanticsModifier(
    private val transformedText: TransformedText,
    private val value: TextFieldValue,
    private val state: ContractDataViewModel,
    private val readOnly: Boolean,
    private val enabled: Boolean,
    private val isPassword: Boolean,
    private val offsetMapping: IntTransform,
    private val manager: TextFieldSelectionManager,
    private val imeOptions: TextImeOptions,
    private val focusRequester: FocusRequester,
) : ModifierNodeElement<TextFieldSemanticsModifier>() {
    /**
     * Every value is copied into the fresh node before the callback is installed, so the callback
     * never sees a half-filled node.
     */
    override fun create(): TextFieldSemanticsModifier {
        return TextFieldSemanticsModifier().also {
            it.imeState = transformedText
            it.value = value
            it.textLayout = state
            it.readOnly = readOnly
            it.focused = enabled
            it.isPassword = isPassword
            it.scrollState = offsetMapping
            it.selectionManager = manager
            it.imeOptions = imeOptions
            it.focusRequester = focusRequester

            // The lambda captures the node just built, so each later call with true invalidates
            // the semantics of that node's layout node; false does nothing.
            manager.g = { managedFocusChanged ->
                if (managedFocusChanged) {
                    LayoutNodeAccess.requireLayoutNode(it).invalidateSemantics()
                }
            }
        }
    }

    override fun update(node: TextFieldSemanticsModifier) {
        // The node's focused field holds the previous enabled value, so it must be read here
        // before it is overwritten below.
        val oldFocused = node.focused
        // Computed from the new element values; it is compared below with the same expression
        // rebuilt from the old node values.
        val needsInputSession = enabled && !readOnly

        // Old values are captured before the assignments, since the invalidation test needs both
        // old and new.
        val oldIsPassword = node.isPassword
        val oldImeOptions = node.imeOptions
        val oldSelectionManager = node.selectionManager
        val oldReadOnly = node.readOnly

        val enabled = enabled
        node.imeState = transformedText
        node.value = value
        node.textLayout = state
        node.readOnly = readOnly
        node.focused = enabled
        node.isPassword = isPassword
        node.scrollState = offsetMapping

        node.selectionManager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester

        // Refresh the node when an input related flag changed or the new value has a non-collapsed selection.
        val inputSessionInvalidated = enabled != oldFocused ||
            needsInputSession != (oldFocused && !oldReadOnly) ||
            imeOptions != oldImeOptions || isPassword != oldIsPassword ||
            !value.selection.collapsed

        // For example, going from enabled to disabled, or keeping a selection from 2 to 5,
        // invalidates semantics, while an unchanged field with a caret at 4 does not.
        if (inputSessionInvalidated) {
            LayoutNodeAccess.requireLayoutNode(node).invalidateSemantics()
        }
        // The comparison uses equals, so only a manager that is not equal to the old one gets a
        // lambda bound to this node.
        if (manager != oldSelectionManager) {
            // A new selection manager gets a callback bound to this node.
            manager.g = {
                if (it) {
                    LayoutNodeAccess.requireLayoutNode(node).invalidateSemantics()
                }
            }
        }
    }

    /**
     * Combines the same ten values that equals compares, so equal elements always hash equally.
     */
    override fun hashCode(): Int {
        var result = transformedText.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + readOnly.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + isPassword.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        result = 31 * result + manager.hashCode()
        result = 31 * result + imeOptions.hashCode()
        result = 31 * result + focusRequester.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoreTextFieldSemanticsModifier) return false

        if (transformedText != other.transformedText) return false
        if (value != other.value) return false
        if (state != other.state) return false
        if (readOnly != other.readOnly) return false
        if (enabled != other.enabled) return false
        if (isPassword != other.isPassword) return false
        if (imeOptions != other.imeOptions) return false
        if (manager != other.manager) return false
        if (offsetMapping != other.offsetMapping) return false
        if (focusRequester != other.focusRequester) return false

        return true
    }

    /**
     * Lists all ten values in constructor order.
     */
    override fun toString(): String {
        return "CoreTextFieldSemanticsModifier(" +
            "transformedText=$transformedText, " +
            "value=$value, " +
            "state=$state, " +
            "readOnly=$readOnly, " +
            "enabled=$enabled, " +
            "isPassword=$isPassword, " +
            "offsetMapping=$offsetMapping, " +
            "manager=$manager, " +
            "imeOptions=$imeOptions, " +
            "focusRequester=$focusRequester" +
            ")"
    }
}
