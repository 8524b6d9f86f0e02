/*
 * Lays out the screen for editing PV power prioritization in Compose.
 * EditPvPowerPrioritizationScreen supplies the theme and a scaffold with an app bar and a snackbar
 * host, and shows the state's snackbar message through showViewStateSnackbar.
 * EditPvPowerPrioritizationContent chooses what fills the body from the view state, then adds
 * dialogs and a help sheet on top. Every user action is forwarded to a Listener method, so apart
 * from the remembered snackbar host the screen keeps no state of its own.
 */
package com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgress
import unnamed.ColorValue
import unnamed.ThemedContent
import unnamed.LocalAppColors

/**
 * Composable edit screen for PV power prioritization.
 * @param state The state representing the visual representation of the screen.
 * @param interaction Interface for user interaction and intent.
 */
@Composable
fun EditPvPowerPrioritizationScreen(
    state: PvPowerPrioritizationEdit.ViewState,
    interaction: PvPowerPrioritizationEdit.Listener,
) {
    ThemedContent {
        // Remembered so the same host survives recomposition; creating a new one each time would
        // lose a snackbar that is already showing.
        val snackBarHostState = remember { SnackbarHostState() }
        // The effect is keyed on state.snackbarMessage, so it restarts only when that value
        // changes, and a restart cancels the snackbar call still in progress.
        LaunchedEffect(state.snackbarMessage) {
            showViewStateSnackbar(snackBarHostState, state, interaction)
        }
        // systemBarsPadding keeps the scaffold clear of the status and navigation bars; the
        // scaffold's own inner padding is then passed to the body as a modifier.
        Scaffold(
            modifier = Modifier
                .systemBarsPadding()
                .fillMaxSize(),
            topBar = {
                PvPowerPrioritizationEditAppBar(
                    onBack = interaction::onBack,
                    onHelp = interaction::showHelp,
                )
            },
            snackbarHost = {
                SnackbarHost(hostState = snackBarHostState) {
                    NotificationSnackbar(data = it)
                }
            },
        ) { padding ->
            EditPvPowerPrioritizationContent(
                modifier = Modifier.padding(padding),
                state = state,
                interaction = interaction
            )
        }
    }
}

@Composable
fun EditPvPowerPrioritizationContent(
    modifier: Modifier,
    state: PvPowerPrioritizationEdit.ViewState,
    interaction: PvPowerPrioritizationEdit.Listener,
) {
    // The progress background is the theme background with alpha 1f, an opaque colour, shown while
    // isLoading is true.
    FullScreenProgress(
        showProgress = state.isLoading,
        backgroundColor = ColorValue.withAlpha(
            alpha = 1f,
            color = LocalAppColors.current.background
        ),
    ) {
        // Branch order matters: a loading error wins over an empty list, and the device list
        // appears only when neither applies.
        if (state.hasLoadingError) {
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                ErrorScreen(
                    label = stringResource(PvPowerPrioritizationRes.labelErrorLoading),
                    actionLabel = stringResource(PvPrioritizationRes.labelPvPrioritizationRetry),
                    onActionClick = interaction::onRetry
                )
            }
        } else if (state.isEmpty()) {
            // Reached only when there is no loading error and isEmpty() is true; the text says
            // there are no devices and that prioritization cannot be activated.
            EmptyScreenContent(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
                title = stringResource(PvPowerPrioritizationRes.labelNoPvPowerDevices),
                description = stringResource(PvPowerPrioritizationRes.labelNotAllowedToActivatePrioritization),
            )
        } else {
            // Checks and moves are only forwarded to the listener; this function keeps no copy of
            // the order, so the rows shown come from state.devices and state.selectedDevices.
            PvPrioritizationDeviceList(
                modifier = modifier.fillMaxSize(),
                list = state.devices,
                selectedItems = state.selectedDevices,
                onDeviceChecked = interaction::onDeviceChecked,
                onDeviceMoved = interaction::onDeviceMoved
            )
        }
        // Dialog requested by the presenter, if any
        when (state.dialogType) {
            // Only DataLoss offers a confirm action, which leads to onExitConfirmed; dismissing it
            // or either error dialog calls onDialogCancelled, and a null dialogType shows nothing.
            PvPowerPrioritizationEdit.DialogType.DataLoss -> DataLossDialog(
                onConfirm = interaction::onExitConfirmed,
                onDismiss = interaction::onDialogCancelled,
            )

            PvPowerPrioritizationEdit.DialogType.SaveError -> SaveErrorDialog(
                onDismiss = interaction::onDialogCancelled,
            )

            PvPowerPrioritizationEdit.DialogType.RestoreError -> RestoreErrorDialog(
                onDismiss = interaction::onDialogCancelled,
            )

            null -> Unit
        }
        // Checked apart from dialogType, so the help sheet can be visible at the same time as a
        // dialog.
        if (state.isHelpVisible) {
            PvPowerPrioritizationHelpSheet(
                onDismiss = interaction::hideHelp,
            )
        }
    }
}
