package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

/**
 * Defines how layout children are positioned along the cross axis.
 */
sealed class CrossAxisAlignment
{

    /**
     * Returns the cross axis offset of an element.
     *
     * @param mainAxisSpace space available to the element.
     * @param crossAxisSize size of the element to place.
     * @param layoutDirection layout direction of the parent layout.
     * @param placeable the element to place.
     * @param placeableIndex position that the element's alignment line is aligned to.
     */
    abstract fun place(
        mainAxisSpace: Int,
        crossAxisSize: Int,
        layoutDirection: LayoutDirection,
        placeable: Placeable,
        placeableIndex: Int
    ): Int

    // Only alignment-line alignment reports a line position.
    open fun getAlignmentLine(placeable: Placeable): Int? = null

    class AlignmentLineCrossAxisAlignment(val alignmentLine: AlignmentResult.Value) : CrossAxisAlignment()
    {
        override fun place(
            mainAxisSpace: Int,
            crossAxisSize: Int,
            layoutDirection: LayoutDirection,
            placeable: Placeable,
            placeableIndex: Int
        ): Int
        {
            // Int.MIN_VALUE means the element does not provide the line.
            val alignmentLinePosition = placeable[alignmentLine.alignmentLine]

            // Int.MIN_VALUE means the element does not provide the line
            return if (alignmentLinePosition != Int.MIN_VALUE) {
                // This offset puts the element's line on placeableIndex. For example, a line at 12
                // and an index of 30 give a start of 18.
                val start = placeableIndex - alignmentLinePosition

                if (layoutDirection == LayoutDirection.Rtl) {
                    // Rtl mirrors the offset. With a space of 100, a size of 20 and a start of 18,
                    // the result is 62.
                    mainAxisSpace - crossAxisSize - start
                } else {
                    start
                }
            } else 0
        }

        /**
         * When the line is absent, this returns Int.MIN_VALUE, not null.
         */
        override fun getAlignmentLine(placeable: Placeable): Int? = placeable[alignmentLine.alignmentLine]
    }

    data class HorizontalCrossAxisAlignment(
        val horizontal: Alignment.Horizontal
    ) : CrossAxisAlignment()
    {
        override fun place(
            mainAxisSpace: Int,
            crossAxisSize: Int,
            layoutDirection: LayoutDirection,
            placeable: Placeable,
            placeableIndex: Int
        ) = horizontal.align(crossAxisSize, mainAxisSpace, layoutDirection)
    }

    data class VerticalCrossAxisAlignment(
        val vertical: Alignment.Vertical
    ) : CrossAxisAlignment()
    {
        /**
         * Unlike the horizontal case, vertical alignment ignores the layout direction. Neither
         * case uses placeable or placeableIndex.
         */
        override fun place(
            mainAxisSpace: Int,
            crossAxisSize: Int,
            layoutDirection: LayoutDirection,
            placeable: Placeable,
            placeableIndex: Int
        ) = vertical.align(crossAxisSize, mainAxisSpace)
    }
}
