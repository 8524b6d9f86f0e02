/*
 * Adds two intrinsic-size sources together: each of the four intrinsic queries asks the first and
 * then the second source with the same converter, and the same direction where one is given, and
 * returns the sum of the two answers.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class CombinedPaddingValues(
    private val first: IntrinsicDimension,
    private val second: PaddingValuesLayoutAdapter
) : IntrinsicDimension {

    override fun minIntrinsicWidth(mc: DensityConverter): Int =
        first.minIntrinsicWidth(mc) + second.minIntrinsicWidth(mc)

    override fun minIntrinsicWidthForDirection(mc: DensityConverter, direction: LayoutDirection): Int =
        first.minIntrinsicWidthForDirection(mc, direction) +
            second.minIntrinsicWidthForDirection(mc, direction)

    override fun minIntrinsicHeight(mc: DensityConverter): Int =
        first.minIntrinsicHeight(mc) + second.minIntrinsicHeight(mc)

    override fun minIntrinsicHeightForDirection(mc: DensityConverter, direction: LayoutDirection): Int =
        first.minIntrinsicHeightForDirection(mc, direction) +
            second.minIntrinsicHeightForDirection(mc, direction)

    /**
     * Equal only to the same object or to another combination whose first and second parts compare
     * equal in the same positions, so swapping the two parts gives a different value.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is CombinedPaddingValues) {
                if (other.first == this.first && other.second == this.second) return true
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int = second.paddingValues.hashCode() * 31 + first.hashCode()

    override fun toString(): String = "($first + $second)"
}
