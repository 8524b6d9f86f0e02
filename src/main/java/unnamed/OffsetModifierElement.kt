/*
 * Carries a single float into a WeightedModifierNode's weight and sets fillParent to rtlAware,
 * which is always true. create builds a node from these values. update compares them with an
 * existing node, may call h0(false) on its layout node, then copies them in. equals, hashCode and
 * toString all use offset, a constant 0 and rtlAware.
 */
package unnamed

internal class OffsetModifierElement(val offset: Float, info: OffsetElementInfo) : NodeElement<WeightedModifierNode>() {
    val rtlAware = true
    override fun create() = WeightedModifierNode().apply {
        weight = offset
        fillParent = rtlAware
    }

    override fun update(node: WeightedModifierNode) {
        if (!valuesEqual(node.weight, offset) || !valuesEqual(0f, 0f) || node.fillParent != rtlAware) {
            layoutNodeOf(node).h0(false)
        }
        node.weight = offset
        node.fillParent = rtlAware
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? OffsetModifierElement ?: return false
        return valuesEqual(offset, otherModifier.offset) &&
                valuesEqual(0f, 0f) &&
                rtlAware == otherModifier.rtlAware
    }

    override fun hashCode(): Int {
        // Combines the same three values that equals compares, using multiplier 31, so equal
        // elements produce equal hashes.
        var result = offset.hashCode()
        result = 31 * result + 0f.hashCode()
        result = 31 * result + rtlAware.hashCode()
        return result
    }

    override fun toString(): String =
            "OffsetModifierElement(" +
                    "x=${offset.format()}, " +
                    "y=${0f.format()}, " +
                    "rtlAware=$rtlAware)"
}
