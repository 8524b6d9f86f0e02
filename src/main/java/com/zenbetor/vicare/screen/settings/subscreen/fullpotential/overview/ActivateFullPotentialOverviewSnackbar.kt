/*
 * Shows an optional message in a short snackbar and tells the interaction once it has gone away
 * unacted. The function suspends until the snackbar closes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction

/**
 * Shows the given snackbar message, if any.
 * Notifies the interaction when the snackbar was dismissed.
 */
internal suspend fun showSnackbarMessage(
    snackbarMessage: String?,
    snackbarHostState: SnackbarHostState,
    interaction: ActivateFullPotentialOverviewInteraction
) {
    // A null message returns at once, so nothing is shown and the interaction is not notified.
    snackbarMessage ?: return
    val result = snackbarHostState.showSnackbar(
        message = snackbarMessage,
        duration = SnackbarDuration.Short
    )
    // An ActionPerformed result does not call onSnackbarDismissed.
    if (result == SnackbarResult.Dismissed) {
        interaction.onSnackbarDismissed()
    }
}
