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

/**
 * Kotlin form of [AppUtils.ErrorDialog]: the generic error dialog; [onDismiss] closes it.
 */
@Composable
fun ErrorDialog(onDismiss: () -> Unit) {
    // Defaults bit 1: openFragmentSelection is omitted.
    AppUtils.ErrorDialog(null, onDismiss, currentComposer, 0, 1)
}

/**
 * Kotlin form of the app's modal bottom sheet ([ToggleButtonComposables.toggleButton]: nothing is composed while
 * [visible] is false; dismissible by swipe and scrim, default drag handle).
 */
@Composable
fun AppBottomSheet(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) {
    // Defaults: dismissible 4, dragHandle 8.
    ToggleButtonComposables.toggleButton(
        visible, modifier, true, null, onDismissRequest, content.asComposableLambdaImpl(), currentComposer, 0, 4 or 8,
    )
}
