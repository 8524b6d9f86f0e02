/*
 * Shows at most one snackbar per call, and the deletion message takes precedence over the error
 * message. When the user dismisses either snackbar, the interaction is told.
 */
package com.zenbetor.vicare.screen.eventhistory.autopilot

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import unnamed.AutopilotEventHistoryState

internal suspend fun showScreenSnackbars(
    state: AutopilotEventHistory.ScreenState,
    snackbarHostState: SnackbarHostState,
    deletionSnackbarMessage: String,
    interaction: AutopilotEventHistoryState,
    errorSnackbarMessage: String
) {
    if (state.showDeletionSnackBar) {
        // showSnackbar suspends until the snackbar is dismissed or its action is performed. Only
        // the Dismissed result is reported.
        val result = snackbarHostState.showSnackbar(deletionSnackbarMessage)

        if (result == SnackbarResult.Dismissed) {
            interaction.onSnackbarDismissed()
        }
        // Returning here means that when both flags are set, only the deletion snackbar appears.
        return
    }

    if (state.showErrorSnackbar) {
        val result = snackbarHostState.showSnackbar(errorSnackbarMessage)

        if (result == SnackbarResult.Dismissed) {
            interaction.onSnackbarDismissed()
        }
    }
}
