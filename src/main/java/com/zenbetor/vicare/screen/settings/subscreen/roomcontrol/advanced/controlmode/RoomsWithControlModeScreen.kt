/*
 * Shows a snackbar, suspends until it closes, then reports only a dismissal back to the
 * room-control state.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import unnamed.RoomsControlState

private suspend fun showSnackbarAndHandleResult(snackbarHostState: SnackbarHostState, message: String, interaction: RoomsControlState) {
    val snackbarResult =
        snackbarHostState.showSnackbar(message)
    // SnackbarResult.ActionPerformed falls into the empty else branch, so tapping an action never
    // calls onSnackbarDismissed.
    when (snackbarResult) {
        SnackbarResult.Dismissed -> interaction.onSnackbarDismissed()
        else -> {}
    }
}
