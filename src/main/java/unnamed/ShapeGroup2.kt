package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/**
 * A group of a vector image: its transform (rotation about the pivot, scale, translation), the
 * clip path and the child groups and paths, in drawing order. Two groups are equal when all of
 * these are equal, so equal images compare equal through their root groups.
 */
class ShapeGroup2(
    val name: String?,
    val rotation: Float,
    val pivotX: Float,
    val pivotY: Float,
    val scaleX: Float,
    val scaleY: Float,
    val translationX: Float,
    val translationY: Float,
    val clipPathData: List<PathNode>?,
    val children: List<Any>
) : ChartElementBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShapeGroup2) return false
        return name == other.name &&
            rotation == other.rotation &&
            pivotX == other.pivotX &&
            pivotY == other.pivotY &&
            scaleX == other.scaleX &&
            scaleY == other.scaleY &&
            translationX == other.translationX &&
            translationY == other.translationY &&
            clipPathData == other.clipPathData &&
            children == other.children
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + rotation.hashCode()
        result = 31 * result + pivotX.hashCode()
        result = 31 * result + pivotY.hashCode()
        result = 31 * result + scaleX.hashCode()
        result = 31 * result + scaleY.hashCode()
        result = 31 * result + translationX.hashCode()
        result = 31 * result + translationY.hashCode()
        result = 31 * result + clipPathData.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }
}
