/*
 * Shows at most one snackbar per call, choosing it from the screen state flags, and reports its
 * dismissal back through the actions.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwhysteresis

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

internal suspend fun showScreenSnackbar(state: ScreenState,
                                        snackbarHostState: SnackbarHostState,
                                        snackbarMessage: String,
                                        actions: DhwHysteresisActions,
                                        errorSnackbarMessage: String) {
    // The smart message wins when both flags are set, and the error snackbar waits for a later
    // call. The call suspends until the snackbar ends.
    if (state.showSmartHysteresisSnackbar) {
        when(snackbarHostState.showSnackbar(
            message = snackbarMessage,
        )) {
            // Dismissal is reported so the state can clear its flag and keep the same snackbar
            // from showing again.
            SnackbarResult.Dismissed -> actions.onAdaptingStartedSnackbarDismissed()
            SnackbarResult.ActionPerformed -> {}
        }
    }
    else if (state.showErrorSnackbar) {
        when(snackbarHostState.showSnackbar(
            message = errorSnackbarMessage,
        )) {
            SnackbarResult.Dismissed -> actions.onErrorSnackbarDismissed()
            SnackbarResult.ActionPerformed -> {}
        }
    }
}
