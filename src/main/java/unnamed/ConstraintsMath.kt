@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.offset

/**
 * Builds and adjusts layout constraints packed into a Long (the value of Compose's Constraints);
 * sizes are packed as an IntSize, width in the upper 32 bits and height in the lower.
 */
object ConstraintsMath {

    /**
     * Constraints from the four bounds. Each set bit of [defaults] replaces one bound by its
     * default: bit 0 minWidth (0), bit 1 maxWidth (infinity), bit 2 minHeight (0), bit 3 maxHeight
     * (infinity). For example create(0, w, 0, 0, 13) bounds only the width, by w.
     */
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long =
        Constraints(
            minWidth = if (defaults and 1 != 0) 0 else minWidth,
            maxWidth = if (defaults and 2 != 0) Constraints.Infinity else maxWidth,
            minHeight = if (defaults and 4 != 0) 0 else minHeight,
            maxHeight = if (defaults and 8 != 0) Constraints.Infinity else maxHeight
        ).value

    /**
     * The packed size coerced into the bounds of the constraints.
     */
    @JvmStatic
    fun constrain(constraints: Long, size: Long): Long =
        Constraints(constraints).constrain(IntSize(size)).packedValue

    /**
     * The constraints with every bound moved by [horizontal] and [vertical] (negative values
     * shrink them); bounds do not go below 0 and infinite maxima stay infinite.
     */
    @JvmStatic
    fun offset(horizontal: Int, vertical: Int, constraints: Long): Long =
        Constraints(constraints).offset(horizontal, vertical).value
}
