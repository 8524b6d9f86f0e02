package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import unnamed.ReferenceRoomsActions

/**
 * Show a snackbar with a message and invoke an action when it is dismissed.
 */
suspend fun SnackbarHostState.showMessageSnackbar(message: String, interaction: ReferenceRoomsActions) {
    // Suspends until the snackbar closes; only Dismissed closes the dialog, ActionPerformed is
    // ignored.
    when (showSnackbar(message)) {
        SnackbarResult.Dismissed -> interaction.onCloseDialog()
        else -> Unit
    }
}
