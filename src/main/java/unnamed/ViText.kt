package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

/**
 * The app's body text: the string [textRes] in [color], a packed ViTheme palette colour
 * (ViTheme.colors.textSecondary); left unspecified, the surrounding text colour applies.
 */
@Composable
fun ViText(
    @StringRes textRes: Int,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
) {
    BodyText(stringResource(textRes), modifier, Color(color.toULong()))
}

/**
 * The body text for a string already resolved, in a Color, as the user guide steps draw their
 * descriptions (`ViText(text = item.text, color = viColors.textSecondary)`).
 */
@Composable
fun ViText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
) {
    BodyText(text, modifier, color)
}
