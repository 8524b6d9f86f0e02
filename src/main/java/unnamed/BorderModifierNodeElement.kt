/*
 * Describes a border by width, brush and shape. create builds a CachedBorderNode from the three
 * values, and update copies into an existing node only the values that differ, refreshing the
 * node's draw cache each time.
 */
package unnamed

class BorderModifierNodeElement(
    val width: Float,
    val brush: SolidColor,
    val shape: OutlineFactory
) : ModifierNodeElement<CachedBorderNode>() {
    override fun create() = CachedBorderNode(width, brush, shape)

    override fun update(node: CachedBorderNode) {
        val cache = node.cacheDrawNode
        // Width is compared with isSameDp rather than ==, both here and in equals.
        if (!node.width.isSameDp(width)) {
            node.width = width
            cache.onRefresh()
        }
        if (node.brush != brush) {
            node.brush = brush
            cache.onRefresh()
        }
        if (node.shape != shape) {
            node.shape = shape
            cache.onRefresh()
            // Only a shape change also invalidates the node's measurements; width and brush
            // changes only refresh the cache.
            node.layoutNode.invalidateMeasurements()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderModifierNodeElement) return false
        if (!width.isSameDp(other.width)) return false
        if (brush != other.brush) return false
        if (shape != other.shape) return false
        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    override fun toString(): String = "BorderModifierNodeElement(width=${width.dpString()}, " +
        "brush=$brush, " +
        "shape=$shape" +
        ")"
}
