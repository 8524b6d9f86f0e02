/*
 * Shows message as a snackbar, suspending until the snackbar is dismissed or acted on.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode

import androidx.compose.material3.SnackbarHostState

private suspend fun showErrorSnackbar(snackbarHostState: SnackbarHostState, message: String) {
    snackbarHostState.showSnackbar(message)
}
