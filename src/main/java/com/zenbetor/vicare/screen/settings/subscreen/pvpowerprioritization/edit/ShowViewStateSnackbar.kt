package com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

/**
 * Shows the snackbar message of the ViewState and reacts based on the action being taken.
 * @param snackBarHostState The host state to use when displaying the Snackbar.
 * @param viewState The state holding the message of the Snackbar.
 * @param interaction Interface for user interaction and intent.
 */
internal suspend fun showViewStateSnackbar(
    snackBarHostState: SnackbarHostState,
    viewState: PvPowerPrioritizationEdit.ViewState,
    interaction: PvPowerPrioritizationEdit.Listener
) {
    // showSnackbar suspends until the snackbar goes away. If the caller's effect is cancelled
    // first, this throws CancellationException and nothing below runs, so clearDialog is skipped.
    // A state without a message shows nothing, and clearDialog is not called either.
    val dataSnackbarResult = snackBarHostState.showSnackbar(
        message = viewState.message ?: return,
        duration = SnackbarDuration.Short
    )
    when (dataSnackbarResult) {
        // Dismissed is returned both when the short duration times out and when the user swipes
        // the snackbar away.
        SnackbarResult.Dismissed -> {
            interaction.clearDialog()
        }

        SnackbarResult.ActionPerformed -> {
        }
    }
}
