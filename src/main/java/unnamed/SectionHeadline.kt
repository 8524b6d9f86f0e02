package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

/**
 * The headline over a screen section (VCSBatteryCapacityScreen's battery-capacity field): the plain
 * [text] shown as a [SectionHeader].
 */
@Composable
fun SectionHeadline(modifier: Modifier = Modifier, text: String) {
    SectionHeader(text = AnnotatedString(text), modifier = modifier)
}
