/*
 * Modifier element that copies its text into a SemanticsTextNode's contentDescription, both when
 * the node is created and when an existing node is updated. Equality and hashCode use only the
 * text.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class StringNodeElement(val text: String) : ModifierNodeElement<SemanticsTextNode>() {

    override fun create(): SemanticsTextNode =
        SemanticsTextNode().also {
            it.contentDescription = this.text
        }

    override fun update(node: SemanticsTextNode) {
        node.contentDescription = text
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val otherModifierElement = other as? StringNodeElement ?: return false

        return text == otherModifierElement.text
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }
}
