package unnamed

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

/**
 * [ViText] in the emphasized (semi-bold) weight: the string [textRes] in [color], a packed ViTheme
 * palette colour (GeofencingStatusScreen's manual home-mode card).
 */
@Composable
fun ViTextEmphasized(
    @StringRes textRes: Int,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
) {
    Text(
        text = stringResource(textRes),
        modifier = modifier,
        color = Color(color.toULong()),
        fontWeight = FontWeight.SemiBold,
    )
}
