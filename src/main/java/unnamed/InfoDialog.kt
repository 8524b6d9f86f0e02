package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Kotlin form of [DialogsKt.MultiOptionDialogWithTitle] without a list: the title/message dialog with one or two buttons,
 * as PackageDetailsContentLambda shows the same "software update required" dialog (Go to settings / Later) from Java.
 */
@Composable
fun InfoDialog(
    title: String,
    message: String,
    onDismiss: () -> Unit,
    confirmButton: DialogButton,
    dismissButton: DialogButton? = null,
) {
    // Defaults: items (0x20) and onSelect (0x40), as the Java callers pass them (96).
    DialogsKt.MultiOptionDialogWithTitle(title, message, onDismiss, confirmButton, dismissButton, null, null, currentComposer, 0, 0x60)
}
