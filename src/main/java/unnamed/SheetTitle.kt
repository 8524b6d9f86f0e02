package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

/**
 * The title at the top of a bottom sheet's content (TariffDynamicProviderSelectionScreen's
 * BottomSheetContent): [text] in the title role, centred across the sheet, with [padding] on
 * every side.
 */
@Composable
fun SheetTitle(text: String, padding: Dp, modifier: Modifier = Modifier) {
    TitleText(
        text = text,
        modifier = modifier.fillMaxWidth().padding(padding),
        textAlign = TextAlign.Center
    )
}
