package unnamed

import kotlin.math.abs

/**
 * Map-backed implementation of [DraggableAnchors].
 */
class MapDraggableAnchors<T : Any>(val anchors: Map<T, Float>) : DraggableAnchors<T> {

    /**
     * Finds the anchor closest to [position] in the search direction; anchors on the
     * other side count as infinitely far away. Returns null only if there are no anchors.
     */
    override fun findClosestAnchor(position: Float, searchUpwards: Boolean): T? {
        // If every anchor lies on the other side, all tie at infinity and the first entry in the
        // map's iteration order is returned.
        return anchors.entries.minByOrNull { (_, anchor) ->
            val delta = if (searchUpwards) anchor - position else position - anchor
            if (delta < 0) Float.POSITIVE_INFINITY else delta
        }?.key
    }

    /**
     * Ignores direction; ties go to the first entry in iteration order, and an empty map gives
     * null.
     */
    override fun findNearestAnchor(position: Float): T? {
        return anchors.entries.minByOrNull { (_, anchor) ->
            abs(position - anchor)
        }?.key
    }

    override fun containsAnchor(position: T): Boolean {
        return anchors.containsKey(position)
    }

    /**
     * NaN stands for "no anchors", so callers must check with isNaN rather than compare.
     */
    override val maxPosition: Float
        get() = anchors.values.maxOrNull() ?: Float.NaN

    override val minPosition: Float
        get() = anchors.values.minOrNull() ?: Float.NaN

    override fun positionOf(anchor: T): Float {
        return anchors[anchor] ?: Float.NaN
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MapDraggableAnchors<*>) return false

        return anchors == other.anchors
    }

    /**
     * Built only from anchors, matching equals.
     */
    override fun hashCode() = 31 * anchors.hashCode()

    override fun toString(): String {
        return "MapDraggableAnchors(${anchors})"
    }
}
