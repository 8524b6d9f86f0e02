package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import unnamed.ReferenceRoomsActions

/**
 * The effect ReferenceRoomsBody starts for an info message: shows it in a snackbar and reports the
 * dismissal through showMessageSnackbar.
 */
class ReferenceRoomsInfoMessageEffect(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    private val interaction: ReferenceRoomsActions,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHostState.showMessageSnackbar(message, interaction)
    }
}
