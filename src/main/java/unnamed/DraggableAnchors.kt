package unnamed

/**
 * Anchor positions of a draggable sheet, keyed by the sheet's values (MapDraggableAnchors is the
 * map-backed implementation).
 */
interface DraggableAnchors<T> {
    fun findClosestAnchor(position: Float, searchUpwards: Boolean): T?

    fun findNearestAnchor(position: Float): T?

    fun containsAnchor(position: T): Boolean

    val maxPosition: Float

    val minPosition: Float

    fun positionOf(anchor: T): Float
}
