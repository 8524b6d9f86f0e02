/*
 * Compose measure policy for a snackbar whose children carry the layout ids "text", "action" and
 * "dismissAction". "text" is required, since fastFirst throws when it is absent, while the two
 * buttons are optional. The buttons are measured first so the text gets only the width they leave.
 * The text's first and last baselines then decide between a single-line layout, which has a
 * baseline-aligned action, and a multiline layout, which has a vertically centred action. The
 * snackbar is always laid out at the capped width.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastFirst
import androidx.compose.ui.util.fastFirstOrNull
import kotlin.math.max
import kotlin.math.min

class SnackbarLayoutPolicy : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Width is the smaller of the incoming maximum and 600dp, and the layout always takes this
        // width.
        val maxWidth = min(constraints.maxWidth, 600.dp.roundToPx())

        // First, measure the buttons so that we know how much space we have for the text
        val actionPlaceable = measurables.fastFirstOrNull { it.layoutId == "action" }?.measure(constraints)
        val dismissActionPlaceable = measurables.fastFirstOrNull { it.layoutId == "dismissAction" }?.measure(constraints)
        val actionWidth = actionPlaceable?.width ?: 0
        val actionHeight = actionPlaceable?.height ?: 0
        val dismissActionWidth = dismissActionPlaceable?.width ?: 0
        val dismissActionHeight = dismissActionPlaceable?.height ?: 0

        // Extra end spacing for the text when there is no dismiss action
        val textMaxWidth = maxWidth - actionWidth - dismissActionWidth - (
                if (dismissActionWidth == 0) {
                    8.dp.roundToPx()
                } else {
                    0
                }
                )
        val minTextMaxWidth = constraints.minWidth
        // Raised to constraints.minWidth when the buttons leave less, because Constraints need
        // maxWidth >= minWidth.
        val overflowedTextMaxWidth = if (textMaxWidth < minTextMaxWidth) minTextMaxWidth else textMaxWidth

        val textPlaceable = measurables.fastFirst { it.layoutId == "text" }
            .measure(constraints.copy(minHeight = 0, maxWidth = overflowedTextMaxWidth))
        val firstBaseline = textPlaceable[FirstBaseline]
        val lastBaseline = textPlaceable[LastBaseline]

        // The dismiss action sits at the end, the action right before it
        val dismissActionPlaceablePositionX = maxWidth - dismissActionWidth
        val actionPlaceablePositionX = dismissActionPlaceablePositionX - actionWidth

        val snackbarHeight: Int
        val textPlaceableYPosition: Int
        val actionTopPadding: Int
        // Equal baselines, or a missing one, are treated as a single line of text.
        if (firstBaseline == lastBaseline || firstBaseline == AlignmentLine.Unspecified ||
            lastBaseline == AlignmentLine.Unspecified
        ) {
            // Single line: center the text and align the action's baseline with it
            snackbarHeight = max(MinHeight.roundToPx(), max(actionHeight, dismissActionHeight))
            textPlaceableYPosition = (snackbarHeight - textPlaceable.height) / 2
            actionTopPadding = actionPlaceable?.let {
                val actionBaseline = it[FirstBaseline]
                if (actionBaseline != AlignmentLine.Unspecified) {
                    // Shifts the action so its first baseline lines up with the text's. Example:
                    // text y 14, text baseline 20, action baseline 22 gives padding 12.
                    firstBaseline + textPlaceableYPosition - actionBaseline
                } else {
                    0
                }
            } ?: 0
        } else {
            // Multiple lines: the first baseline is placed 30dp below the top and the action is centered
            textPlaceableYPosition = 30.dp.roundToPx() - firstBaseline
            snackbarHeight = max(MinHeightMultiline.roundToPx(), textPlaceable.height + textPlaceableYPosition)
            actionTopPadding = actionPlaceable?.let { (snackbarHeight - it.height) / 2 } ?: 0
        }

        // The dismiss action is centred vertically in both layouts.
        val dismissActionTopPadding = dismissActionPlaceable?.let {
            (snackbarHeight - it.height) / 2
        } ?: 0

        return layout(maxWidth, snackbarHeight) {
            // The text starts at the left edge, and the buttons sit to its right at the end.
            textPlaceable.place(0, textPlaceableYPosition)
            dismissActionPlaceable?.place(dismissActionPlaceablePositionX, dismissActionTopPadding)
            actionPlaceable?.place(actionPlaceablePositionX, actionTopPadding)
        }
    }
}

private val MinHeight = 48.dp
private val MinHeightMultiline = 68.dp
