package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureScope

/**
 * A [LayoutModifier] that changes the position of the child's bounds based on the values
 * provided by the supplied [ScrollState2].
 */
data class HorizontalScrollLayoutModifier(
    val scrollerPosition: ScrollState2,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> ZoomMapper,
) : LayoutModifier {

    override fun measure(
        scope: MeasureScope,
        measurable: ConstraintMeasurable,
        constraints: Long,
    ): MeasurableItem {
        // When the content does not fit, lift the maximum width so the child can be measured
        // wider than the container and scrolled.
        val measuredWidth =
            measurable.maxIntrinsicWidth(PackedConstraints.maxHeight(constraints))
        // A child whose intrinsic width equals the max width also takes the lifted branch. Only a
        // narrower child keeps the incoming constraints.
        val c2 =
            if (measuredWidth < PackedConstraints.maxWidth(constraints)) {
                constraints
            } else {
                ConstraintValues.copyWithDefaults(constraints, 0, Int.MAX_VALUE, 0, 0, 13)
            }
        val placeable = measurable.measure(c2)

        // The child may be wider than the container when scrolling is needed, so the width of
        // this layout modifier is restricted to the incoming maximum width.
        val width = placeable.width.coerceAtMost(PackedConstraints.maxWidth(constraints))
        val height = placeable.height
        return scope.layout(
            width,
            height,
        ) {
            // The max offset is the overflow, 500 - 300 = 200 in that example, and 0 when the
            // child fits. The child moves left by the current offset.
            scrollerPosition.setMaxOffset(placeable.width - width)
            placeable.place(-scrollerPosition.offset, 0)
        }
    }
}
