/*
 * Compose modifier element carrying four padding values, which it copies into an
 * OffsetPaddingModifierNode on create and again on update, always with rtlAware true.
 */
package unnamed

internal class PaddingElement(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float,
    val inspectorInfo: InspectorInfo.() -> Unit
) : ModifierNodeElement<OffsetPaddingModifierNode>() {
    /**
     * Never changes, so equality and hashing include it only as a constant.
     */
    val rtlAware: Boolean = true

    /**
     * NaN passes the check, and so does -0f. For example, start = -1f throws, while start =
     * Float.NaN does not.
     */
    init {
        if (!((start >= 0f || start.isNaN()) &&
                    (top >= 0f || top.isNaN()) &&
                    (end >= 0f || end.isNaN()) &&
                    (bottom >= 0f || bottom.isNaN()))
        ) {
            throwIllegalArgumentException("Padding must be non-negative")
        }
    }

    override fun create(): OffsetPaddingModifierNode {
        val node = OffsetPaddingModifierNode()
        node.start = start
        node.top = top
        node.end = end
        node.bottom = bottom
        node.rtlAware = rtlAware
        return node
    }

    override fun update(node: OffsetPaddingModifierNode) {
        node.start = start
        node.top = top
        node.end = end
        node.bottom = bottom
        node.rtlAware = rtlAware
    }

    /**
     * Float.compareTo makes NaN equal to NaN and 0f unequal to -0f, which matches Float.hashCode
     * below. inspectorInfo is left out of both.
     */
    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? PaddingElement ?: return false
        return start.compareTo(otherModifier.start) == 0 &&
                top.compareTo(otherModifier.top) == 0 &&
                end.compareTo(otherModifier.end) == 0 &&
                bottom.compareTo(otherModifier.bottom) == 0 &&
                rtlAware == otherModifier.rtlAware
    }

    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + rtlAware.hashCode()
        return result
    }
}
