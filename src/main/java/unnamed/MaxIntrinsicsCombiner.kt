/*
 * Combines two intrinsic measurements by taking, for each of the four width and height queries,
 * the larger of the two results, with or without a layout direction. Equality and hashing depend
 * on the order of the pair.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * An [IntrinsicDimension] that takes the larger of two [IntrinsicDimension]s for each of its
 * measurements.
 */
class MaxIntrinsicsCombiner(
    val first: IntrinsicDimension,
    val second: IntrinsicDimension,
) : IntrinsicDimension {

    override fun minIntrinsicWidth(density: DensityConverter): Int =
        maxOf(first.minIntrinsicWidth(density), second.minIntrinsicWidth(density))

    override fun minIntrinsicWidthForDirection(density: DensityConverter, direction: LayoutDirection): Int =
        maxOf(first.minIntrinsicWidthForDirection(density, direction), second.minIntrinsicWidthForDirection(density, direction))

    override fun minIntrinsicHeight(density: DensityConverter): Int =
        maxOf(first.minIntrinsicHeight(density), second.minIntrinsicHeight(density))

    override fun minIntrinsicHeightForDirection(density: DensityConverter, direction: LayoutDirection): Int =
        maxOf(first.minIntrinsicHeightForDirection(density, direction), second.minIntrinsicHeightForDirection(density, direction))

    /**
     * Order matters: a combiner of (a, b) equals one of (b, a) only if a equals b.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaxIntrinsicsCombiner) return false
        return other.first == first && other.second == second
    }

    /**
     * Swapping the operands changes the hash: hashes 1 and 2 give 2 * 31 + 1 = 63, while swapped
     * they give 1 * 31 + 2 = 33.
     */
    override fun hashCode(): Int {
        val result = first.hashCode()
        return second.hashCode() * 31 + result
    }

    override fun toString(): String = "($first ∪ $second)"
}
