package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.AnnotatedString

/**
 * Kotlin form of [DialogsKt.RichTextDialog] under the name the heating curve screen calls
 * (`unnamed.ConfirmationDialog` with an annotated message): a titled dialog with a confirm and a
 * dismiss button; tapping outside calls [onDismissRequest], the dismiss button [onClickDismiss].
 * The list-picking ConfirmationDialog (ConfirmationDialogForms.kt) is the other shape of the name.
 */
@Composable
fun ConfirmationDialog(
    title: String,
    message: AnnotatedString,
    confirmText: String,
    dismissText: String,
    onDismissRequest: () -> Unit,
    onClickConfirm: () -> Unit,
    onClickDismiss: () -> Unit,
) {
    DialogsKt.RichTextDialog(
        title, message, confirmText, dismissText, onDismissRequest, onClickConfirm, onClickDismiss, currentComposer, 0, 0
    )
}
