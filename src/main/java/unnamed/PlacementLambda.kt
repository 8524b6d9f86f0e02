/*
 * Places the measured parts of a text-field layout: label, leading and trailing items, prefix,
 * suffix, the field, its placeholder and supporting text. invoke takes one of two paths, depending
 * on whether minHeightRef holds a placeable. With one, that placeable's position is blended
 * between a start and an end point by textFieldOffset, and when labelAnimated is set the content
 * below it is shifted down by containerY. Without one, each inline piece gets its vertical
 * position from TextFieldPlacementPolicy.calculateVerticalPosition. Across, leading starts at 0,
 * prefix and the field follow it, and suffix and trailing are packed against the far edge.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref
import androidx.compose.ui.unit.dp
class PlacementLambda(
    val minHeightRef: Ref.ObjectRef<androidx.compose.ui.layout.Placeable?>,
    val labelAnimated: Boolean,
    val paddingValues: TextFieldPlacementPolicy,
    val height: Int,
    val topPadding: Int,
    val measureScope: androidx.compose.ui.layout.MeasureScope,
    val width: Int,
    val totalHeight: Int,
    val textField: androidx.compose.ui.layout.Placeable,
    val placeholder: androidx.compose.ui.layout.Placeable?,
    val leading: androidx.compose.ui.layout.Placeable?,
    val trailing: androidx.compose.ui.layout.Placeable?,
    val prefix: androidx.compose.ui.layout.Placeable?,
    val suffix: androidx.compose.ui.layout.Placeable?,
    val label: androidx.compose.ui.layout.Placeable,
    val supporting: androidx.compose.ui.layout.Placeable?,
    val textFieldOffset: Float
) : (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: androidx.compose.ui.layout.Placeable.PlacementScope) {
        // Whether minHeightRef holds a placeable decides which of the two placement paths runs.
        val labelPlaceable: androidx.compose.ui.layout.Placeable? = minHeightRef.element
        if (labelPlaceable != null) {
            // Label present: it moves between its resting and its floating position
            val labelStartY: Int = if (labelAnimated) {
                0
            } else if (paddingValues.centerLabel) {
                Math.round((height - labelPlaceable.d) / 2.0f * 1.0f)
            } else {
                with(measureScope) { paddingValues.labelTopOffset.dp.roundToPx() } + topPadding
            }
            // When not animated, the label ends at topPadding and the text sits d below it, e.g.
            // topPadding 8 and d 16 give textTop 24.
            val labelEndY: Int = if (labelAnimated) 0 else topPadding
            val labelSpace: Int = if (labelAnimated) 0 else labelPlaceable.d
            val textTop: Int = topPadding + labelSpace
            val layoutDirection = measureScope.layoutDirection
            val labelPosition = paddingValues.labelPosition
            // When animated, label and all content move down by the placeable's d.
            val containerY: Int = if (labelAnimated) labelPlaceable.d else 0
            with(scope) { label.place(0, containerY) }
            // Leaves out supporting's d and, when animated, the placeable's d, e.g. 100 - 20 - 16
            // = 64.
            val contentHeight: Int =
                totalHeight - (supporting?.d ?: 0) - (if (labelAnimated) labelPlaceable.d else 0)
            if (leading != null) {
                // Centered in contentHeight, e.g. (64 - 24) / 2 = 20, then shifted by containerY.
                with(scope) { leading.placeRelative(0, Math.round((contentHeight - leading.d) / 2.0f * 1.0f) + containerY) }
            }
            val fraction: Float = textFieldOffset
            // lerpInt is given labelStartY and labelEndY with textFieldOffset as the fraction;
            // when animated, both ends are 0.
            val labelY: Int = SharedHelpers2.lerpInt(labelStartY, fraction, labelEndY)
            // When animated, x comes from k.e's alignment over the full width. Otherwise it is
            // blended between the k.d and k.e alignments over the width left after leading and
            // trailing, then shifted by startOffset.
            if (labelAnimated) {
                scope.j(
                    labelPlaceable,
                    androidx.compose.material3.internal.k.e(labelPosition)
                        .a(labelPlaceable.c, width, layoutDirection),
                    labelY,
                    0.0f
                )
            } else {
                // Uses leading's c for Ltr and trailing's c otherwise, with 0 when that item is
                // absent.
                val startOffset: Int = if (layoutDirection == LayoutDirection.Ltr) {
                    leading?.c ?: 0
                } else {
                    trailing?.c ?: 0
                }
                scope.j(
                    labelPlaceable,
                    SharedHelpers2.lerpInt(
                        androidx.compose.material3.internal.k.d(labelPosition).a(
                            labelPlaceable.c,
                            width - (leading?.c ?: 0) - (trailing?.c ?: 0),
                            layoutDirection
                        ) + startOffset,
                        fraction,
                        androidx.compose.material3.internal.k.e(labelPosition).a(
                            labelPlaceable.c,
                            width - (leading?.c ?: 0) - (trailing?.c ?: 0),
                            layoutDirection
                        ) + startOffset
                    ),
                    labelY,
                    0.0f
                )
            }

            if (prefix != null) {
                with(scope) { prefix.placeRelative(leading?.c ?: 0, containerY + textTop) }
            }

            // The field and placeholder share one spot after leading and prefix, e.g. 48 + 20 =
            // 68.
            val textFieldX: Int = (leading?.c ?: 0) + (prefix?.c ?: 0)
            val textFieldY: Int = containerY + textTop
            with(scope) { textField.placeRelative(textFieldX, textFieldY) }
            if (placeholder != null) {
                with(scope) { placeholder.placeRelative(textFieldX, textFieldY) }
            }

            if (suffix != null) {
                // Ends where trailing begins, e.g. 300 - 48 - 20 = 232.
                with(scope) { suffix.placeRelative(width - (trailing?.c ?: 0) - suffix.c, textFieldY) }
            }

            if (trailing != null) {
                with(scope) { trailing.placeRelative(width - trailing.c, Math.round((contentHeight - trailing.d) / 2.0f * 1.0f) + containerY) }
            }

            if (supporting != null) {
                // Sits right below the content area, so it is not pushed down by the label.
                with(scope) { supporting.placeRelative(0, containerY + contentHeight) }
            }
        } else {
            // Without the placeable, label goes to the origin and contentHeight leaves out only
            // supporting's d.
            val density: Float = measureScope.density
            androidx.compose.ui.layout.Placeable.PlacementScope.l(scope, label, 0L)
            val contentHeight: Int = totalHeight - (supporting?.d ?: 0)
            // contentPadding's d() is scaled by density and rounded, e.g. 8 × 2.625 gives 21.
            val topPaddingPx: Int = MathHelpers.roundToInt(paddingValues.contentPadding.d() * density)
            if (leading != null) {
                // Centered as in the other path, but with no containerY shift.
                with(scope) { leading.placeRelative(0, Math.round((contentHeight - leading.d) / 2.0f * 1.0f)) }
            }

            if (prefix != null) {
                // Each inline piece gets its y from calculateVerticalPosition, using the same
                // contentHeight and topPaddingPx.
                with(scope) { prefix.placeRelative(leading?.c ?: 0, TextFieldPlacementPolicy.calculateVerticalPosition(paddingValues, contentHeight, topPaddingPx, prefix)) }
            }

            val textFieldX: Int = (leading?.c ?: 0) + (prefix?.c ?: 0)
            with(scope) { textField.placeRelative(textFieldX, TextFieldPlacementPolicy.calculateVerticalPosition(paddingValues, contentHeight, topPaddingPx, textField)) }
            if (placeholder != null) {
                with(scope) { placeholder.placeRelative(textFieldX, TextFieldPlacementPolicy.calculateVerticalPosition(paddingValues, contentHeight, topPaddingPx, placeholder)) }
            }

            if (suffix != null) {
                with(scope) { suffix.placeRelative(width - (trailing?.c ?: 0) - suffix.c, TextFieldPlacementPolicy.calculateVerticalPosition(paddingValues, contentHeight, topPaddingPx, suffix)) }
            }

            if (trailing != null) {
                with(scope) { trailing.placeRelative(width - trailing.c, Math.round((contentHeight - trailing.d) / 2.0f * 1.0f)) }
            }

            if (supporting != null) {
                with(scope) { supporting.placeRelative(0, contentHeight) }
            }
        }
    }
}
