package unnamed

import androidx.annotation.StringRes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

/*
 * The paragraph and screen-title texts under the names the monetization screens import them by
 * (unnamed.ParagraphText, unnamed.ParagraphTextRes, unnamed.ScreenTitleText), in the
 * (text, modifier, color, textAlign) shape of TextRoleComposables.kt: a paragraph is running body
 * text (MaterialTheme.typography.bodyLarge), a screen title the headline of a screen
 * (MaterialTheme.typography.headlineSmall, the headline role of HeadlineText.kt). A colour left at
 * Color.Unspecified takes the style's or the content colour; a null textAlign keeps the style's.
 */

@Composable
fun ParagraphText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) {
    Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = MaterialTheme.typography.bodyLarge)
}

/** ParagraphText of a string resource. */
@Composable
fun ParagraphTextRes(@StringRes textRes: Int, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) {
    ParagraphText(stringResource(textRes), modifier, color, textAlign)
}

@Composable
fun ScreenTitleText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) {
    Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = MaterialTheme.typography.headlineSmall)
}
