package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

/*
 * The Vi text roles the user guide screen imports (unnamed.ViTitle, unnamed.ViLabel,
 * unnamed.AnnotatedVIText) in the shapes it calls them: a title, a label and an annotated body text,
 * drawn in the title, label and body roles of the app typography (as TextRoleComposables does), and
 * the two theme values it reads on VcTheme's faces (colors.textSecondary, dimensions.spacingXs).
 */

@Composable
fun ViTitle(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    TitleText(text, modifier, color)
}

@Composable
fun ViLabel(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
) {
    LabelText(text, modifier, color, textAlign)
}

@Composable
fun AnnotatedVIText(annotatedString: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    BodyText(annotatedString, modifier, color)
}

/** The palette's secondary text colour (textSecondary, color11) under its palette name. */
val AppThemeColors.textSecondary: Color
    get() = secondaryText

/** The extra-small step of the spacing scale (xsmallPadding) under its scale name. */
val AppThemeDimens.spacingXs: Dp
    get() = xsmallPadding
