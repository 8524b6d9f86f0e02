package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Kotlin form of [DialogsKt.ItemSelectionDialogWithTitle] under the name the help center screen imports
 * (`unnamed.ConfirmationDialog`): a titled list of [items] to pick one from, with a cancel button labelled
 * [cancelButtonText] that dismisses the dialog like a tap outside it (ContentLambda3 builds the same dialog from Java).
 * The other ConfirmationDialog shape (title, message, confirm/dismiss texts - DialogsKt.ConfirmationDialog) is not this one.
 */
@Composable
fun ConfirmationDialog(
    title: String,
    items: List<String>,
    onDismiss: () -> Unit,
    cancelButtonText: String,
    onItemSelected: (String) -> Unit,
) {
    DialogsKt.ItemSelectionDialogWithTitle(title, cancelButtonText, onDismiss, onDismiss, items, onItemSelected, currentComposer, 0)
}
