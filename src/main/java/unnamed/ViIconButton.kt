package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A clickable [ViIcon]: the drawable [iconRes] in an icon button that calls [onClick]
 * (GeofencingStatusScreen's overflow menu button). [tint] is a packed ViTheme palette colour.
 */
@Composable
fun ViIconButton(
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Long = Color.Unspecified.value.toLong(),
) {
    IconButton(onClick = onClick, modifier = modifier) {
        ViIcon(iconRes, tint = tint)
    }
}
