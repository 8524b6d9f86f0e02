package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * The app's icon: the drawable [iconRes], decorative (no content description). [tint] is a packed
 * colour as the ViTheme palette gives it (ViTheme.colors.textSecondary); left unspecified, the
 * drawable keeps its own colours (GeofencingStatusScreen's red manual-mode icon).
 */
@Composable
fun ViIcon(
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    tint: Long = Color.Unspecified.value.toLong(),
) {
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = modifier,
        tint = Color(tint.toULong()),
    )
}
