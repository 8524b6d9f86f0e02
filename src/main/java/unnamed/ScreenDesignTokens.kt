package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The design tokens the power-limitation list screens read by short names (`Padding.Default`,
 * `shapeMedium.current`, `colorOnSurface1.current`, `TitleLarge(..)`): the theme's values under
 * those names.
 */

/**
 * The padding steps of the spacing scale (AppThemeDimens' spacingS / spacingM / spacingL).
 */
object Padding {
    val Small: Dp = 8.dp

    val Default: Dp = 16.dp

    val Large: Dp = 24.dp
}

/** The medium (normal, 8dp) corner shape of the app's ViShapes. */
object shapeMedium {
    val current: Shape
        @Composable @ReadOnlyComposable get() = (AppThemeKt.shapesLocal.current as ViShapes).normal
}

/** The first surface level above the screen surface: the palette's card background. */
object colorOnSurface1 {
    val current: Color
        @Composable @ReadOnlyComposable get() = LocalAppColors.current.cardBackground
}

/** The typography's large body style. */
val typestyleBodyLarge: TextStyle
    @Composable @ReadOnlyComposable get() = MaterialTheme.typography.bodyLarge

/**
 * Keeps content off the edges: [vertical] above and below, and with [all] the same amount at the
 * start and end too.
 */
fun Modifier.windowEdgeMargin(vertical: Dp = 0.dp, all: Boolean = false): Modifier =
    if (all) padding(vertical) else padding(vertical = vertical)

/** A headline in the typography's large title style; longer text is cut off with an ellipsis. */
@Composable
fun TitleLarge(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE) {
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.titleLarge,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis
    )
}

/** A section header in the typography's small title style; longer text is cut off with an ellipsis. */
@Composable
fun TitleSmall(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE) {
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.titleSmall,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis
    )
}

/** Body text in the typography's large body style. */
@Composable
fun BodyLarge(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE) {
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.bodyLarge,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis
    )
}
