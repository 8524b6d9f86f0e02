package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The Kotlin face of the retry error dialog, whose compiled body is AppUtils.RetryErrorDialog: the generic error text
 * with "try again" and cancel buttons (cancel also on dismiss). Kotlin screens call it as
 * `RetryErrorDialog(null, onTryAgain, onCancel)`; compiled callers reach it as RetryErrorDialogKt.RetryErrorDialog.
 */
@Composable
fun RetryErrorDialog(err: String?, tryAgain: () -> Unit, onCancel: () -> Unit) {
    AppUtils.RetryErrorDialog(err, tryAgain, onCancel, currentComposer, 0)
}
