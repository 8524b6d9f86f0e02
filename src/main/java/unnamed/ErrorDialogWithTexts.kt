package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The error dialog with its texts given by the caller (VCSBatteryCapacityScreen's saving error):
 * [DialogsKt.ConfirmationDialog] with [title], the message [description] and one button labelled
 * [ok] that calls [onOk]; closing the dialog any other way calls [onDismiss].
 */
@Composable
fun ErrorDialog(
    title: String?,
    description: String,
    ok: String,
    onDismiss: () -> Unit,
    onOk: () -> Unit,
) {
    DialogsKt.ConfirmationDialog(title, description, ok, onDismiss, onOk, currentComposer, 0, 0)
}
