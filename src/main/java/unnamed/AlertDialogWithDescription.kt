package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The error dialog with texts ([ErrorDialog], DialogsKt.ConfirmationDialog) under the name AccountEditEmailScreen's error dialog
 * calls: [titleText], the description [previewDescriptionText] (a null one shows an empty message,
 * as AccountEditEmailErrorDialog does) and one button labelled [dismissButtonText] that calls
 * [onConfirm]; closing the dialog any other way calls [onDismiss]. The Java dialog takes no
 * modifier, so [modifier] is not applied.
 */
@Composable
fun AlertDialogWithDescription(
    titleText: String,
    previewDescriptionText: String?,
    dismissButtonText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    @Suppress("UNUSED_PARAMETER") modifier: Modifier = Modifier,
) {
    ErrorDialog(titleText, previewDescriptionText ?: "", dismissButtonText, onDismiss, onConfirm)
}
