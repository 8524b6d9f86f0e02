/*
 * Builds the composable body of a selectable surface. The box enforces the minimum interactive
 * size, paints the color adjusted for absolute elevation within the shape, border and shadow, and
 * handles selection and clicks. Shadow elevation is converted from dp to pixels with the current
 * density.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Body of a selectable surface: a [Box] with the surface background, border and shadow that hosts [content].
 */
fun surfaceContent(
    modifier: Modifier,
    shape: Shape,
    color: Color,
    absoluteElevation: Dp,
    border: BorderStroke?,
    selected: Boolean,
    interactionSource: MutableInteractionSource?,
    enabled: Boolean,
    onClick: () -> Unit,
    shadowElevation: Dp,
    content: @Composable () -> Unit
): @Composable () -> Unit = {
    Box(
        modifier = modifier
            .minimumInteractiveComponentSize()
            .surface(
                shape,
                surfaceColorAtElevation(color, absoluteElevation),
                border,
                with(LocalDensity.current) { shadowElevation.toPx() }
            )
            .selectable(selected, interactionSource, createIndication(0.0f, 7, 0L, false), enabled, null, onClick)
            .childSemantics(),
        propagateMinConstraints = true
    ) {
        // propagateMinConstraints passes the box's minimum size down to content, so content gets
        // at least the minimum interactive size.
        content()
    }
}
