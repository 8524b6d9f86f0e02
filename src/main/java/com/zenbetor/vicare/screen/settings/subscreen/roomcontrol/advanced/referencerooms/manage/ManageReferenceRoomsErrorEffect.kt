package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.CoroutineScope
import unnamed.RoomPickerView

/**
 * The effect ManageReferenceRoomsBodyContent starts for an error: shows it in a snackbar and, when
 * the snackbar is dismissed, reports it through onDismiss (as the screen's Snackbar does).
 */
class ManageReferenceRoomsErrorEffect(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    private val interaction: RoomPickerView,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = snackbarHostState.showSnackbar(message = message, actionLabel = null)
        // Only a dismissal is reported back.
        if (result == SnackbarResult.Dismissed) {
            interaction.onDismiss()
        }
    }
}
