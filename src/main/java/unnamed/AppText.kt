package unnamed

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * The app's plain text under the name Kotlin screens import (`unnamed.AppText`), in the shape they call:
 * (text, modifier, color) positionally, or named with style, maxLines and overflow. The defaults are the ones the Java
 * plain text (TextComposables2.styledText, TextFunctionsKt) uses: the palette's primary text colour (the face's
 * onSurface) and the typography's highlight style (ChartStyle.highlight).
 */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAppColors.current.onSurface,
    style: TextStyle = (AppThemeKt.typographyLocal.current as ChartStyle).highlight,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    Text(text = text, modifier = modifier, color = color, maxLines = maxLines, overflow = overflow, style = style)
}

/**
 * [AppText] for a string resource, as section headers pass it (`AppText(text = R.string.x, ...)`):
 * the resource is resolved in the current configuration and drawn like any other text.
 */
@Composable
fun AppText(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    color: Color = LocalAppColors.current.onSurface,
) {
    AppText(stringResource(text), modifier, color)
}
