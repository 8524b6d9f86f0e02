package com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zenbetor.vicare.R

/**
 * The warning that unsaved changes will be lost, with the texts of the DataLossWarning alert
 * (TariffsDialog.CommonDialogType.createAlertParams): OK calls [onConfirm] (discard), Cancel calls
 * [onDismiss], and a tap outside or back calls [onDismissRequest].
 */
@Composable
fun TariffsDiscardDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(stringResource(R.string.common_changes_will_be_lost)) },
        text = { Text(stringResource(R.string.tariffs_feedin_dialog_changes_lost_text)) },
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(stringResource(R.string.common_ButtonTitleOK)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_CancelButtonTitle)) }
        },
    )
}

/**
 * The saving error, with the text of the OperationFailed alert: a single OK button that calls
 * [onConfirm]; a tap outside or back calls [onDismissRequest].
 */
@Composable
fun TariffsErrorDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        text = { Text(stringResource(R.string.common_generic_error_saving)) },
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(stringResource(R.string.common_ButtonTitleOK)) }
        },
    )
}
