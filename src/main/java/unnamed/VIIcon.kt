/*
 * Draws a Material 3 icon from a drawable resource id in the given tint. The null content
 * description keeps it silent for accessibility services.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * A decorative drawable icon ([id]) drawn in [tint].
 */
@Composable
fun VIIcon(
    id: Int,
    tint: Color,
    modifier: Modifier = Modifier,
) {
    Icon(painter = painterResource(id), contentDescription = null, modifier = modifier, tint = tint)
}
