/*
 * Compose modifier element that creates and refreshes a ProportionalWidthModifier node, copying a
 * fixed scale of 1 and the nullable value provider into it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ParamNodeElement(val valueProvider: ValueHolder7<Int>?) :
    ModifierNodeElement<ProportionalWidthModifier>() {

    val scale: Float = 1F
    override fun create(): ProportionalWidthModifier {
        val node = ProportionalWidthModifier(0)
        node.fraction = scale
        node.widthSource = valueProvider
        return node
    }

    /**
     * Reuses the existing node and overwrites both fields, so a new provider takes effect without
     * building a new node.
     */
    override fun update(node: ProportionalWidthModifier) {
        node.fraction = scale
        node.widthSource = valueProvider
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParamNodeElement) return false
        return scale == other.scale && valueProvider == other.valueProvider
    }

    override fun hashCode(): Int {
        // Example: a null provider gives 0 * 961, so the hash is just the hash of 1F.
        val result = (valueProvider?.hashCode() ?: 0) * 961
        return scale.hashCode() + result
    }
}
