/*
 * Shows the state's message in a snackbar and reports a dismissal back to the interaction.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

import unnamed.RoomPickerView

@Composable
internal fun Snackbar(
    message: String?,
    interaction: RoomPickerView,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(message) {
        // The effect restarts only when message changes, so the same text twice in a row is not
        // shown again. A null message shows nothing, and a new message cancels the pending call,
        // which skips onDismiss.
        val result = snackbarHostState.showSnackbar(message = message ?: return@LaunchedEffect, actionLabel = null)
        if (result == SnackbarResult.Dismissed) {
            interaction.onDismiss()
        }
    }
    SnackbarHost(hostState = snackbarHostState)
}
