package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The single-button dialog ([ErrorDialog], DialogsKt.ConfirmationDialog) for a status message with a single close button
 * (AccountEditEmailScreen's pending-confirmation dialog): [titleText], [previewDescriptionText] and
 * a button labelled [dismissButtonText]. The button and closing the dialog both call [onDismiss].
 * The Java dialog takes no modifier, so [modifier] is not applied.
 */
@Composable
fun StatusDialog(
    titleText: String,
    previewDescriptionText: String,
    dismissButtonText: String,
    onDismiss: () -> Unit,
    @Suppress("UNUSED_PARAMETER") modifier: Modifier = Modifier,
) {
    ErrorDialog(titleText, previewDescriptionText, dismissButtonText, onDismiss, onDismiss)
}
