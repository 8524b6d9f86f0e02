@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.foundation.text.input.internal.a
import androidx.compose.foundation.text.input.internal.c
import androidx.compose.foundation.text.input.internal.e
import androidx.compose.foundation.text.selection.TextFieldSelectionManager

/**
 * Modifier element that binds a text input node to the given service adapter,
 * text field state and selection manager.
 */
private data class LegacyAdaptingPlatformTextInputModifier(
    val serviceAdapter: e,
    val legacyTextFieldState: ContractDataViewModel,
    val textFieldSelectionManager: TextFieldSelectionManager
) : ModifierNodeElement<c>() {
    override fun create(): c {
        return c(serviceAdapter, legacyTextFieldState, textFieldSelectionManager)
    }

    override fun update(node: c) {
        // Detach the node from its previous adapter before switching to the new one.
        if (node.E) {
            (node.K as a).c()
            node.K.j(node)
        }
        node.K = serviceAdapter
        // When node.E is set, the new adapter must not already hold a node in its a field, because
        // an adapter holds one node at a time. It then takes this node.
        if (node.E) {
            if (serviceAdapter.a != null) {
                ErrorReporter.raise("Expected textInputModifierNode to be null")
            }
            serviceAdapter.a = node
        }
        // State and selection manager are replaced whether or not node.E is set.
        node.L = legacyTextFieldState
        node.M = textFieldSelectionManager
    }
}
