package com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.warning

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.compose.trackScreen
import unnamed.ThemedContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FuelLevelWarningScreen(state: FuelLevelWarning.ViewState, listener: FuelLevelWarning.Listener) {

    trackScreen("fuel_level_warning_level_selection", "FuelLevelWarningScreen")

    ThemedContent {
        Scaffold(
            bottomBar = {
                Buttons(
                    modifier = Modifier.padding(dimensionResource(id = R.dimen.padding_double)),
                    positiveLabel = stringResource(id = R.string.fuel_level_warning_next),
                    onInfoClick = listener::onHelpClick,
                    onCancel = listener::onDismiss
                )
            }
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState())
            ) {
                Header()
                Summary()
                // Hands the picked label and number pair straight to the listener. No state change
                // happens here.
                Selection(state, listener::onValueSelected)
            }
            // Drawn after the Column, so the progress indicator sits over the selection list.
            if (state.showLoader) {
                FullscreenProgress()
            }

            // Also drawn over the content. Going back reuses onDismiss, so it behaves like the
            // cancel button.
            if (state.showError) {
                ErrorGeneric(
                    errorMessage = stringResource(R.string.invalid_state_action),
                    onTryAgain = listener::onRetry,
                    onGoBack = listener::onDismiss
                )
            }
        }
    }
}
