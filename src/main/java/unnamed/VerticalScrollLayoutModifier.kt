/*
 * Measures its child with constraints copied from the incoming ones, passing Integer.MAX_VALUE. It
 * reports a height no larger than the incoming maximum and leaves placement to
 * VerticalScrollPlacement.
 */
package unnamed
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureScope

data class VerticalScrollLayoutModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> ZoomMapper?
) : LayoutModifier {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(Constraints.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7))
        // placeable.d is capped at the constraints' max height, so 500 against a limit of 200
        // gives 200. That capped value is also handed to the placement.
        val min = Math.min(placeable.d, Constraints.getMaxHeight(constraints))
        return MeasureScope.A1(
            this,
            placeable.c,
            min,
            VerticalScrollPlacement(this@VerticalScrollLayoutModifier, placeable, min)
        )
    }
}
