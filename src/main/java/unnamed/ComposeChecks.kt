@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.graphics.vector.nextFloat

/**
 * The checks composable code runs on its composer: a node whose applier is not the expected one,
 * or a call made outside of a composition, ends the composition with IllegalStateException.
 * Also the index checks and colour blends the drawing code uses.
 */
object ComposeChecks {

    @JvmStatic fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
    @JvmStatic fun reportInvalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
    @JvmStatic fun failInvalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
    @JvmStatic fun throwIllegalApplier(): Nothing = throw IllegalStateException("Invalid applier")
    @JvmStatic fun failMissingApplier(): Nothing = throw IllegalStateException("Invalid applier")
    @JvmStatic fun checkApplier(): Nothing = throw IllegalStateException("Invalid applier")
    @JvmStatic fun checkApplierNotNull(): Nothing = throw IllegalStateException("Invalid applier")
    @JvmStatic fun throwInvalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
    @JvmStatic fun throwNoApplier(): Nothing = throw IllegalStateException("Invalid applier")
    @JvmStatic fun reportMissingApplier(): Nothing = throw IllegalStateException("Invalid applier")
    @JvmStatic fun failApplier(): Nothing = throw IllegalStateException("Invalid applier")
    @JvmStatic fun fail(): Nothing = throw IllegalStateException("Cannot be called outside of a composition")
    @JvmStatic fun checkContext(): Nothing = throw IllegalStateException("Cannot be called outside of a composition")
    @JvmStatic fun failNoScope(): Nothing = throw IllegalStateException("Cannot be called outside of a composition")
    @JvmStatic fun throwNullComposer(): Nothing = throw IllegalStateException("Cannot be called outside of a composition")
    @JvmStatic fun requireComposer(): Nothing = throw IllegalStateException("Cannot be called outside of a composition")
    @JvmStatic fun t(): Nothing = throw IllegalStateException("Cannot be called outside of a composition")
    @JvmStatic fun throwNotComposable(): Nothing = throw IllegalStateException("Cannot be called outside of a composition")
    @JvmStatic fun failNoComposer(): Nothing = throw IllegalStateException("Cannot be called outside of a composition")
    @JvmStatic fun checkComposing(): Nothing = throw IllegalStateException("Cannot be called outside of a composition")
    @JvmStatic fun requireComposing(): Nothing = throw IllegalStateException("Cannot be called outside of a composition")
    @JvmStatic fun failComposition(): Nothing = throw IllegalStateException("Cannot be called outside of a composition")
    @JvmStatic fun ensureComposer(): Nothing = throw IllegalStateException("Cannot be called outside of a composition")
    @JvmStatic fun reportInvalidState(): Nothing = throw IllegalStateException("Cannot be called outside of a composition")
    @JvmStatic fun throwNoContext(): Nothing = throw IllegalStateException("Cannot be called outside of a composition")
    @JvmStatic fun verifyComposing(): Nothing = throw IllegalStateException("Cannot be called outside of a composition")

    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /**
     * Reads the number that starts at [start] in [s], stopping at [end], as the vector path parser
     * does (androidx FastFloatParser nextFloat): the index after the number in the upper 32 bits,
     * the float's bits in the lower 32, and NaN bits when no number was read there.
     */
    @JvmStatic fun parseFloat(start: Int, end: Int, s: String): Long = nextFloat(s, start, end)

    /**
     * Throws unless 0 <= index < size.
     */
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    /**
     * Throws unless 0 <= index <= size.
     */
    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    /**
     * Throws unless 0 <= fromIndex <= toIndex <= size.
     */
    @JvmStatic
    fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    /**
     * The ARGB colour fraction of the way from start to end, each channel blended on its own.
     */
    @JvmStatic
    fun interpolateColor(start: Int, fraction: Float, end: Int): Int {
        fun channel(shift: Int): Int {
            val from = (start ushr shift) and 0xff
            val to = (end ushr shift) and 0xff
            return (from + (to - from) * fraction).toInt() and 0xff
        }
        return (channel(24) shl 24) or (channel(16) shl 16) or (channel(8) shl 8) or channel(0)
    }

    @JvmStatic fun lerpInt(start: Int, fraction: Float, end: Int): Int = interpolateColor(start, fraction, end)

    // The two-way converters of animation-core, one per animatable value type.
    @JvmStatic val intConverter: TwoWayConverter<Int, *> get() = Int.VectorConverter
    @JvmStatic val intSizeConverter: TwoWayConverter<androidx.compose.ui.unit.IntSize, *> get() = androidx.compose.ui.unit.IntSize.VectorConverter
    @JvmStatic val intOffsetConverter: TwoWayConverter<androidx.compose.ui.unit.IntOffset, *> get() = androidx.compose.ui.unit.IntOffset.VectorConverter
    @JvmStatic val floatConverter: TwoWayConverter<Float, *> get() = Float.VectorConverter
    @JvmStatic val rectConverter: TwoWayConverter<androidx.compose.ui.geometry.Rect, *> get() = androidx.compose.ui.geometry.Rect.VectorConverter
    @JvmStatic val sizeConverter: TwoWayConverter<androidx.compose.ui.geometry.Size, *> get() = androidx.compose.ui.geometry.Size.VectorConverter
    @JvmStatic val offsetConverter: TwoWayConverter<androidx.compose.ui.geometry.Offset, *> get() = androidx.compose.ui.geometry.Offset.VectorConverter
    @JvmStatic val dpConverter: TwoWayConverter<androidx.compose.ui.unit.Dp, *> get() = androidx.compose.ui.unit.Dp.VectorConverter
    @JvmStatic val dpOffsetConverter: TwoWayConverter<androidx.compose.ui.unit.DpOffset, *> get() = androidx.compose.ui.unit.DpOffset.VectorConverter
}
