package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The headline over a screen section (VCSBatteryCapacityScreen's battery-capacity field): the plain
 * [text] in the title style that [SectionHeader] uses.
 */
@Composable
fun SectionHeadline(modifier: Modifier = Modifier, text: String) {
    TitleText(text = text, modifier = modifier)
}
