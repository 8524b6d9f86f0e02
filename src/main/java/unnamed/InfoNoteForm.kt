package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Kotlin form of [InfoNoteKt.InfoNoteWithLink] with a plain [text] and no link: the info note with its default
 * alignment and paddings.
 */
@Composable
fun InfoNote(modifier: Modifier = Modifier, text: String) {
    // Defaults: alignment 4, the three paddings 8/0x10/0x20, linkText 0x40, onLinkClick 0x80.
    InfoNoteKt.InfoNoteWithLink(modifier, text, null, 0f, 0f, 0f, null, null, currentComposer, 0, 0xfc)
}
