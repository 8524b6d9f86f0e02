package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign

/*
 * The body and title texts under the names Kotlin screens import them by (unnamed.BodyText,
 * unnamed.TitleText), in the one shape their callers use: (text, modifier, color, textAlign), text
 * as a String or an AnnotatedString. They draw in the body and title roles of HeadlineText.kt
 * (MaterialTheme.typography.bodyMedium and titleMedium, the app typography that
 * AppThemeKt.ThemedContent installs). A colour left at Color.Unspecified takes the style's or the
 * content colour; a null textAlign keeps the style's.
 */

@Composable
fun BodyText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) {
    Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = MaterialTheme.typography.bodyMedium)
}

@Composable
fun BodyText(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) {
    Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = MaterialTheme.typography.bodyMedium)
}

@Composable
fun TitleText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) {
    Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = MaterialTheme.typography.titleMedium)
}

@Composable
fun TitleText(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) {
    Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = MaterialTheme.typography.titleMedium)
}

/*
 * The large title and the subtitle under the names Kotlin screens import (unnamed.LargeTitleText: the savings
 * activation and package details headers; unnamed.SubtitleText: the savings activation steps and the tariffs entry
 * sheet), in the same (text, modifier, color, textAlign) shape: the large title in the title role's large size
 * (MaterialTheme.typography.titleLarge = Typography2.titleLarge), the subtitle in the app typography's medium
 * subtitle style (Typography2.subtitleMedium; the material ramp has no subtitle role).
 */

@Composable
fun LargeTitleText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) {
    Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = MaterialTheme.typography.titleLarge)
}

@Composable
fun SubtitleText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) {
    Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = Typography2.subtitleMedium)
}
