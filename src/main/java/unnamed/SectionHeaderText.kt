package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

/**
 * The header text over a list section (TariffDynamicProviderSelectionScreen's provider options):
 * styled [text] in the title role. The composable form of a section header, beside the
 * [SectionHeader] list-item model.
 */
@Composable
fun SectionHeader(text: AnnotatedString, modifier: Modifier = Modifier) {
    TitleText(text = text, modifier = modifier)
}
