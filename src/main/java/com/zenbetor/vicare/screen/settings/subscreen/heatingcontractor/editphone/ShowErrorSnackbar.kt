/*
 * Suspends while the Material3 snackbar host shows the given error text, and discards the returned
 * SnackbarResult.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone

import androidx.compose.material3.SnackbarHostState

private suspend fun kotlinx.coroutines.CoroutineScope.showErrorSnackbar(snackbarHostState: SnackbarHostState, error: kotlin.String) {

    snackbarHostState.showSnackbar(error)

    return
}
