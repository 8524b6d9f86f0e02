package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The generic error dialog ([AppUtils.ErrorDialog]): the common error message with an OK button
 * that calls [onConfirm]; dismissing it calls [onDismiss].
 */
@Composable
fun ViErrorDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Defaults 0: the confirm callback is passed, not replaced by the remembered no-op.
    AppUtils.ErrorDialog(onConfirm, onDismiss, currentComposer, 0, 0)
}
