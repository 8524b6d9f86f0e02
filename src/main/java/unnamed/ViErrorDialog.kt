package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The generic error dialog ([AppUtils.ErrorDialog]): the common error message with an OK button
 * that calls [onConfirm]; dismissing it calls [onDismiss].
 */
@Composable
fun ViErrorDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // ErrorDialog hands its first callback to the dialog's dismissal and its second to the OK button
    // (DialogsKt.ConfirmationDialog). Defaults 0: neither is replaced by the remembered no-op.
    AppUtils.ErrorDialog(onDismiss, onConfirm, currentComposer, 0, 0)
}
