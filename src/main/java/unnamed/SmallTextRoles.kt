package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

/*
 * The label, caption, description and small body texts under the names Kotlin screens import them by
 * (unnamed.LabelText: the package details learn-more sheet and the air conditioning power range ends;
 * unnamed.LabelSmallText: the package details coloured top label; unnamed.CaptionText: the renewal
 * period after the price; unnamed.DescriptionText: the feature card description; unnamed.SmallBodyText:
 * the caption and trial lines of the package details header), in the shape of TextRoleComposables.kt:
 * (text, modifier, color, textAlign). They draw in the roles of HeadlineText.kt: label in
 * MaterialTheme.typography.labelMedium (its small size labelSmall), caption in bodySmall; the
 * description is BodyText and the small body is CaptionText under their callers' names. A colour left at Color.Unspecified takes the style's or the
 * content colour; a null textAlign keeps the style's.
 */

@Composable
fun LabelText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) {
    Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = MaterialTheme.typography.labelMedium)
}

@Composable
fun LabelSmallText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) {
    Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = MaterialTheme.typography.labelSmall)
}

@Composable
fun CaptionText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) {
    Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = MaterialTheme.typography.bodySmall)
}

@Composable
fun DescriptionText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) {
    BodyText(text, modifier, color, textAlign)
}

@Composable
fun SmallBodyText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) {
    CaptionText(text, modifier, color, textAlign)
}
