/*
 * Measures an optional text child and sizes this layout around it. The height is at least a token
 * minimum, and otherwise the vertical padding plus the text height. The width follows the text.
 * Placement is handed to BaselinePlacement, together with the size and the child's first and last
 * baselines, so the text can be positioned by baseline.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastFirst

final class BaselineMeasurePolicy(
    val content: Function2<Composer, Int, Unit>?
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // When content is null, nothing is measured and the layout falls back to zero width and
        // the token minimum height.
        val placeable: Placeable? =
            if (content != null) {
                // fastFirst throws if no child has layoutId "text", so a non-null content needs
                // that tagged child. Clearing minHeight lets the text be shorter than the incoming
                // minimum, so this layout pads it itself.
                measurables.fastFirst { it.layoutId == "text" }
                    .measure(constraints.copy(minHeight = 0))
            } else {
                null
            }

        val width = maxOf(placeable?.width ?: 0, 0)
        val minHeight = BaselineLayoutTokens.minHeight.roundToPx()
        val textHeight = 0 + (placeable?.height ?: 0)
        // Example: a 56px minimum, 16px padding and 20px text give max(56, 36) = 56; 60px text
        // gives 76.
        val height = maxOf(minHeight, BaselineLayoutTokens.verticalPadding.roundToPx() + textHeight)
        // Both baselines stay null when no text was measured.
        val firstBaseline = placeable?.get(FirstBaseline)
        val lastBaseline = placeable?.get(LastBaseline)

        return layout(
            width,
            height,
            placementBlock = BaselinePlacement(placeable, null, this, width, height, firstBaseline, lastBaseline),
        )
    }
}
